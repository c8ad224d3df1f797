/*
 * Holds the panel's immutable MVI state: a graph resource id, the current destination id, and
 * flags for fling-down closing and dismissal, all defaulting to 0 or false. As a data class it
 * also gets a generated copy for deriving a changed state. Equality compares all four fields,
 * while hashCode and toString check a hotfix hook first and otherwise use the usual field-by-field
 * forms.
 */
package com.bytedance.dreamina.ui.dialog.panel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiState

data class DreaminaPanelState(
    val graphResId : Int = 0,
    val currentDestId: Int = 0,
    val flingDownCloseable : Boolean = false,
    val dismissPanel : Boolean = false
) : MviUiState {
    companion object {
        var patchRedirect: ChangeQuickRedirect? = null

    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DreaminaPanelState) return false
        if (graphResId != other.graphResId) return false
        if (currentDestId != other.currentDestId) return false
        if (flingDownCloseable != other.flingDownCloseable) return false
        if (dismissPanel != other.dismissPanel) return false
        return true
    }
    override fun hashCode(): Int {
        if (patchRedirect != null) {
            val localObj = PatchProxy.a(this, patchRedirect, false, 55485)
            if (localObj.a) {
                return localObj.g
            }
        }
        // Folds fields in declaration order with multiplier 31, booleans as 1 or 0: graphResId 1,
        // currentDestId 2, flingDownCloseable true and dismissPanel false give ((1 * 31 + 2) * 31
        // + 1) * 31 + 0 = 31744.
        var result = graphResId
        result = 31 * result + currentDestId
        result = 31 * result + (if (flingDownCloseable) 1 else 0)
        result = 31 * result + (if (dismissPanel) 1 else 0)
        return result
    }
    override fun toString(): String {
        if (patchRedirect != null) {
            val localObj = PatchProxy.a(this, patchRedirect, false, 55488)
            if (localObj.a) {
                return localObj.b as String
            }
        }
        return "DreaminaPanelState(graphResId=$graphResId, currentDestId=$currentDestId, flingDownCloseable=$flingDownCloseable, dismissPanel=$dismissPanel)"
    }

}
