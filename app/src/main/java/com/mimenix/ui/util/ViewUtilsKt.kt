/*
 * Extension helpers for views, text views and tab layouts. Screen size is read once into top-level
 * values. Click throttling keeps each view's last click time and interval in view tags, so the
 * state lives on the view itself. Most size and margin setters go through updateLayoutParams,
 * which edits only MarginLayoutParams and reassigns them so the view lays out again. The drawing
 * and rect helpers mirror coordinates when the layout is right-to-left.
 */
package com.mimenix.ui.util

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.TextUtilsCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.ui.IImmerseActivity

import java.util.Locale

private val zeros: IntArray = IntArray(2)

/**
 * Read once from ModuleCommon.application when the file's class is first loaded, and never
 * refreshed. The JvmName keeps the getter from clashing on the JVM with the getScreenWidth()
 * function below.
 */
@get:JvmName("screenWidthValue")
val screenWidth: Int = SizeUtil.getScreenWidth(ModuleCommon.application)

@get:JvmName("screenHeightValue")
val screenHeight: Int = SizeUtil.getScreenHeight(ModuleCommon.application)

fun getScreenWidth(): Int {
  return screenWidth
}

fun getScreenHeight(): Int {
  return screenHeight
}

/**
 * 点击间隔不小于 interval 时才执行 block
 */
fun <T : View> T.clickWithTrigger(interval: Long = 600, block: (T) -> Unit) {
  // The interval is stored in a tag before the listener is installed so that isClickAllowed can
  // read it. The call replaces any click listener already on the view.
  this.clickInterval = interval
  setOnClickListener {
    if (isClickAllowed()) block(this)
  }
}

/**
 * With no tag set, the default of -601 makes currentTime minus it larger than any usual interval,
 * so the first click always passes.
 */
private var <T : View> T.lastClickTime: Long
  set(value) {
    setTag(1123460103, value)
  }
  get() = if(getTag(1123460103) != null) getTag(1123460103) as Long else -601L

/**
 * Falls back to 600 when no tag is set, the same value as clickWithTrigger's default.
 */
private var <T : View> T.clickInterval: Long
  get() = if(getTag(1123461123) != null) getTag(1123461123) as Long else 600L
  set(value) {
    setTag(1123461123, value)
  }

/**
 * 需要注意，通常 context 是 ContextThemeWrapper，这种 context 中的方法需要调用 getBaseContext 来获取源 Context
 */
fun View.getActivity(): Activity? {
  val context = context
  if (context is Activity) {
    return context
  }
  // Unwraps only one ContextWrapper level; a deeper chain falls through to the root view's
  // context, and the result is null if that is not an Activity.
  if (context is ContextWrapper && context.baseContext is Activity) {
    return context.baseContext as Activity
  }
  return rootView.context as? Activity
}

/**
 * 点击间隔大于给定的interval才允许点击
 */
private fun <T : View> T.isClickAllowed(): Boolean {
  val currentTime = System.currentTimeMillis()
  val lastClickTime = lastClickTime

  val isAllowed = (currentTime - lastClickTime) >= clickInterval
  // Every click is recorded, even rejected ones, so rapid tapping extends the lockout. With an
  // interval of 600 and clicks at 0, 400 and 900, only the click at 0 runs: 400 minus 0 is 400 and
  // 900 minus 400 is 500, both under 600.
  this.lastClickTime = currentTime
  return isAllowed
}

/**
 * 设置List前面Margin
 * */
fun View.setMarginStart(value: Int) {
  // Does nothing when the layout params are not MarginLayoutParams, as with every setter built on
  // updateLayoutParams.
  updateLayoutParams {
    marginStart = value
  }
}

/**
 * 设置水平方向Margin
 * */
fun View.setHorizonMargin(value: Int) {
  updateLayoutParams {
    marginStart = value
    marginEnd = value
  }
}

/**
 * 设置视图大小
 * */
fun View.setViewHeight(value: Int) {
  updateLayoutParams {
    height = value
  }
}

/**
 * 设置视图大小
 * */
fun View.setViewWidth(value: Int) {
  updateLayoutParams {
    width = value
  }
}


/**
 * 设置圆角
 * */
fun View.setRoundedCorners(radius: Float) {
  this.outlineProvider = object : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
      // Width and height are read on each getOutline call, so the rounded clip follows later size
      // changes. clipToOutline below makes the outline actually clip drawing.
      outline?.setRoundRect(0, 0, this@setRoundedCorners.width, this@setRoundedCorners.height, radius)
    }
  }
  this.clipToOutline = true
}

fun View.setCornerRadius(radius: Int) = setRoundedCorners(radius.toFloat())

/**
 * 设置List后面Margin
 * */
fun View.setMarginEnd(value: Int) {
  updateLayoutParams {
    marginEnd = value
  }
}


/**
 * 设置List 上方Margin
 * */
fun View.setMarginTop(value: Int) {
  updateLayoutParams {
    topMargin = value
  }
}

/**
 * 设置List 底部Margin
 * */
fun View.setMarginBottom(value: Int) {
  updateLayoutParams {
    bottomMargin = value
  }
}

/**
 * 设置 Margin
 * */
fun View.setMargins(start: Int, top: Int, end: Int, bottom: Int) {
  updateLayoutParams {
    marginStart = start
    topMargin = top
    marginEnd = end
    bottomMargin = bottom
  }
}

/**
 * 向上方设置偏移尺寸
 * */
fun View.addTopOffset(value: Int) {
  // Three cases. A ViewGroup with MATCH_PARENT or WRAP_CONTENT height (both negative) gets extra
  // top padding. A view of height exactly 0 becomes value tall. Any other view gets a larger
  // topMargin. With value 24, a wrap_content container gains 24 px of paddingTop, a 0-height
  // spacer becomes 24 px tall and a 48 px view gains 24 px of top margin.
  if (this is ViewGroup && layoutParams.height < 0) {
    setPadding(
      paddingLeft, paddingTop + value,
      paddingRight, paddingBottom
    )

  } else {
    if (layoutParams.height == 0) {
      layoutParams = layoutParams.apply {

        height = value
      }

    } else {

      if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {

          topMargin += value
        }
      }
    }
  }
}

/**
 * 设置文本样式
 * */
fun TextView.setTextStyle(style: Int) {
  if (Build.VERSION.SDK_INT >= 28) {
    // style is passed as the weight argument, for example 700 for bold, with italic off. Below API
    // 28 the typeface is left unchanged.
    typeface = Typeface.create(typeface, style, false)
  }
}

fun View.updateLayoutParams(action: ViewGroup.MarginLayoutParams.() -> Unit) {
  // Returns silently for null or non-margin params. Assigning the params back is what triggers the
  // new layout.
  val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
  action(params)
  layoutParams = params
}

/**
 * 获取view是否是从右到左布局
 */
val View.isLayoutRtl: Boolean
  get() {
    // Reads the resource configuration, not the view's own resolved layoutDirection.
    return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
  }

/**
 * Adds a TabSelectedListener that calls the given callbacks when a tab becomes selected, unselected or
 * reselected. Each callback does nothing by default.
 */
fun TabLayout.addOnTabSelected(
  onTabSelected: (TabLayout.Tab) -> Unit = { },
  onTabUnselected: (TabLayout.Tab) -> Unit = { },
  onTabReselected: (TabLayout.Tab) -> Unit = { }
) {
  // Each call adds one more listener, and any callback not passed does nothing.
  addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
      onTabSelected.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
      onTabUnselected.invoke(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
      onTabReselected.invoke(tab)
    }
  })
}

fun View.setImmerseTopPadding(activity: Activity) {
  if (activity is IImmerseActivity) {
    // immerseMode is used directly as the pixel offset, so the view is padded, sized or given a
    // margin by that amount.
    addTopOffset(activity.immerseMode)
  }
}

fun View.drawRectForDirection(canvas: Canvas?, left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
  // Mirrors across the view width. With width 100, left 10 and right 30, the drawn rect spans 70
  // to 90.
  if (isLayoutRtl) {
    canvas?.drawRect(
      width - right, top, width - left, bottom, paint
    )
  } else {
    canvas?.drawRect(
      left, top, right, bottom, paint
    )
  }
}

fun View.drawRectForDirection(canvas: Canvas?, left: Int, top: Int, right: Int, bottom: Int, paint: Paint) =
        drawRectForDirection(canvas, left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)

/**
 * 设置 foreground drawable
 */
fun View.setForegroundDrawable(drawable: Drawable?) {
  // Before API 23 the drawable is ignored.
  if (Build.VERSION.SDK_INT >= 23) {
    this.foreground = drawable
  }
}

/**
 * 设置子 view 的点击属性, 因为 Enabled 传递到子 view,  因此无需自己设置子 view enabled
 * @param b 是否启用状态
 */
fun ViewGroup.setChildrenEnabled(b: Boolean) {
  // Only direct children are changed, not deeper descendants.
  for (child in children) {
    child.isEnabled = b
  }
}

/**
 * Uses the default locale, not any view's configuration, and is worked out again on every read.
 */
val isDefaultLocaleRtl: Boolean
  get() = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

/**
 * Find a [TabLayout.Tab] from the [TabLayout]
 */
fun TabLayout.findTab(predicate: (TabLayout.Tab) -> Boolean): TabLayout.Tab? {
  for (idx in 0 until tabCount) {
    // Null tabs are skipped. The first match in index order is returned.
    val tab = getTabAt(idx) ?: continue
    if (predicate(tab)) {
      return tab
    }
  }
  return null
}

inline fun setDirectionalRect(outRect: Rect, l: Int, t: Int, r: Int, b: Int) {
  if (isDefaultLocaleRtl) {
    // In RTL the left and right values are swapped, so (8, 0, 16, 0) sets left to 16 and right to
    // 8.
    outRect.set(r, t, l, b)
  } else {
    outRect.set(l, t, r, b)
  }
}

/**
 * 设置TextView的颜色资源
 */
fun TextView.setTextColorRes(id: Int) {
  // Uses the color without the context theme.
  setTextColor(context.resources.getColor(id))
}

/**
 * 设置视图大小
 */
fun View.setViewSize(width: Int, height: Int) {
  updateLayoutParams {
    this.width = width
    this.height = height
  }
}

fun View.setSizeAndMargins(width: Int, height: Int, marginStart: Int = 0, topMargin: Int = 0, marginEnd: Int = 0, marginBottom: Int = 0) {
  // Width and height are written on the current params object. Margins left out of the call
  // default to 0, so they are reset rather than kept.
  layoutParams.width = width
  layoutParams.height = height
  val params = layoutParams as? ViewGroup.MarginLayoutParams
  // Margin params are copied through their most specific type. The `is` checks match subclasses
  // too, so a subclass must come before its parent: StaggeredGridLayoutManager before
  // RecyclerView, and AppBarLayout before LinearLayout.
  layoutParams = if (params != null) {
    params.marginStart = marginStart
    params.topMargin = topMargin
    params.marginEnd = marginEnd
    params.bottomMargin = marginBottom
    // 按具体类型复制一份新的 LayoutParams
    when (params) {
      is AppBarLayout.LayoutParams -> AppBarLayout.LayoutParams(params)
      is StaggeredGridLayoutManager.LayoutParams -> StaggeredGridLayoutManager.LayoutParams(params as RecyclerView.LayoutParams)
      is RecyclerView.LayoutParams -> RecyclerView.LayoutParams(params)
      is RelativeLayout.LayoutParams -> RelativeLayout.LayoutParams(params)
      is ConstraintLayout.LayoutParams -> ConstraintLayout.LayoutParams(params)
      is FrameLayout.LayoutParams -> FrameLayout.LayoutParams(params)
      is Toolbar.LayoutParams -> Toolbar.LayoutParams(params)
      is LinearLayout.LayoutParams -> LinearLayout.LayoutParams(params)
      is CoordinatorLayout.LayoutParams -> CoordinatorLayout.LayoutParams(params)
      else -> ViewGroup.MarginLayoutParams(params)
    }
  } else {
    // Params without margins keep only the new width and height, through a plain copy.
    ViewGroup.LayoutParams(layoutParams)
  }
}

/**
 * True when the field's keyboard has no search key of its own (its IME action is not search), so
 * the field carries its own search button.
 */
fun TextView.hasSeparateSearchButton(): Boolean =
  imeOptions and EditorInfo.IME_MASK_ACTION != EditorInfo.IME_ACTION_SEARCH
