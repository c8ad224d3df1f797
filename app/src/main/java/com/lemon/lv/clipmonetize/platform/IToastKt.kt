/*
 * Shows a toast from any thread through GlobalScope on Main.immediate, so callers already on main
 * run without dispatch delay.
 */
@file:JvmName("IToastKt")

package com.lemon.lv.clipmonetize.platform

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun showToast(msg: String) {
    GlobalScope.launch(Dispatchers.Main.immediate) {
        KMPInfraDependencyService.getDependency().createToast().show(msg)
    }
}
