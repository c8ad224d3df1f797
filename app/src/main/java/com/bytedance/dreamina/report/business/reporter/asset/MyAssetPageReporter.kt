/*
 * Describes one my_asset_page event as six non-null strings that Gson writes under the snake_case
 * keys named in the annotations, with the event name passed to Reportable. Only previewType has a
 * default, "grid"; the other five must be supplied by every caller. equals, hashCode and toString
 * are written out by hand and cover the same six fields in declaration order, so two reports that
 * compare equal also hash alike.
 */
package com.bytedance.dreamina.report.business.reporter.asset

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class MyAssetPageReporter(
    @SerializedName("action") private var action: String,
    @SerializedName("sub_tab") private var subTab: String,
    @SerializedName("preview_type") private var previewType: String = "grid",
    @SerializedName("tab_name") private var tabName: String,
    @SerializedName("page_from") private var pageFrom: String,
    @SerializedName("enter_from") private  var enterFrom: String
    ):Reportable("my_asset_page") {

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyAssetPageReporter) return false

        if (action != other.action) return false
        if (subTab != other.subTab) return false
        if (previewType != other.previewType) return false
        if (tabName != other.tabName) return false
        if (pageFrom != other.pageFrom) return false
        if (enterFrom != other.enterFrom) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash, letting
        // Int overflow wrap silently.
        var result = action.hashCode()
        result = 31 * result + subTab.hashCode()
        result = 31 * result + previewType.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + pageFrom.hashCode()
        result = 31 * result + enterFrom.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyAssetPageReporter(action=$action, subTab=$subTab, previewType=$previewType, tabName=$tabName, pageFrom=$pageFrom, enterFrom=$enterFrom)"
    }
}
