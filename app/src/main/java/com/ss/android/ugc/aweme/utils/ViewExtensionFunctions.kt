/*
 * Helpers that show or hide views, draw a view into a bitmap, set elevation or shadow color only
 * on API levels that support them, filter repeated clicks, change typeface style, and patch layout
 * size or margins. The debounce variants check each click with NoDoubleClickUtils.isDoubleClick,
 * or hand the delay to DebounceClickListener, before the caller's handler runs. The size and
 * margin helpers treat any negative argument as "leave unchanged", edit the existing LayoutParams
 * and assign them back.
 */
package com.ss.android.ugc.aweme.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ss.android.ugc.aweme.aspect.utils.NoDoubleClickUtils

/**
 * match_parent
 *
 * wrap_content
 *
 */

fun matchWrapLayoutParams() =
    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE

}


@Throws(IllegalArgumentException::class)
fun getBitmapFromView(view: View): Bitmap {
    // Uses the view's current laid-out size, so it must run after layout; a view that is 0 wide or
    // 0 high makes createBitmap throw IllegalArgumentException. ARGB_8888 takes 4 bytes per pixel,
    // so a 100x50 view needs 20,000 bytes.
    val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(returnedBitmap)
    view.draw(canvas)

    return returnedBitmap
}

/**
 * 设置投影 高度
 */
fun View?.setElevationSafely(value: Float) {
    // Elevation exists from API 21; on older devices, and for a null view, nothing happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this?.elevation = value
    }
}

/**
 * 设置外发光的颜色
 */
fun View?.setOutlineSpotShadowColorSafely(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        this?.outlineSpotShadowColor = color
    }
}

fun View.setDebounceClickListener(click: View.OnClickListener) {
    setOnClickListener {
        // When the check reports a repeated click, the event is dropped and the handler never
        // runs.
        if (NoDoubleClickUtils.isDoubleClick(this)) {
            return@setOnClickListener
        }
        click.onClick(it)
    }
}

fun View.setDebounceClickListener(click: (View) -> Unit) {
    setOnClickListener {
        if (NoDoubleClickUtils.isDoubleClick(this)) {
            return@setOnClickListener
        }
        click(this)
    }
}

@JvmOverloads
fun View.onDebounceClick(debounceTime: Long = 500L, onClick: (View) -> Unit) {
    // The delay goes to DebounceClickListener, which wraps the handler; the handler always
    // receives this view.
    val listener = DebounceClickListener(debounceTime) {
        onClick(this)
    }
    setOnClickListener(listener)
}
/**
 * bold
 *
 * 设置文字字体
 */
fun TextView?.setBold(bold: Boolean, keepExisting: Boolean = false) {
    this ?: return
    // keepExisting keeps the current font family and changes only the style; otherwise the default
    // typeface is used with the chosen style.
    if (keepExisting) {
        setTypeface(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
    } else {
        setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
}

fun View.setDebounceClickListener(debounceTime: Long, click: View.OnClickListener) {
    setOnClickListener {
        if (NoDoubleClickUtils.isDoubleClick(this, debounceTime)) {
            return@setOnClickListener
        }
        click.onClick(it)
    }
}

/**
 * typeFace
 *
 * 设置文字字体
 */
fun TextView?.typeFace(style: Int, keepExisting: Boolean = false) {
    this ?: return
    if (keepExisting) {
        setTypeface(this.typeface, style)
    } else {
        setTypeface(null, style)
    }
}

fun View?.updateLayoutSize(width: Int = -1, height: Int = -1) {
    val layoutParams = this?.layoutParams ?: return
    // Negative values mean "unchanged", so MATCH_PARENT (-1) and WRAP_CONTENT (-2) cannot be set
    // here; for example, updateLayoutSize(height = 120) keeps the width and sets the height to
    // 120.
    if (width >= 0) {
        layoutParams.width = width
    }
    if (height >= 0) {
        layoutParams.height = height
    }
    // Reassigning the params makes the view request a new layout, so the edited size takes effect.
    this?.layoutParams = layoutParams
}

fun View.setDebounceClickListener(debounceTime: Long, click: (View) -> Unit) {
    setOnClickListener {
        if (NoDoubleClickUtils.isDoubleClick(this, debounceTime)) {
            return@setOnClickListener
        }
        click(this)
    }
}

fun View?.setMargin(
    left: Int = -1, top: Int = -1,
    right: Int = -1, bottom: Int = -1
) {
    this ?: return
    // Views whose params are not MarginLayoutParams are left untouched.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    if (left >= 0) {
        params.leftMargin = left
    }
    if (top >= 0) {
        params.topMargin = top
    }
    if (right >= 0) {
        params.rightMargin = right
    }
    if (bottom >= 0) {
        params.bottomMargin = bottom
    }
    this.layoutParams = params
}

fun View?.setMarginCompat(
    left: Int = -1, top: Int = -1,
    right: Int = -1, bottom: Int = -1
) {
    this ?: return
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    if (left >= 0) {
        params.leftMargin = left
        // Start and end margins take precedence over left and right when the layout direction is
        // resolved, so both pairs get the same value.
        params.marginStart = left
    }
    if (top >= 0) {
        params.topMargin = top
    }
    if (right >= 0) {
        params.rightMargin = right
        params.marginEnd = right
    }
    if (bottom >= 0) {
        params.bottomMargin = bottom
    }
    this.layoutParams = params
}
