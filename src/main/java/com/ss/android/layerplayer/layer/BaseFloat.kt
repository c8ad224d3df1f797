/*
 * Builds and runs a sliding floating panel over the player. doShow inflates the subclass layout
 * into a drag layout, puts that inside a full-screen container on the host's layer root, and
 * measures it. It then builds show and dismiss animators that slide the panel in from the bottom
 * in portrait or from the right otherwise, and starts the show animator, optionally one frame
 * later. doDismiss cancels a pending delayed show and removes the views, either at once or when
 * the dismiss animator ends. Clicks on the container, the empty area beside the panel, or the
 * panel itself go through dismiss() to the host.
 */
package com.ss.android.layerplayer.layer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import com.bytedance.android.standard.tools.ui.UIUtils
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.track.SimpleTrackNode
import com.ss.android.layerplayer.command.CommandType
import com.ss.android.layerplayer.command.LayerCommand
import com.ss.android.layerplayer.event.LayerEvent
import com.ss.android.layerplayer.host.LayerHost
import com.ss.android.layerplayer.utils.AccessibilityUtils
import com.ss.android.layerplayer.utils.VideoRawUtils
import com.ss.android.layerplayer.view.MetaDragableRelativeLayout
import com.ss.android.layerplayer.widget.AlwaysConsumeRelativeLayout

/**
 *
 * 悬浮层基类
 *
 */
abstract class BaseFloat : SimpleTrackNode() {
    companion object

    interface DismissListener {
        fun onDismiss()
    }

    @JvmField
    internal var mLayerHost: LayerHost? = null

    /**
     * Full-screen container on the layer root. It holds the drag layout and, from addFloatView, an
     * empty click area to its left.
     */
    private var mContainer: RelativeLayout? = null
    private var mDragLayout: MetaDragableRelativeLayout? = null
    private var mFloatView: View? = null
    /**
     * Both animators are built in initAnim and nulled by removeFromRoot, so each show builds them
     * again with the newly measured size.
     */
    private var mShowAnimator: ObjectAnimator? = null
    private var mDismissAnimator: ObjectAnimator? = null

    /**
     * When true, a click on the inflated panel itself asks the host to dismiss it.
     */
    protected var mCanClickPanelDismiss = true
    /**
     * Read only in addContainerView, together with mForceDragEnable, so a change takes effect on
     * the next show.
     */
    protected var mIsDragEnable = true
    protected var mForceDragEnable = false
    /**
     * Chooses an AlwaysConsumeRelativeLayout container whose click dismisses; otherwise a plain
     * RelativeLayout with no click listener is used.
     */
    protected var mIsClickClose = true

    //是否延迟播放展示动画
    protected var mDelayShowAnim = false

    /**
     * Slide distance base: the measured height in portrait, the measured width otherwise. For a
     * height of 900px and dp44 of 132px, the panel starts at translationY 1032.
     */
    private var mWidth = 0
    /**
     * Stays -1 until the first initAnim with a float view, then is cached for the object's
     * lifetime.
     */
    private var dp44 = -1
    private var mDelayedShowCallback: Runnable? = null

    var dismissListener: DismissListener? = null
    var isShowing = false
        private set

    protected fun getContentView() = mFloatView

    open fun getLayerHost(): LayerHost? {
        return mLayerHost
    }

    internal fun setLayerHost(host: LayerHost?) {
        mLayerHost = host
    }

    fun getDip44() = dp44

    abstract fun onViewCreated(view: View)

    open fun onShowed() {
    }

    open fun onStartShow() {
    }

    open fun handleVideoEvent(event: LayerEvent) {
    }

    /**
     * Only asks the host; isShowing and the views change only when doDismiss runs.
     */
    fun dismiss() {
        mLayerHost?.dismissFloat(this)
    }

    /**
     * 悬浮层的布局资源，小于0时不展示
     */
    abstract fun getLayoutRes(): Int

    @Suppress("UNCHECKED_CAST")
    fun <T> getBusinessModel(): T? = mLayerHost?.getBusinessModel() as? T

    fun getContext() = mLayerHost?.getContext()

    fun getPlayerStateInquire() = mLayerHost?.getPlayerStateInquirer()

    /**
     * addFloatView uses any nonzero value as the portrait panel height in place of the inflated
     * height; return 0 to keep the layout's own height.
     */
    open fun getPortraitHeight() =
        UIUtils.a(getContext(), 320f).toInt()

    open fun onDismissed() {}

    open fun onStartDismiss() {}

    open fun getShowAnimator(view: View): ObjectAnimator? = null

    open fun getDismissAnimator(view: View): ObjectAnimator? = null

    /**
     * Offsets the view by mWidth + dp44 (vertically in portrait, horizontally otherwise) so it is not drawn at its final spot before
     * the delayed show animator starts. It does nothing when no show animator exists.
     */
    private fun beforeDelayShowAnim() {
        mFloatView ?: return
        mShowAnimator?: return
        if (isPortrait()) {
            mFloatView?.translationY = mWidth + dp44.toFloat()
        } else {
            mFloatView?.translationX = mWidth + dp44.toFloat()
        }
    }

    /**
     * Must run after mDragLayout has been measured; with no measure pass both sizes are 0 and the
     * slide covers only dp44.
     */
    private fun initWidth() {
        mWidth = if (isPortrait()) {
            mDragLayout?.measuredHeight ?: 0
        } else {
            mDragLayout?.measuredWidth ?: 0
        }
    }

    /**
     * A missing business model or any null in the chain counts as landscape.
     */
    protected fun isPortrait(): Boolean {
        return getBusinessModel<IBusinessModel>()?.d()?.a() == true
    }

    /**
     * Hides and detaches the container, then drops the view and animator references. mFloatView is
     * kept, so getContentView still returns the last panel.
     */
    private fun removeFromRoot() {
        UIUtils.a(mDragLayout, View.GONE)
        UIUtils.a(mContainer, View.GONE)
        mContainer?.let { UIUtils.b(it) }

        mDragLayout = null
        mContainer = null
        mShowAnimator = null
        mDismissAnimator = null
    }

    /**
     * Order matters: the container and float view must exist before measuring, measuring before
     * initWidth, and initWidth before initAnim, because the default animators use mWidth.
     */
    internal fun doShow() {
        val layoutRes = getLayoutRes()
        if (isShowing) {
            return
        }
        if (layoutRes < 0) {
            return
        }

        // Set before the host check, so with no host the float counts as showing with nothing
        // attached.
        isShowing = true

        val host = mLayerHost ?: return

        // Clears views left by an animated dismiss that is still running; that dismiss listener
        // then sees a new mContainer and skips its own removal.
        removeFromRoot()

        addContainerView(host)
        if (!addFloatView(host, layoutRes)) {
            //布局加载失败，直接移除
            doDismiss(false)
            return
        }

        // Zero specs are UNSPECIFIED, so the drag layout reports its content size before any
        // layout pass.
        mDragLayout?.measure(0, 0)

        initWidth()

        initAnim()

        if (mDelayShowAnim) {
            beforeDelayShowAnim()
            // 延迟一帧后再播放展示动画
            mDelayedShowCallback = Runnable {
                mShowAnimator?.start()
            }
            // The runnable is kept so doDismiss can cancel it if the float is dismissed before the
            // post runs.
            mDragLayout?.postDelayed(mDelayedShowCallback, 1L)
        } else {
            mShowAnimator?.start()
        }
    }

    private fun initAnim(){
        val view = mFloatView ?: return

        //展示动画
        if (mShowAnimator == null) {
            if (dp44 < 0) {
                dp44 = UIUtils.a(view.context, 44f).toInt()
            }

            // A subclass animator takes precedence; the default slide is built only when it
            // returns null.
            mShowAnimator = getShowAnimator(view)

            if (mShowAnimator == null) {
                mShowAnimator = if (isPortrait()) {
                    ObjectAnimator.ofFloat(view, "translationY", mWidth + dp44.toFloat(), 0f)
                } else {
                    ObjectAnimator.ofFloat(view, "translationX", mWidth + dp44.toFloat(), 0f)
                }
                // The default show and dismiss animators mirror each other: 500ms,
                // DecelerateInterpolator(1.75), between 0 and mWidth + dp44 on the same axis.
                mShowAnimator?.interpolator = DecelerateInterpolator(1.75f)
                mShowAnimator?.duration = 500
            }
        }

        //消失动画
        if (mDismissAnimator == null) {
            mDismissAnimator = getDismissAnimator(view)

            if (mDismissAnimator == null) {
                mDismissAnimator = if (isPortrait()) {
                    ObjectAnimator.ofFloat(view, "translationY", 0f, mWidth + dp44.toFloat())
                } else {
                    ObjectAnimator.ofFloat(view, "translationX", 0f, mWidth + dp44.toFloat())
                }
                mDismissAnimator?.interpolator = DecelerateInterpolator(1.75f)
                mDismissAnimator?.duration = 500
            }
        }
    }

    internal fun doDismiss(withAnim: Boolean = true) {
        if (!isShowing) {
            return
        }

        // Without this, a posted show could start after dismissal on a view that is being removed.
        mDelayedShowCallback?.let { mDragLayout?.removeCallbacks(it) }

        isShowing = false

        // The animated path removes the container when the dismiss animator ends.
        if (withAnim && mDismissAnimator != null) {
            val container = mContainer
            mDismissAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removed first so a later start of the same animator object does not run this
                    // removal again.
                    animation.removeListener(this)
                    // The container is captured, so removal happens only if no new show replaced
                    // the views and no show began while animating.
                    if (!isShowing && mContainer === container) {
                        removeFromRoot()
                    }
                }
            })
            mDismissAnimator?.start()
        } else {
            removeFromRoot()
        }
    }

    private fun addContainerView(host: LayerHost) {
        if (mIsClickClose) {
            mContainer = AlwaysConsumeRelativeLayout(host.getContext())
            mContainer?.setOnClickListener {
                dismiss()
            }
        } else {
            mContainer = RelativeLayout(host.getContext())
        }

        mDragLayout = MetaDragableRelativeLayout(host.getContext())
        // Added with default params so that layoutParams is non-null for the portrait width
        // changes and the cast in addFloatView.
        mContainer?.addView(mDragLayout)

        if (isPortrait()) {
            mDragLayout?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            mContainer?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        val root = host.getLayerRoot()
        // If the host has no layer root, the container is never attached, but the rest of the
        // setup still runs.
        root?.addView(mContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        (mDragLayout as MetaDragableRelativeLayout).let {
            it.setDragRange(0.3f)
            it.setDragable(mIsDragEnable)
            it.setForceDragable(mForceDragEnable)

            it.setOnDragListener(object: MetaDragableRelativeLayout.OnDragListener {
                override fun onDragStart() {
                }

                override fun onDragging() {
                }

                // A drag past the layout's dismiss point dismisses through the host with
                // needDismissFloat(false), not through dismiss().
                override fun onDragDismiss() {
                    mLayerHost?.needDismissFloat(false)
                }

                override fun onDragReset() {
                }
            })
        }
    }

    private fun addFloatView(host: LayerHost, resId: Int): Boolean {
        // Passing mDragLayout as parent without attaching lets the XML size become layout params;
        // these are read below and then replaced.
        val view: View? = LayoutInflater.from(host.getContext()).inflate(resId, mDragLayout, false)
        if (view == null) {
            return false
        }

        mFloatView = view

        if (mCanClickPanelDismiss) {
            view.setOnClickListener {
                dismiss()
            }
        }

        // A view without layout params falls back to MATCH_PARENT in both directions.
        val width = mFloatView?.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        var height = mFloatView?.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT

        val params = mDragLayout?.layoutParams as RelativeLayout.LayoutParams

        if (isPortrait()) {
            mDragLayout?.setDirection(0)

            if (getPortraitHeight() != 0) {
                height = getPortraitHeight()
            }
            mDragLayout?.addView(mFloatView,
                MetaDragableRelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, true))
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        } else {
            mDragLayout?.setDirection(3)

            mDragLayout?.addView(mFloatView,
                MetaDragableRelativeLayout.LayoutParams(width, height, true))
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        }

        mDragLayout?.layoutParams = params

        // The generated id lets the empty click area be placed LEFT_OF the drag layout.
        mDragLayout?.id = View.generateViewId()

        // 在 MetaDragableRelativeLayout 左边放一个空的布局，点击响应关闭
        mDragLayout?.let { dragLayout ->
            val emptyParent = RelativeLayout(host.getContext()).apply {
                val view = this
                id = View.generateViewId()
                AccessibilityUtils.enableAccessibility(view)
                contentDescription = "\u53cc\u51fb\u5173\u95ed\u9762\u677f"

                setOnClickListener {
                    // Forwards to the container, so this area dismisses only when mIsClickClose
                    // gave the container a click listener.
                    mContainer?.performClick()
                }
            }
            mContainer?.addView(emptyParent, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            val emptyLayoutParams = emptyParent.layoutParams as RelativeLayout.LayoutParams
            emptyLayoutParams.addRule(RelativeLayout.LEFT_OF, dragLayout.id)
            emptyParent.layoutParams = emptyLayoutParams
        }

        // Called once the view sits inside the drag layout, before measuring and animating.
        onViewCreated(mFloatView!!)

        return true
    }

    fun setDismissListener1(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    // layer 接口封装
    fun execCommand(command: LayerCommand) {
        // With no host the command is dropped and Unit is returned.
        return mLayerHost?.execCommand(command) ?: Unit
    }

    fun <T : ILayerStateInquirer> getLayerStateInquirer(clazz: Class<T>): T? = mLayerHost?.getLayerStateInquirer(clazz)

    fun execCommand(commandType: CommandType) = execCommand(LayerCommand(commandType))

    fun sendLayerEvent(event: Enum<*>) {
        mLayerHost?.dispatchLayerEvent(LayerEvent(event))
    }

    fun sendLayerEvent(event: LayerEvent) {
        mLayerHost?.dispatchLayerEvent(event)
    }

    /**
     * Applies the UIUtils.a value for 24f to the left, top and bottom; the right padding comes
     * from VideoRawUtils for the current host.
     */
    fun setFloatPadding(view: View?) {
        view ?: return
        val dp24 = UIUtils.a(view.context, 24f).toInt()
        view.setPadding(dp24, dp24, VideoRawUtils.getFloatRightPadding(mLayerHost, view), dp24)
    }
}
