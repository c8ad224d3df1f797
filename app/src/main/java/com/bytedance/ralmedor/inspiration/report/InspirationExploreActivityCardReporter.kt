/*
 * Describes one activity-card analytics event. The constructor's ten values are copied into fields
 * whose SerializedName annotations give the report keys. The event name activity_card_action goes
 * to Reportable, and getVerifiers supplies a single check on that event. equals, hashCode and
 * toString cover the same ten fields, so two reporters with equal values behave as one, for
 * example as set or map keys. Every method first consults patchRedirect; when it is set and the
 * proxy reports a handled call, the proxy's result is returned and the body below is skipped.
 */
package com.bytedance.ralmedor.inspiration.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * The constructor parameters are plain arguments, not properties. The init block is the only place
 * they reach the serialized fields, so any new value needs both a parameter and an assignment
 * there.
 */
class InspirationExploreActivityCardReporter(
    action: String,
    activityName: String,
    category: String,
    currentPage: String,
    tabName: String,
    entranceFrom: String,
    pageFrom: String,
    enterFrom: String,
    tag: String?,
    editType: String?
) : Reportable("activity_card_action") {
    companion object {
        /**
         * This is shared by all instances. While it is null, every method runs its own body.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The Kotlin names differ from the report keys. Only the SerializedName strings reach the
     * serialized output, so renaming a property leaves the key unchanged.
     */
    @SerializedName("action")
    private lateinit var action: String

    @SerializedName("activity_name")
    private lateinit var activityName: String

    @SerializedName("category")
    private lateinit var category: String

    @SerializedName("current_page")
    private lateinit var currentPage: String

    @SerializedName("tab_name")
    private lateinit var tabName: String

    @SerializedName("entrance_from")
    private lateinit var entranceFrom: String

    @SerializedName("page_from")
    private lateinit var pageFrom: String

    @SerializedName("enter_from")
    private lateinit var enterFrom: String

    /**
     * tag and editType are the only optional values. A null compares equal to null and adds 0 to
     * the hash.
     */
    @SerializedName("tag")
    private var tag: String? = null

    @SerializedName("edit_type")
    private var editType: String? = null

    init {
        val redirect = patchRedirect
        // The proxy receives all ten arguments plus this. If it handles construction, none of the
        // assignments below run.
        if (redirect == null || !PatchProxy.a(
                action,
                activityName,
                category,
                currentPage,
                tabName,
                entranceFrom,
                pageFrom,
                enterFrom,
                tag,
                editType,
                this,
                redirect,
                false,
                8229
            ).a
        ) {
            this.action = action
            this.activityName = activityName
            this.category = category
            this.currentPage = currentPage
            this.tabName = tabName
            this.entranceFrom = entranceFrom
            this.pageFrom = pageFrom
            this.enterFrom = enterFrom
            this.tag = tag
            this.editType = editType
        }
    }

    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                this,
                redirect,
                false,
                8225
            )
            if (result.a) {
                return result.b as List<ReportVerifier>
            }
        }
        // Returns a singleton list holding one BooleanVerifier built from getEvent(), the event
        // name passed to Reportable.
        return java.util.Collections.singletonList<BooleanVerifier>(BooleanVerifier(getEvent()))
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                other,
                this,
                redirect,
                false,
                8227
            )
            if (result.a) {
                return result.e
            }
        }
        // Identity returns early. Then fields are compared in declaration order, and the first
        // difference ends the check. Strings compare by content.
        if (this === other) {
            return true
        }
        if (other !is InspirationExploreActivityCardReporter) {
            return false
        }
        if (action != other.action) {
            return false
        }
        if (activityName != other.activityName) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (currentPage != other.currentPage) {
            return false
        }
        if (tabName != other.tabName) {
            return false
        }
        if (entranceFrom != other.entranceFrom) {
            return false
        }
        if (pageFrom != other.pageFrom) {
            return false
        }
        if (enterFrom != other.enterFrom) {
            return false
        }
        if (tag != other.tag) {
            return false
        }
        if (editType != other.editType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                this,
                redirect,
                false,
                8226
            )
            if (result.a) {
                return result.g
            }
        }
        // Uses the 31-multiplier combination over the same ten fields equals checks, so equal
        // reporters hash alike. Int overflow simply wraps.
        var result = action.hashCode()
        result = 31 * result + activityName.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + currentPage.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + entranceFrom.hashCode()
        result = 31 * result + pageFrom.hashCode()
        result = 31 * result + enterFrom.hashCode()
        // Kotlin's nullable hashCode gives 0 for null, so a null tag makes this step 31 * result +
        // 0.
        result = 31 * result + tag.hashCode()
        result = 31 * result + editType.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                this,
                redirect,
                false,
                8228
            )
            if (result.a) {
                return result.b as String
            }
        }
        // Properties are listed by their Kotlin names, and a null tag or editType prints as null.
        return "InspirationExploreActivityCardReporter(action=$action, activityName=$activityName, category=$category, currentPage=$currentPage, tabName=$tabName, entranceFrom=$entranceFrom, pageFrom=$pageFrom, enterFrom=$enterFrom, tag=$tag, editType=$editType)"
    }
}
