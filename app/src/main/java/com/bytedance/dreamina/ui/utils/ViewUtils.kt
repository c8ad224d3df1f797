/*
 * Helpers for Android views, held in one singleton object. Debounced clicks go from
 * setOnDebouncedClickListener to Clickable.onClick and then isClickAllowed, and the time is
 * recorded before the block runs. Each view's last click time and its fade animators live in view
 * tags, so later calls on the same view can read them back. Clicks with globalScope also share
 * lastGlobalClickTime across views. The object also finds views in a tree depth first, measures
 * screen bounds and visible ratio, clips round corners and reaches the RecyclerView inside a
 * ViewPager2.
 */
package com.bytedance.dreamina.ui.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Outline
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.ui.animation.cancelAndRemoveListeners
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import java.util.Stack

object ViewUtils {

    /**
     * Starts at -1 so the first global check passes. It is written only by Clickable when
     * globalScope is true, and it is shared by every such listener.
     */
    private var lastGlobalClickTime = -1L

    /**
     * Stores the time in the view's tag, where getLastClickTime reads it. Setting a future or
     * current time blocks clicks on that view for the next interval.
     */
    fun <T : View> setLastClickTime(view: T, time: Long) {
        view.setTag(R.id.lastClickTime, time)
    }

    fun <T : View> setOnDebouncedClickListener(
        view: T,
        globalScope: Boolean = false,
        interval: Int = 500,
        block: (view: T) -> Unit
    ) {
        // Calling this again replaces the view's current click listener with a new Clickable.
        view.setOnClickListener(Clickable(globalScope, interval, block))
    }

    /** [setOnDebouncedClickListener] under the name some delegates use. */
    fun <T : View> preventDuplicateClick(
        view: T,
        interval: Int = 500,
        block: (view: T) -> Unit
    ) = setOnDebouncedClickListener(view, false, interval, block)

    /**
     * The extension and the plain function erase to the same JVM signature inside this object, so
     * this name keeps them apart.
     */
    @JvmName("setOnDebouncedClickListenerOn")
    fun <T : View> T.setOnDebouncedClickListener(
        globalScope: Boolean = false,
        interval: Int = 500,
        block: (view: T) -> Unit
    ) = setOnDebouncedClickListener(this, globalScope, interval, block)

    /**
     * Example: the last click was at 1000, the interval is 500 and the time is now 1300, so 300 <
     * 500 and the click is refused. At 1600 it is allowed. This only checks and never records the
     * time.
     */
    fun isClickAllowed(view: View, globalScope: Boolean, interval: Int): Boolean {
        val startTime30fps = System.currentTimeMillis()
        if (startTime30fps - getLastClickTime(view) < interval) {
            return false
        }
        if (globalScope && startTime30fps - lastGlobalClickTime < interval) {
            return false
        }
        return true
    }

    /**
     * Reads the shared time but never updates it, so calling it does not block later clicks.
     */
    fun isGlobalClickAllowed(interval: Int = 500): Boolean {
        val startTime30fps = System.currentTimeMillis()
        if (startTime30fps - lastGlobalClickTime < interval) {
            return false
        }
        return true
    }

    private class Clickable<T : View>(
        private var globalScope: Boolean,
        private var interval: Int,
        private var block: (view: T) -> Unit
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            if (!isClickAllowed(v, globalScope, interval)) {
                return
            }
            // The time is read again after the check, so the stored value can be slightly later
            // than the checked one.
            val currentTime = System.currentTimeMillis()

            setLastClickTime(v, currentTime)
            if (globalScope) {
                lastGlobalClickTime = currentTime
            }
            // The cast holds because Clickable is created only in setOnDebouncedClickListener with
            // a listener typed for that same view.
            block.invoke(v as T)
        }
    }

    /**
     * 安全的设置前景
     */
    fun setForegroundSafe(view: View, drawable: Drawable?) {
        // View.foreground exists only from API 23, and on older devices the drawable is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.foreground = drawable
        }
    }

    /**
     * Returns -1 when the tag is unset or is not a Long, which lets any first click pass.
     */
    private fun <T : View> getLastClickTime(view: T): Long =
        view.getTag(R.id.lastClickTime) as? Long ?: -1

    fun getWindowManager(view: View): WindowManager =
        view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    fun getBackgroundColor(view: View): Int? {
        return (view.background as? ColorDrawable)?.color
    }

    /**
     * Returns null when the tag is absent or holds something other than an Animator.
     */
    fun <T : View> getFadeInAnimator(view: T) = view.getTag(R.id.fadeInAnimator) as? Animator

    fun <T : View> getFadeOutAnimator(view: T) = view.getTag(R.id.fadeOutAnimator) as? Animator

    private fun <T : View> setFadeInAnimator(view: T, animator: Animator) {
        view.setTag(R.id.fadeInAnimator, animator)
    }

    /**
     * Uses the measured size, not the laid-out width and height, from the view's top-left corner
     * on screen.
     */
    fun getScreenBounds(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        return Rect(
            location[0],
            location[1],
            location[0] + view.measuredWidth,
            location[1] + view.measuredHeight
        )
    }

    /**
     * Returns 0 when the view is hidden, its window lacks focus or nothing of it is on screen.
     * Example: a 100x200 view with a 100x50 visible rect gives 5000 / 20000 = 0.25.
     */
    fun getVisibleRatio(view: View): Float {
        if (view.visibility != View.VISIBLE) {
            return 0F
        }

        if (!view.isShown) {
            return 0F
        }

        if (!view.hasWindowFocus()) {
            return 0F
        }

        val rect = Rect()
        val visible = view.getGlobalVisibleRect(rect)
        if (!visible) {
            return 0F
        }
        val totalArea = view.width * view.height
        // Guards against dividing by zero before layout.
        if (totalArea <= 0) return 0F
        val visibleArea = rect.width() * rect.height()
        return visibleArea.toFloat() / totalArea
    }

    /**
     * Depth-first search with a stack, root tested first. Children are pushed in order, so later
     * siblings are examined before earlier ones.
     */
    fun findChildView(view: View, condition: (view: View) -> Boolean): View? {
        val stack = Stack<View>()
        stack.add(view)
        while (!stack.isEmpty()) {
            val child = stack.pop()
            if (condition(child)) {
                return child
            }
            if (child is ViewGroup) {
                for (subChild in child.children) {
                    stack.push(subChild)
                }
            }
        }
        return null
    }

    /**
     * Sets aside any fade-out, returns a fade-in that is still running, and returns null if the
     * view is already visible at full alpha. Otherwise it animates alpha from its current value to
     * 1.
     */
    fun <T : View> fadeIn(view: T, duration: Long): Animator? {
        val fadeOutAnim = getFadeOutAnimator(view)
        val fadeInAnim = getFadeInAnimator(view)

        BLog.debug(
            "ViewUtils",
            "[fadeIn] view:$view, fadeOutAnim:$fadeOutAnim, fadeInAnim:$fadeInAnim"
        )

        fadeOutAnim?.let { it.cancelAndRemoveListeners() }

        if (fadeInAnim?.isRunning == true) {
            return fadeInAnim
        }

        // A gone view at alpha 1 still gets an animator, and its start makes the view visible.
        if (view.visibility == View.VISIBLE && view.alpha == 1F) {
            return null
        }

        val animator = ObjectAnimator.ofFloat(
            view,
            "alpha",
            view.alpha,
            1F
        )
        animator.duration = duration
        val animatorWrapper = object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) = Unit

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationStart(animation: Animator) {
                view.visible()
            }
        }
        animator.addListener(animatorWrapper)
        animator.start()
        // Kept in the tag so a later call sees it as running and returns it instead of starting
        // another.
        setFadeInAnimator(view, animator)
        // When the view is attached, the fade-in is handed to cancelAndRemoveListeners once it
        // detaches. When it is not attached, the new animator is handed to that call right away.
        if (view.isAttachedToWindow) {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    getFadeInAnimator(v)?.cancelAndRemoveListeners()
                }
            })
        } else {
            getFadeInAnimator(view)?.cancelAndRemoveListeners()
        }
        return animator
    }

    fun setRoundCorner(view: View, radius: Float) {
        view.outlineProvider = RoundViewOutlineProvider(radius)
        // Without clipping, the outline would only shape the shadow, not the drawn content.
        view.clipToOutline = true
    }

    /**
     * 找到第一个可以滑动的子view
     * 这里只支持最基本的水平或者竖直方向滚动的view查找
     *
     * @param direction 滚动方向，负值和正值分别表示两个相反的方向
     * @param orientation 0代表是水平方向滚动，1代表垂直方向滚动
     */
    fun findScrollableChild(
        view: View,
        point: Point,
        direction: Int,
        orientation: Int
    ): View? {
        // A subtree whose bounds miss the point is skipped whole, because its children are never
        // pushed.
        val stack = Stack<View>()
        stack.add(view)
        while (!stack.isEmpty()) {
            val child = stack.pop()
            if (!getScreenBounds(child).contains(point.x, point.y)) {
                continue
            }
            // The root is never returned, only its descendants. An orientation other than 0 or 1
            // throws only once such a descendant contains the point.
            if (child != view) {
                when (orientation) {
                    0 -> {
                        if (child.canScrollHorizontally(direction)) {
                            return child
                        }
                    }
                    1 -> {
                        if (child.canScrollVertically(direction)) {
                            return child
                        }
                    }
                    else -> {
                        throw IllegalArgumentException()
                    }
                }
            }

            if (child is ViewGroup) {
                for (subChild in child.children) {
                    stack.push(subChild)
                }
            }
        }
        return null
    }

    class RoundViewOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {

            // Uses the view's size at the moment the outline is asked for.
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                radius
            )
        }
    }

    /**
     * This name avoids a JVM clash with the extension below, which compiles to the same signature.
     */
    @JvmName("recyclerViewOf")
    fun getRecyclerView(pager: ViewPager2): RecyclerView = pager.getRecyclerView()

    fun ViewPager2.getRecyclerView(): RecyclerView {
        // Throws if child 0 is not a RecyclerView.
        return getChildAt(0) as RecyclerView
    }
}
