/*
 * Wraps a nav bar model in framework state, read through the stored getter. Every change goes
 * through the stored setter as a function that calls copy() on the current model and applies one
 * setter to the result. The hidden and title updates first compare against current state and skip
 * the write when nothing would change.
 */
package com.bytedance.salamander.anniex

import com.branevan.relaxframework.StateGetter
import com.branevan.relaxframework.StateSetter
import com.branevan.relaxframework.createStateValue
import java.util.ArrayList

open class AnnieXNavBarViewModel(navBarModel: AnnieXNavBarModel) {
    private val stateGetter: () -> AnnieXNavBarModel
    private val stateSetter: ((value: AnnieXNavBarModel) -> AnnieXNavBarModel) -> Unit

    init {
        // The framework hands the state back as a [getter, setter] pair
        val (getter, setter) = createStateValue(navBarModel)
        // The pair comes back untyped, so each half is cast to the model's getter or setter type.
        stateGetter = getter as StateGetter<AnnieXNavBarModel>
        stateSetter = setter as StateSetter<AnnieXNavBarModel>
    }

    open fun getState(): () -> AnnieXNavBarModel {
        return stateGetter
    }

    open fun setBackgroundColor(color: AnnieXColor) {
        stateSetter { v -> v.copy().setBackgroundColor(color) }
    }

    open fun setTitleColor(titleColor: AnnieXColor) {
        stateSetter { v -> v.copy().setTitleColor(titleColor) }
    }

    open fun setLeftItems(leftItems: ArrayList<AnnieXNavigationBarItemModel>) {
        stateSetter { v -> v.copy().setLeftItems(leftItems) }
    }

    open fun setHidden(isHidden: Boolean) {
        // Visibility is stored as the inverse of isHidden, so setHidden(true) writes only while
        // the bar is currently visible.
        if (stateGetter().navBarVisible != !isHidden) {
            stateSetter { v -> v.copy().setNavBarVisible(!isHidden) }
        }
    }

    open fun setTitle(title: String, titleVisible: Boolean) {
        // Skipped unless the caller or the current state makes the title visible
        if (titleVisible || stateGetter().titleVisible) {
            // Skips the update when the text is already the same.
            if (stateGetter().title != title) {
                stateSetter { v -> v.copy().setTitle(title) }
            }
        }
    }
}
