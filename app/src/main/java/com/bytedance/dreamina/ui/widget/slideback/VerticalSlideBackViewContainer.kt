/*
 * A two-page vertical pager that hosts a slide-back gesture. Page 0 is an empty placeholder, and
 * page 1 wraps the view's existing child in a RoundFrameLayout; the pager opens on page 1.
 * Dragging toward page 0 reports start and progress to the registered listeners, and settling on
 * page 0 hides the view. Hiding the view then reports a closed state through onVisibilityChanged.
 * Touch interception can be turned off with enableSlide, except inside forceEnableRect.
 */
package com.bytedance.dreamina.ui.widget.slideback

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mimenix.ui.widget.RoundFrameLayout
import com.mimenix.ui.widget.VerticalViewPager

class VerticalSlideBackViewContainer(context: Context, attrs: AttributeSet?) : VerticalViewPager(context, attrs), ISlideBackContainer {
    /**
     * When true, dispatchTouchEvent returns false, so neither the pager nor its children receive
     * events.
     */
    private var touchBlocked = false
    /**
     * Listeners are called in the order they were added. Only listeners present when page 1 is
     * instantiated receive onContainerCreated.
     */
    private val listeners = arrayListOf<ISlideListener>()

    companion object {}

    /**
     * Assigned only when page 1 is instantiated. Calling getContentView before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentView: View
    var placeholderView: View? = null
        private set
    /**
     * Makes sure onSlideStart fires once per scroll. It is cleared when scrolling returns to idle.
     */
    var slideStarted = false
    var isDragging = false
        private set

    // 是否允许滑动
    var enableSlide = true

    // 强制启用上下滑动的区域（即使当前不允许滑动也会尝试滑动）
    var forceEnableRect: Rect? = null

    /**
     * Resets listeners to progress 0 so that whatever they adjusted does not stay mid-slide after
     * this view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listeners.forEach {
            it.onSlideProgress(0f)
        }
    }

    init {
        setAdapter(object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return when (position) {
                    0 -> {
                        val holder = View(context)
                        // The placeholder fills the page (-1 is match_parent) and is inserted at
                        // index 0.
                        container.addView(holder, 0, ViewGroup.LayoutParams(-1, -1))
                        placeholderView = holder
                        holder
                    }
                    1 -> {
                        // Takes the child currently at index 0, detaches it, and re-adds it full
                        // size inside the rounded frame, which becomes the page.
                        contentView = getChildAt(0)
                        container.removeView(contentView)
                        val roundFrameLayout = RoundFrameLayout(context, null).apply {
                            addView(contentView, -1, -1)
                            listeners.forEach {
                                it.onContainerCreated(this)
                            }
                        }
                        container.addView(roundFrameLayout)
                        roundFrameLayout
                    }
                    else -> super.instantiateItem(container, position)
                }
            }

            override fun isViewFromObject(view: View, obj: Any) = view == obj

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // Page 1 is never removed, so the wrapped content stays attached even if the pager
                // destroys that item.
                if (position != 1) {
                    container.removeView(obj as View)
                }
            }

            override fun getCount() = 2
        })

        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Coming to rest on page 0 means the user slid the content all the way away. GONE
                // then triggers onVisibilityChanged with a closed state.
                if (currentItem == 0 && state == ViewPager.SCROLL_STATE_IDLE) {
                    this@VerticalSlideBackViewContainer.visibility = View.GONE
                }
                isDragging = state == ViewPager.SCROLL_STATE_DRAGGING
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    slideStarted = false
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Position is 0 only between the two pages. The offset runs from 0 at the
                // placeholder to 1 at the content, so a half-way drag reports 0.5. Resting exactly
                // on page 1 reports nothing.
                if (position == 0) {
                    listeners.forEach {
                        it.onSlideProgress(positionOffset)
                    }
                }
                if (position == 0 && !slideStarted) {
                    listeners.forEach {
                        it.onSlideStart()
                    }
                    slideStarted = true
                }
            }

            override fun onPageSelected(position: Int) {
                // nothing
            }
        })
        setPageScrollDuration(360)
        // A limit of 2 keeps both pages alive.
        offscreenPageLimit = 2
        // Starts on the content page without animation.
        setCurrentItem(1, false)
    }


    override fun addSlideListener(listener: ISlideListener) {
        listeners.add(listener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (touchBlocked) {
            false
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.onInterceptTouchEvent(ev)
        }

        // 如果在强制启用区域内，忽略禁用状态
        forceEnableRect?.let {
            if (it.contains(ev.x.toInt(), ev.y.toInt())) {
                return super.onInterceptTouchEvent(ev)
            }
        }

        // 不允许滑动，不拦截事件
        if (!enableSlide) {
            return false
        }

        return super.onInterceptTouchEvent(ev)
    }

    fun getContentView(): View {
        return contentView
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Ignores visibility changes that come from ancestors. VISIBLE maps to open, and GONE or
        // INVISIBLE to closed.
        if (changedView == this) {
            listeners.forEach { it.onSlideStateChanged(visibility == View.VISIBLE) }
        }
    }
}
