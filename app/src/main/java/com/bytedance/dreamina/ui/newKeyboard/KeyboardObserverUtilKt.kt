/*
 * Top-level extensions let any View subscribe OnKeyboardChangeListener instances to keyboard
 * changes, and find the Activity behind a View or Context. addListener and removeListener go
 * through viewListeners, which keeps one LayoutChangeListener per View, and that object does the
 * observing. Each function except isKeyboardVisible first calls PatchProxy when
 * changeQuickRedirect is set, and returns early when the proxy reports the call handled.
 */
package com.bytedance.dreamina.ui.newKeyboard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.util.WeakHashMap

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

// One LayoutChangeListener per observed view; weak keys let the views be collected.
private val viewListeners: MutableMap<View, LayoutChangeListener> = WeakHashMap()

@Deprecated("")
fun View.isKeyboardVisible(): Boolean {
    // Insets come from the root window, so the result is false whenever they are unavailable, such
    // as before the view is attached.
    val compat = ViewCompat.getRootWindowInsets(this)
    return compat != null && compat.isVisible(WindowInsetsCompat.Type.ime())
}

fun View.getActivity(): Activity? {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val dispatch = PatchProxy.a(this, null, redirect, true, 56185)
        if (dispatch.a) {
            return dispatch.b as Activity?
        }
    }
    // findViewById checks this view and its descendants, so a root view resolves through its
    // content child. The content view itself, or a view outside it, falls back to its own context.
    val contentView = findViewById<View>(android.R.id.content)
    return if (contentView != null && contentView != this) {
        contentView.getActivity()
    } else {
        context.getActivity()
    }
}

fun Context.getActivity(): Activity? {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val dispatch = PatchProxy.a(this, null, redirect, true, 56189)
        if (dispatch.a) {
            return dispatch.b as Activity?
        }
    }
    return unwrapActivity()
}

// Follows the ContextWrapper chain down to the hosting Activity.
private fun Context.unwrapActivity(): Activity? {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val dispatch = PatchProxy.a(this, null, redirect, true, 56187)
        if (dispatch.a) {
            return dispatch.b as Activity?
        }
    }

    // Returns the first Activity it meets. Returns null as soon as a context is not a
    // ContextWrapper, or its base context reports no application context.
    var context = this
    while (true) {
        var tmp = context
        if (tmp is Activity) {
            return tmp
        }

        tmp = context as? ContextWrapper ?: return null

        context =
            if (tmp.baseContext.applicationContext != null) tmp.baseContext else return null
    }
}

fun View.addListener(listener: OnKeyboardChangeListener, mode: String = "") {
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.a(this, listener, mode, null, redirect, true, 56184).a) {
        return
    }
    // The first call for a view creates and caches its LayoutChangeListener, and later calls reuse
    // it whatever their mode.
    val changeListener = viewListeners[this] ?: LayoutChangeListener(this).also {
        viewListeners[this] = it
    }
    changeListener.addListener(listener, mode)
}

fun View.removeListener(listener: OnKeyboardChangeListener) {
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.a(this, listener, null, redirect, true, 56188).a) {
        return
    }
    // Does nothing for a view that never had a listener added.
    viewListeners[this]?.removeListener(listener)
}
