/*
 * Describes the generate_item_action_dismiss report event through ten required string properties,
 * serialized by Gson under snake_case keys. getVerifiers, equals, hashCode and toString each run
 * PatchProxy.a first when the static redirect is set, and use its value if the result's a flag is
 * true. Otherwise the hand-written body runs. These bodies replace the generated data-class
 * members, so any new property must be added to each of them in the same order.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class GenerateItemActionDismissReporter(
    @SerializedName("action") private val action: String,
    @SerializedName("tab_name") private val tabName: String,
    @SerializedName("page_from") private val pageFrom: String,
    @SerializedName("edit_type") private val editType: String,
    @SerializedName("entrance_from") private val entranceFrom: String,
    @SerializedName("page_type") private val pageType: String,
    @SerializedName("asset_id") private val assetId: String,
    @SerializedName("generate_id") private val generateId: String,
    @SerializedName("generate_item_id") private val generateItemId: String,
    @SerializedName("item_type") private val itemType: String,
) : Reportable("generate_item_action_dismiss") {

    init {
        // Hands construction to an installed patch, if any
        if (redirect != null) {
            // Unlike the page reporter, the ten values are passed as separate arguments ahead of
            // this and redirect rather than packed in an array. The return is ignored.
            PatchProxy.a(
                action,
                tabName,
                pageFrom,
                editType,
                entranceFrom,
                pageType,
                assetId,
                generateId,
                generateItemId,
                itemType,
                this, redirect, false, 33419
            )
        }
    }

    companion object {
        @JvmField
        var redirect: ChangeQuickRedirect? = null
    }

    override fun getVerifiers(): List<ReportVerifier>
        {
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 33413)
                if (result.a) {
                    return result.b as List<ReportVerifier>
                }
            }
            // Returns a one-element list built from the event name given to Reportable unless a
            // patch answers first.
            return listOf(BooleanVerifier(event))
        }

    override fun equals(other: Any?): Boolean {
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 33415)
            if (result.a) {
                return result.e
            }
        }
        // The identity check returns true before any property is compared. After it come the type
        // check and then string equality on each property. All ten must match.
        if (this === other) return true
        if (other !is GenerateItemActionDismissReporter) return false

        if (action != other.action) return false
        if (tabName != other.tabName) return false
        if (pageFrom != other.pageFrom) return false
        if (editType != other.editType) return false
        if (entranceFrom != other.entranceFrom) return false
        if (pageType != other.pageType) return false
        if (assetId != other.assetId) return false
        if (generateId != other.generateId) return false
        if (generateItemId != other.generateItemId) return false
        if (itemType != other.itemType) return false

        return true
    }

    override fun hashCode(): Int {
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 33414)
            if (result.a) {
                return result.g
            }
        }
        // Folds the ten string hashes in declaration order, multiplying by 31 at each step with
        // wrap-around. Swapping two values, such as tabName and pageFrom, generally changes the
        // hash even though the same strings are present.
        var result = action.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + pageFrom.hashCode()
        result = 31 * result + editType.hashCode()
        result = 31 * result + entranceFrom.hashCode()
        result = 31 * result + pageType.hashCode()
        result = 31 * result + assetId.hashCode()
        result = 31 * result + generateId.hashCode()
        result = 31 * result + generateItemId.hashCode()
        result = 31 * result + itemType.hashCode()
        return result
    }

    override fun toString(): String {
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 33417)
            if (result.a) {
                return result.b as String
            }
        }
        // Lists the properties under their Kotlin names in declaration order. The snake_case keys
        // appear only in the serialized event.
        return "GenerateItemActionDismissReporter(action=$action, tabName=$tabName, pageFrom=$pageFrom, editType=$editType, entranceFrom=$entranceFrom, pageType=$pageType, assetId=$assetId, generateId=$generateId, generateItemId=$generateItemId, itemType=$itemType)"
    }
}
