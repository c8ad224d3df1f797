/*
 * Shows a bottom-aligned content view inside a full-screen tinted FrameLayout that is added to
 * parentView, fading and sliding up on show and fading and sliding down on hide. The content is
 * inflated once from layoutId on the first show, after which onViewCreated runs. The visible and
 * exiting flags track state: hide sets exiting and removes the container only after the exit
 * animation ends. A show during that window cancels the removal and replays the enter animation.
 * While the page is shown, a PageWindowCallbackHelper routes back presses to hide, and tapping the
 * area outside the content also hides it.
 */
package com.alvabex.publish.common.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.core.view.animation.PathInterpolatorCompat

import com.bytedance.common.utility.Logger
import com.ralmedor.and.R

/**
 * 页面基类，方便弹框的弹出与dismiss
 */
abstract class BasePage constructor(protected val parentView: ViewGroup) {

    /**
     * getLogTag runs during base construction, before subclass properties are initialized, so it
     * must not read subclass state.
     */
    protected val tag: String = getLogTag()
    val container: ViewGroup = FrameLayout(parentView.context)
    private var contentView: View? = null
    /**
     * True from a successful addView until the deferred removal after the exit animation; it stays
     * true while exiting.
     */
    private var visible = false
    /**
     * True while the exit animation runs; clearing it before the posted removal runs cancels that
     * removal.
     */
    private var exiting = false

    val isVisible get() = visible
    val context: Context get() = parentView.context
    /**
     * Back interception only works when parentView's context is an Activity; the press is consumed
     * only while the page is visible.
     */
    private val windowCallbackHelper = PageWindowCallbackHelper(context, object : PageWindowCallbackHelper.IPageWindowListener.Stub() {
        override fun handleBack(): Boolean {
            return if(isVisible) {
                hide()
                true
            } else false
        }
    })

    init {
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.setBackgroundColor(context.resources.getColor(R.color.arl))
        container.setOnClickListener {
            hide()
        }
    }

    /**
     * 日志tag
     */
    protected abstract fun getLogTag(): String

    /**
     * 获取ContentView布局id
     */
    protected abstract val layoutId: Int

    /**
     * ContentView创建完成后回调，用于初始化
     */
    protected abstract fun onViewCreated(contentView: View)

    fun hide() {
        if (!visible) {
            Logger.d(tag, "already hide")
            return
        }
        Logger.d(tag, "do hide")
        // Back interception is removed as soon as hide starts, so a back press during the exit
        // animation goes to the window's own callback.
        windowCallbackHelper.detach()
        startExitAnimation()
    }

    private fun clearContainerAnimation() {
        container.clearAnimation()
    }

    fun show() {
        ensureContentView()
        // container已挂在其他父View上时，先移除并重置状态，否则addView会异常
        container.parent?.let { container.parent as? ViewGroup }?.let {
            if (it != parentView) {
                clearContainerAnimation()
                removeViewSafely(it, container)
                visible = false
            }
        }
        // With visible still true, the container is already under parentView; if it is exiting,
        // clearing exiting makes the posted removal skip, and animateIn restarts from alpha 0 and
        // full offset.
        if (visible) {
            if (exiting) {
                Logger.d(tag, "show during exit")
                exiting = false
                windowCallbackHelper.attach()
                startEnterAnimation()
                return
            }
            Logger.d(tag, "already show")
            return
        }
        // If addView fails, visible stays false and nothing is attached, so a later show tries
        // again.
        val ok = addViewSafely(parentView, container)
        if (ok) {
            Logger.d(tag, "do show")
            visible = true
            windowCallbackHelper.attach()
            startEnterAnimation()
        } else {
            Logger.w(tag, "show failed")
        }
    }

    private fun ensureContentView(): View {
        // Inflation happens only once; later shows reuse the same view, and onViewCreated is not
        // called again.
        if (contentView != null) return contentView!!

        val inflater = LayoutInflater.from(container.context)
        // Inflating with container as root but attachToRoot false yields FrameLayout.LayoutParams,
        // which the cast below relies on.
        val contentView = inflater.inflate(layoutId, container, false)
        // 阻止点击内容区域时触发container的点击隐藏
        contentView.isClickable = true
        container.addView(contentView)
        val lp = contentView.layoutParams as FrameLayout.LayoutParams
        lp.gravity = Gravity.BOTTOM
        this.contentView = contentView
        onViewCreated(contentView)
        return contentView
    }

    private fun startEnterAnimation() {
        val contentView = contentView ?: return
        contentView.clearAnimation()
        clearContainerAnimation()
        // Before the first layout the height is 0, so the slide would have no offset; waiting for
        // a global layout gives the real height.
        if (contentView.height > 0) {
            animateIn(contentView)
        } else {
            contentView.requestLayout()
            contentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first callback, so the animation starts
                    // only once per show.
                    contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    animateIn(contentView)
                }
            })
        }
    }

    fun animateIn(contentView: View) {
        Logger.d(tag, "doAnimateIn")
        container.alpha = 0f
        // The container fades in over 240 ms while the content slides up over 320 ms with
        // deceleration.
        container.animate().alpha(1f).setDuration(ANIM_DURING.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        Logger.d(tag, "EnterAnimation onAnimationStart")
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        Logger.d(tag, "EnterAnimation onAnimationEnd")
                    }
                })
                .start()

        // For a 600 px content view, translationY runs from 600 to 0, so it rises from just below
        // the container's bottom edge.
        contentView.translationY = contentView.height.toFloat()
        val interpolator = DecelerateInterpolator(2.5f)
        contentView.animate().translationY(0f).setDuration(320).setInterpolator(interpolator).start()
    }

    private fun createEnterInterpolator(): Interpolator {
        return try {
            // Ease-in-out cubic curve; falls back to linear if creating it throws.
            PathInterpolatorCompat.create(0.445f, 0.05f, 0.55f, 0.95f)
        } catch (e: Throwable) {
            e.printStackTrace()
            LinearInterpolator()
        }
    }

    private fun startExitAnimation() {
        val contentView = contentView ?: return
        // Removal is posted to the container's queue and gated on exiting, so a show that clears
        // exiting first keeps the page on screen.
        fun onAnimationEnd() {
            Logger.d(tag, "ExitAnimation onAnimationEnd")
            container.post {
                if (exiting) {
                    exiting = false
                    removeViewSafely(parentView, container)
                    setVisible(false)
                }
            }
        }
        exiting = true
        Logger.d(tag, "startExitAnimation")
        contentView.clearAnimation()
        clearContainerAnimation()
        container.animate()
                .alpha(0f)
                .setDuration(ANIM_DURING.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        Logger.d(tag, "ExitAnimation onAnimationStart")
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        onAnimationEnd()
                    }
                }).start()
        // The content slides down by its own height over 240 ms, ending fully below the bottom
        // edge.
        contentView.animate().translationY(contentView.height.toFloat())
                .setDuration(ANIM_DURING.toLong())
                .setInterpolator(createEnterInterpolator())
                .start()

    }

    /**
     * Exceptions from addView, such as the view already having a parent, are caught and reported
     * as false.
     */
    private fun addViewSafely(parent: ViewGroup, view: View): Boolean {
        return try {
            parent.addView(view)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    fun removeViewSafely(parent: ViewGroup, view: View): Boolean {
        return try {
            parent.removeView(view)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Sets only the flag; it neither adds nor removes the container, nor touches back
     * interception.
     */
    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    companion object {
        /**
         * Milliseconds for both container fades and the exit slide; the enter slide uses 320 ms.
         */
        private const val ANIM_DURING = 240L
    }
}
