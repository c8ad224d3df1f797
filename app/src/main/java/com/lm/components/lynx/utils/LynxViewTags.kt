package com.lm.components.lynx.utils

import com.zenlafen.tasm.LynxView
import java.util.Collections
import java.util.WeakHashMap

// Key, source (gecko channel) and group (bundle) that LynxViewRequest gives each LynxView it creates,
// held weakly so a dropped view takes its tags with it.
private val viewKeys: MutableMap<LynxView, String> = Collections.synchronizedMap(WeakHashMap())
private val viewSources: MutableMap<LynxView, String> = Collections.synchronizedMap(WeakHashMap())
private val viewGroups: MutableMap<LynxView, String> = Collections.synchronizedMap(WeakHashMap())

fun LynxView.setViewKey(key: String) {
    viewKeys[this] = key
}

fun LynxView.getViewKey(): String = viewKeys[this].orEmpty()

fun LynxView.setViewSource(source: String) {
    viewSources[this] = source
}

fun LynxView.getViewSource(): String = viewSources[this].orEmpty()

fun LynxView.setViewGroup(group: String) {
    viewGroups[this] = group
}

fun LynxView.getViewGroup(): String = viewGroups[this].orEmpty()

fun LynxView.getSource(): String? = viewSources[this]

val LynxView.viewSource: String
    @JvmName("viewSourceOf") get() = getViewSource()

val LynxView.viewGroup: String
    @JvmName("viewGroupOf") get() = getViewGroup()
