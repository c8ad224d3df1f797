/*
 * Describes the enter_category analytics event, recording a move from one category to another
 * along with page, tab and entry-route values. The seven constructor values are copied into
 * serialized fields in init, and getVerifiers returns one check on the event. equals, hashCode and
 * toString all work over those same seven fields. As in the other reporters, a set patchRedirect
 * that reports a handled call replaces each method's body with the proxy's result.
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
 * All seven values are non-null strings, so unlike the activity-card reporter no field here can be
 * absent. Equality and hashing therefore never meet a null.
 */
class InspirationExploreEnterCategoryReporter(
    beforeCategory: String,
    afterCategory: String,
    currentPage: String,
    tabName: String,
    entranceFrom: String,
    pageFrom: String,
    enterFrom: String
) : Reportable("enter_category") {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * before_category and after_category are the two ends of the switch. The key names come from
     * SerializedName, not from the Kotlin names.
     */
    @SerializedName("before_category")
    private lateinit var beforeCategory: String

    @SerializedName("after_category")
    private lateinit var afterCategory: String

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

    init {
        val redirect = patchRedirect
        // The proxy sees all seven arguments plus this. When it handles the call, the assignments
        // below are skipped.
        if (redirect == null || !PatchProxy.a(
                beforeCategory,
                afterCategory,
                currentPage,
                tabName,
                entranceFrom,
                pageFrom,
                enterFrom,
                this,
                redirect,
                false,
                8234
            ).a
        ) {
            this.beforeCategory = beforeCategory
            this.afterCategory = afterCategory
            this.currentPage = currentPage
            this.tabName = tabName
            this.entranceFrom = entranceFrom
            this.pageFrom = pageFrom
            this.enterFrom = enterFrom
        }
    }

    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                this,
                redirect,
                false,
                8231
            )
            if (result.a) {
                return result.b as List<ReportVerifier>
            }
        }
        // Returns a singleton list with one BooleanVerifier tied to getEvent().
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
                8233
            )
            if (result.a) {
                return result.e
            }
        }
        // Identity short-circuits before any field is read. A null or foreign other fails the type
        // check next.
        if (this === other) {
            return true
        }
        if (other !is InspirationExploreEnterCategoryReporter) {
            return false
        }
        // Fields are compared in constructor order, beforeCategory first, and the first mismatch
        // returns false.
        if (beforeCategory != other.beforeCategory) {
            return false
        }
        if (afterCategory != other.afterCategory) {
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
        // This is reached only when all seven fields match.
        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                this,
                redirect,
                false,
                8232
            )
            if (result.a) {
                return result.g
            }
        }
        // In the first two steps, beforeCategory a (hash 97) and afterCategory b (98) give 31 * 97
        // + 98 = 3105. That value then feeds the remaining five fields, with overflow wrapping.
        var result = beforeCategory.hashCode()
        result = 31 * result + afterCategory.hashCode()
        result = 31 * result + currentPage.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + entranceFrom.hashCode()
        result = 31 * result + pageFrom.hashCode()
        result = 31 * result + enterFrom.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                this,
                redirect,
                false,
                8235
            )
            if (result.a) {
                return result.b as String
            }
        }
        // Every field is listed by its Kotlin name rather than its serialized key.
        return "InspirationExploreEnterCategoryReporter(beforeCategory=$beforeCategory, afterCategory=$afterCategory, currentPage=$currentPage, tabName=$tabName, entranceFrom=$entranceFrom, pageFrom=$pageFrom, enterFrom=$enterFrom)"
    }
}
