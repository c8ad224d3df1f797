/*
 * Property reference that reads TabState.tabList; get casts its receiver, so a receiver of any
 * other type throws ClassCastException.
 */
package com.ralmedor.main.delegate

import com.ralmedor.main.viewmodel.TabViewModel

import kotlin.jvm.internal.PropertyReference1Impl

object TabStateTabListProperty : PropertyReference1Impl(TabViewModel.TabState::class.java, "tabList", "getTabList()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TabViewModel.TabState).tabList
    }
}
