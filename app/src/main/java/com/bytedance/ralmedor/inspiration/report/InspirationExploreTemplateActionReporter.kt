/*
 * Holds the fields of one "template_action" report, each mapped to its wire key by a Gson
 * @SerializedName, and gives value-based equality, hashing and a text form over them. Every method
 * first reads the shared static patchRedirect; when it is set and the proxy result's flag a is
 * true, the proxy's value is returned and the method's own body is skipped. Otherwise getVerifiers
 * returns a single BooleanVerifier, and equals, hashCode and toString each walk the same 28
 * constructor properties in declaration order.
 */
package com.bytedance.ralmedor.inspiration.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * The first 19 properties are non-null and must always be supplied, while the last 9 are nullable
 * and may be passed as null. "template_action" is the name handed to Reportable. A property added
 * here has to be added to equals, hashCode and toString at the same position, or equal reports
 * could hash differently.
 */
class InspirationExploreTemplateActionReporter(
    @SerializedName("action")
    private var action: String,
    @SerializedName("current_page")
    private var currentPage: String,
    @SerializedName("tab_name")
    private var tabName: String,
    @SerializedName("entrance_from")
    private var entranceFrom: String,
    @SerializedName("page_from")
    private var pageFrom: String,
    @SerializedName("enter_from")
    private var enterFrom: String,
    @SerializedName("edit_type")
    private var editType: String,
    @SerializedName("template_content_type")
    private var templateContentType: String,
    @SerializedName("template_id")
    private var templateId: String,
    @SerializedName("template_type")
    private var templateType: String,
    @SerializedName("category")
    private var category: String,
    @SerializedName("title")
    private var title: String,
    @SerializedName("author_id")
    private var authorId: String,
    @SerializedName("author_type")
    private var authorType: String,
    @SerializedName("post_status")
    private var postStatus: String,
    @SerializedName("insp_idgen")
    private var inspIdgen: String,
    @SerializedName("request_id")
    private var requestId: String,
    @SerializedName("is_remix")
    private var isRemix: Int,
    @SerializedName("template_info")
    private var templateInfo: String,
    @SerializedName("tab_category")
    private var tabCategory: String?,
    @SerializedName("tab")
    private var tab: Int?,
    @SerializedName("second_tag")
    private var secondTag: String?,
    @SerializedName("activity")
    private var activity: String?,
    @SerializedName("vidu_id")
    private var viduId: String?,
    @SerializedName("origin_template_id")
    private var originTemplateId: String?,
    @SerializedName("prev_template_id")
    private var prevTemplateId: String?,
    @SerializedName("card_type")
    private var cardType: String?,
    @SerializedName("rank")
    private var rank: Int?,
) : Reportable("template_action") {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    // When the proxy is unset or declines, the result is a one-element list.
    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 8265)
            if (result.a) {
                return result.b as List<ReportVerifier>
            }
        }
        // event is inherited from Reportable and is not defined in this class.
        return listOf(BooleanVerifier(event))
    }

    // Two reports are equal only when all 28 properties match; nullable properties count as equal
    // when both are null.
    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 8267)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        // The class is not open, so this check accepts only instances of exactly this class.
        if (other !is InspirationExploreTemplateActionReporter) return false

        if (action != other.action) return false
        if (currentPage != other.currentPage) return false
        if (tabName != other.tabName) return false
        if (entranceFrom != other.entranceFrom) return false
        if (pageFrom != other.pageFrom) return false
        if (enterFrom != other.enterFrom) return false
        if (editType != other.editType) return false
        if (templateContentType != other.templateContentType) return false
        if (templateId != other.templateId) return false
        if (templateType != other.templateType) return false
        if (category != other.category) return false
        if (title != other.title) return false
        if (authorId != other.authorId) return false
        if (authorType != other.authorType) return false
        if (postStatus != other.postStatus) return false
        if (inspIdgen != other.inspIdgen) return false
        if (requestId != other.requestId) return false
        // isRemix is a plain Int, so it is compared by value.
        if (isRemix != other.isRemix) return false
        if (templateInfo != other.templateInfo) return false
        if (tabCategory != other.tabCategory) return false
        if (tab != other.tab) return false
        if (secondTag != other.secondTag) return false
        if (activity != other.activity) return false
        if (viduId != other.viduId) return false
        if (originTemplateId != other.originTemplateId) return false
        if (prevTemplateId != other.prevTemplateId) return false
        if (cardType != other.cardType) return false
        // The last property checked; reaching the line below means every field matched.
        if (rank != other.rank) return false

        return true
    }

    // Builds the usual 31-multiplier polynomial in the same field order as equals, so equal
    // reports always give equal hashes; Int overflow wraps silently. Example: with action "a"
    // (hash 97) and currentPage "b" (hash 98), result is 31 * 97 + 98 = 3105 after the second
    // step.
    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 8266)
            if (result.a) {
                return result.g
            }
        }
        var result = action.hashCode()
        result = 31 * result + currentPage.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + entranceFrom.hashCode()
        result = 31 * result + pageFrom.hashCode()
        result = 31 * result + enterFrom.hashCode()
        result = 31 * result + editType.hashCode()
        result = 31 * result + templateContentType.hashCode()
        result = 31 * result + templateId.hashCode()
        result = 31 * result + templateType.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + authorId.hashCode()
        result = 31 * result + authorType.hashCode()
        result = 31 * result + postStatus.hashCode()
        result = 31 * result + inspIdgen.hashCode()
        result = 31 * result + requestId.hashCode()
        // The Int is added directly, since an Int's hash is its own value.
        result = 31 * result + isRemix
        result = 31 * result + templateInfo.hashCode()
        // Each null nullable field adds 0, so a null and a value whose hash is 0 mix in the same
        // way; equals still tells them apart.
        result = 31 * result + (tabCategory?.hashCode() ?: 0)
        result = 31 * result + (tab?.hashCode() ?: 0)
        result = 31 * result + (secondTag?.hashCode() ?: 0)
        result = 31 * result + (activity?.hashCode() ?: 0)
        result = 31 * result + (viduId?.hashCode() ?: 0)
        result = 31 * result + (originTemplateId?.hashCode() ?: 0)
        result = 31 * result + (prevTemplateId?.hashCode() ?: 0)
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 8268)
            if (result.a) {
                return result.b as String
            }
        }
        // Nullable fields that are null print as "null"; values are printed unquoted and
        // unescaped.
        return "InspirationExploreTemplateActionReporter(action=$action, currentPage=$currentPage, tabName=$tabName" +
                ", entranceFrom=$entranceFrom, pageFrom=$pageFrom, enterFrom=$enterFrom, editType=$editType" +
                ", templateContentType=$templateContentType, templateId=$templateId, templateType=$templateType, category=$category" +
                ", title=$title, authorId=$authorId, authorType=$authorType, postStatus=$postStatus, inspIdgen=$inspIdgen" +
                ", requestId=$requestId, isRemix=$isRemix, templateInfo=$templateInfo, tabCategory=$tabCategory, tab=$tab" +
                ", secondTag=$secondTag, activity=$activity, viduId=$viduId, originTemplateId=$originTemplateId" +
                ", prevTemplateId=$prevTemplateId, cardType=$cardType, rank=$rank)"
    }
}
