/*
 * Provides Activity and View extensions that measure the status and navigation bars and set the
 * navigation bar color. Heights come from the platform dimensions status_bar_height and
 * navigation_bar_height, or from the navigationBarBackground view. getNavigationBarSize uses a
 * LiveData kept as a tag on the decor view when a Boolean tag under system_bar_change_callback is
 * true, and measures directly otherwise. Every function first checks the shared patchRedirect and
 * returns the PatchProxy result early when that result's a field is true.
 */
package com.mimenix.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import vega.android_ui.R

/**
 * Shared by every top-level function in this file; while it is null, each function goes straight
 * to its own logic.
 */
@JvmField
var patchRedirect: ChangeQuickRedirect? = null

fun Activity.getStatusBarHeight(): Int {
    if (patchRedirect != null) {
        val proxyResult = PatchProxy.a(this, null, patchRedirect, true, 300186)
        if (proxyResult.a) {
            return proxyResult.g
        }
    }
    var result: Int? = null
    // getIdentifier returns 0 when no such resource exists, so the check leaves result null and
    // the function returns 0 rather than throwing.
    val idName = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (idName > 0) {
        result = resources.getDimensionPixelSize(idName)
    }
    return result ?: 0
}

fun Activity.getNavigationBarHeight(): Int {
    if (patchRedirect != null) {
        val proxyResult = PatchProxy.a(this, null, patchRedirect, true, 300176)
        if (proxyResult.a) {
            return proxyResult.g
        }
    }
    return try {
        // Before layout this view's height is 0 and is returned as is, since the fallback
        // dimension is used only when the view itself is absent. Any exception, such as
        // getDimensionPixelSize failing on an unknown id, yields 0.
        val systemBar = findViewById<View?>(android.R.id.navigationBarBackground)
        systemBar?.height ?:
            // This is a hack to get navigation bar height.
            resources.getDimensionPixelSize(
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            )
    } catch (throwable: Throwable) {
        0
    }
}

/**
 * A shortcut to get navigation bar size
 */
fun Activity.getNavigationBarSize(): Int {
    if (patchRedirect != null) {
        val proxyResult = PatchProxy.a(this, null, patchRedirect, true, 300179)
        if (proxyResult.a) {
            return proxyResult.g
        }
    }
    // A missing or non-Boolean tag counts as false and selects direct measurement; when true, the
    // result is 0 until a value has been set on the LiveData.
    val needWatchSystemBarChange = window.decorView.getTag(R.id.system_bar_change_callback) as? Boolean ?: false
    return if (needWatchSystemBarChange) getNavigationBarHeightLiveData().value ?: 0 else getNavigationBarHeight()
}

/**
 * Get navigation height live data
 */
@Suppress("UNCHECKED_CAST")
fun Activity.getNavigationBarHeightLiveData(): LiveData<Int> {
    if (patchRedirect != null) {
        val proxyResult = PatchProxy.a(this, null, patchRedirect, true, 300183)
        if (proxyResult.a) {
            return proxyResult.b as LiveData<Int>
        }
    }
    // The instance is created on first use and stored on the decor view, so later calls on the
    // same Activity share it. No code here sets a value on it.
    var liveData = window.decorView.getTag(R.id.system_bar_size_live_data) as? LiveData<Int>
    if (liveData == null) {
        liveData = MutableLiveData()
        window.decorView.setTag(R.id.system_bar_size_live_data, liveData)
    }
    return liveData
}

fun Activity.getSystemBarsOffset(): Int {
    if (patchRedirect != null) {
        val proxyResult = PatchProxy.a(this, null, patchRedirect, true, 300180)
        if (proxyResult.a) {
            return proxyResult.g
        }
    }
    // With a positive bottom navigation inset the offset is space_11 alone; otherwise space_8 is
    // added, so 44px and 32px would give 76px.
    return if (window.decorView.hasNavigationBarInsets()) {
        resources.getDimensionPixelOffset(R.dimen.space_11)
    } else {
        resources.getDimensionPixelOffset(R.dimen.space_11) + resources.getDimensionPixelOffset(R.dimen.space_8)
    }
}

fun View.hasNavigationBarInsets(): Boolean {
    if (patchRedirect != null) {
        val proxyResult = PatchProxy.a(this, null, patchRedirect, true, 300171)
        if (proxyResult.a) {
            return proxyResult.e
        }
    }
    // Elvis binds tighter than >, so this reads (bottom ?: 0) > 0, and a view that has no root
    // insets yet returns false.
    return ViewCompat.getRootWindowInsets(this)
        ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0 > 0
}

fun Activity.setNavigationBarColorCompat(@ColorInt color: Int) {
    if (patchRedirect != null && PatchProxy.a(this, color, null, patchRedirect, true, 300187).a) {
        return
    } else {
        try {
            val navigationBar = window.decorView.findViewById<View?>(R.id.navigation_bar_color_view)
            // The background is set in both branches, but the color is stored as a tag only when
            // it is not transparent on API 23 or lower. window.navigationBarColor is set either
            // way, and any exception, including one from the view lookup, is swallowed.
            if (color == Color.TRANSPARENT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                navigationBar?.setBackgroundColor(color)
            } else {
                navigationBar?.setBackgroundColor(color)
                navigationBar?.setTag(R.id.navigation_bar_color_view, color)
            }
            window.navigationBarColor = color
        } catch (throwable: Throwable) {
            // ignore
        }
    }
}

fun Activity.updateSystemBars() {
    if (patchRedirect != null && PatchProxy.a(this, null, patchRedirect, true, 300195).a) {
        return
    }
}

fun Activity.updateSystemBarColor(@ColorInt color: Int) {
    if (patchRedirect != null && PatchProxy.a(this, color, null, patchRedirect, true, 300168).a) {
        return
    }
}

fun Activity.applySystemBarFlag(isTransparent: Boolean) {
    if (patchRedirect != null && PatchProxy.a(this, isTransparent, null, patchRedirect, true, 300185).a) {
        return
    }
}

fun Activity.applyNavigationBarFlag(isTransparent: Boolean) {
    if (patchRedirect != null && PatchProxy.a(this, isTransparent, null, patchRedirect, true, 300178).a) {
        return
    }
}

fun Activity.applyStatusBarFlag(isTransparent: Boolean) {
    if (patchRedirect != null && PatchProxy.a(this, isTransparent, null, patchRedirect, true, 300170).a) {
        return
    }
}
