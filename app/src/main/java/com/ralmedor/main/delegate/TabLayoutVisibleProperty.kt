/*
 * Property reference that reads TabState.tabLayoutVisible, an Int returned boxed; a receiver that
 * isn't a TabState throws ClassCastException.
 */
package com.ralmedor.main.delegate

import com.ralmedor.main.viewmodel.TabViewModel

import kotlin.jvm.internal.PropertyReference1Impl

object TabLayoutVisibleProperty : PropertyReference1Impl(TabViewModel.TabState::class.java, "tabLayoutVisible", "getTabLayoutVisible()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TabViewModel.TabState).tabLayoutVisible
    }
}
