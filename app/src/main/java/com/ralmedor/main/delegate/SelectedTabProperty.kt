/*
 * Property reference that reads TabState.selectedTab, a MainTab; get casts its receiver, so a
 * non-TabState receiver throws ClassCastException.
 */
package com.ralmedor.main.delegate

import com.ralmedor.main.viewmodel.TabViewModel

import kotlin.jvm.internal.PropertyReference1Impl

object SelectedTabProperty : PropertyReference1Impl(TabViewModel.TabState::class.java, "selectedTab", "getSelectedTab()Lcom/bytedance/dreamina/mainapi/model/MainTab;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TabViewModel.TabState).selectedTab
    }
}
