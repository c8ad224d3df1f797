/*
 * Property reference that reads TabState.initTab; get casts its receiver, so any non-TabState
 * receiver throws ClassCastException.
 */
package com.ralmedor.main.delegate

import com.ralmedor.main.viewmodel.TabViewModel

import kotlin.jvm.internal.PropertyReference1Impl

object InitTabProperty : PropertyReference1Impl(TabViewModel.TabState::class.java, "initTab", "getInitTab()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TabViewModel.TabState).initTab
    }
}
