package com.mimenix.ui.util

import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.TextUtilsCompat
import com.google.android.material.tabs.TabLayout
import java.util.Locale

// Size, margin, padding and click helpers for views. Size and margin helpers change the view's
// existing layout params (margins only when they are MarginLayoutParams) and request a layout.

private fun View.editLayoutParams(block: (ViewGroup.LayoutParams) -> Unit) {
    val params = layoutParams ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    block(params)
    layoutParams = params
}

fun View.setWidth(width: Int) = editLayoutParams { it.width = width }

fun View.setHeight(height: Int) = editLayoutParams { it.height = height }

fun View.updateHeight(height: Int) = setHeight(height)

fun View.updateWidth(width: Int) = setWidth(width)

fun View.setSize(width: Int, height: Int) = editLayoutParams {
    it.width = width
    it.height = height
}

fun View.resize(width: Int, height: Int) = setSize(width, height)

fun View.matchParent(width: Int = ViewGroup.LayoutParams.MATCH_PARENT, height: Int = ViewGroup.LayoutParams.MATCH_PARENT) =
    setSize(width, height)

/** Width and height, and the top and bottom margins that are given. */
fun View.setLayoutSize(width: Int, height: Int, marginTop: Int? = null, marginBottom: Int? = null) = editLayoutParams {
    it.width = width
    it.height = height
    (it as? ViewGroup.MarginLayoutParams)?.let { margins ->
        marginTop?.let { margins.topMargin = it }
        marginBottom?.let { margins.bottomMargin = it }
    }
}

fun View.updateMarginParams(block: (ViewGroup.MarginLayoutParams) -> Unit) = editLayoutParams {
    (it as? ViewGroup.MarginLayoutParams)?.let(block)
}

fun View.setTopMargin(margin: Int) = updateMarginParams { it.topMargin = margin }

fun View.setBottomMargin(margin: Int) = updateMarginParams { it.bottomMargin = margin }

fun View.updateMarginBottom(margin: Int) = setBottomMargin(margin)

fun View.updateBottomMargin(margin: Int) = setBottomMargin(margin)

/** The same padding on every side. */
fun View.setPadding(padding: Int) = setPadding(padding, padding, padding, padding)

fun View.applyContainerPadding(padding: Int) = setPadding(padding)

fun View.applyBackgroundRes(resId: Int) = setBackgroundResource(resId)

/** Font weight 100..1000 (700 and above bold where the platform has no weights). */
fun TextView.setFontWeight(weight: Int) {
    typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Typeface.create(typeface, weight.coerceIn(1, 1000), typeface?.isItalic == true)
    } else {
        Typeface.create(typeface, if (weight >= 700) Typeface.BOLD else Typeface.NORMAL)
    }
}

fun isRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

fun isRtl(): Boolean = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

val View.isRtl: Boolean @JvmName("viewIsRtl") get() = isRtl(this)

// ---- clicks ----

private const val DEFAULT_CLICK_INTERVAL = 500L

/** Runs [block] on a click unless the last handled click was less than [interval] ms ago. */
fun View.throttleClick(interval: Long = DEFAULT_CLICK_INTERVAL, block: (View) -> Unit) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            block(v)
        }
    }
}

fun View.setDebouncedClickListener(block: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, block)

fun View.setOnDebouncedClick(block: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, block)

fun View.click(block: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, block)

fun View.setThrottledClick(block: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, block)

fun View.setThrottledClickListener(onClick: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, onClick)

fun View.setOnClickListenerWithTracker(block: (View) -> Unit) = setOnClickListener { block(it) }

fun View.setOnThrottledClickListener(block: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, block)

fun View.setThrottleClickListener(block: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, block)

fun View.setDelayedClickListener(block: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, block)

fun View.debounceClick(interval: Long = DEFAULT_CLICK_INTERVAL, block: (View) -> Unit) = throttleClick(interval, block)

fun View.clickDebounce(block: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, block)

fun View.clickWithDebounce(block: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, block)

fun View.safeClick(block: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, block)

fun View.onThrottledClick(block: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, block)

fun View.onClick(block: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, block)

fun View.observeViewClick(block: (View) -> Unit) = throttleClick(DEFAULT_CLICK_INTERVAL, block)

/** [block] gets each tab as it becomes selected. */
fun TabLayout.onTabSelected(block: (TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = block(tab)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}
