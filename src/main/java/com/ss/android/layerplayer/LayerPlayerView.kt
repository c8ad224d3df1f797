/*
 * Hosts a video player inside a RelativeLayout by building a LayerContainerLayout from a creator
 * chosen by type code or XML attribute, and forwards nearly every playback, command, listener and
 * setting call to that container, doing nothing while it is null. The view also clips itself to a
 * rounded outline. It feeds scroll changes to the container between attach and detach. It can swap
 * in another container, rebuild the current one in place, or remove and re-add the texture view so
 * a recorded native render surface can be rebuilt.
 */
package com.ss.android.layerplayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner

import com.bytedance.android.standard.tools.ui.UIUtils
import com.bytedance.metaapi.controller.api.IPlayerSettingsExecutor
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.widget.MetaExternalFrameLayout
import com.bytedance.metaapi.track.ITrackNode
import com.ss.android.layerplayer.api.ILayerPlayerListener
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.api.ILifeCycleHandler
import com.ss.android.layerplayer.command.LayerCommand
import com.ss.android.layerplayer.command.SeekCommand
import com.ss.android.layerplayer.event.LayerEvent
import com.ss.android.layerplayer.headset.IHeadSetStateChangeListener
import com.ss.android.layerplayer.host.LayerContainerLayout
import com.ss.android.layerplayer.host.creator.ILayerContainerCreator
import com.ss.android.layerplayer.host.creator.IReportListener
import com.ss.android.layerplayer.layer.BaseLayer
import com.ss.android.layerplayer.layer.ILayerStateInquirer
import com.ss.android.layerplayer.settings.PlayerSettings
import com.ss.android.layerplayer.utils.VideoUIUtils
import com.ss.android.layerplayer.view.IRebuildListener
import com.ss.android.layerplayer.view.IVideoView
import com.ss.android.layerplayer.view.RoundViewOutlineProvider
import com.ss.android.layerplayer.view.TextureVideoView
import com.ss.android.layerplayer.widget.VideoViewAnimator
import com.ss.android.metaplayer.player.MetaNativeRenderRebuildUtil
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.player.snap.MetaSnapShotInfo
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.ttvideoengine.TTVideoEngine

class LayerPlayerView : RelativeLayout {

    /**
     * Every forwarding method reads this field at call time, so replacing it through
     * attachContainerLayout or reCreateLayerContainerLayout redirects all later calls to the new
     * container.
     */
    private var mLayerContainerLayout: LayerContainerLayout? = null
    private var surfaceType = 0
    /**
     * Set only when the constructor receives a non-null context; reCreateLayerContainerLayout
     * returns early while it is null.
     */
    private var mContext: Context? = null
    private var mCreate: ILayerContainerCreator? = null
    private var mLifecycleOwner: LifecycleOwner? = null
    /**
     * Initialized before the constructor body runs, so setPlayerRound can use it there.
     */
    private val mDefaultRound: Float = UIUtils.a(context, 0f)

    constructor(context: Context?) : this(context, 0, null, -1, null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, 0, attrs, -1, null, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, 0, attrs,
            defStyleAttr, null, 0)

    constructor(context: Context?, lifecycle: LifecycleOwner?, surface: Int) : this(context, 0, null,
            -1, lifecycle, surface)

    constructor(context: Context?, creatorType: Int, lifecycle: LifecycleOwner?, surface: Int)
            : this(context, creatorType, null, -1, lifecycle, surface)

    /**
     * Resolves the creator in this order: a positive explicit type wins, then a null context uses
     * the given value as is, otherwise the creator_type XML attribute (default 0) replaces it. For
     * example, creatorType 0 with no attribute yields getCreator(0), while creatorType 0 with
     * creator_type set to 2 yields getCreator(2).
     */
    private fun initCreator(context: Context?, attrs: AttributeSet?, defStyleAttr: Int,
                            outCreatorType: Int): ILayerContainerCreator {
        var creatorType = outCreatorType
        if (creatorType > 0) {
            return ILayerContainerCreator.getCreator(creatorType)
        }
        if (context == null) {
            return ILayerContainerCreator.getCreator(creatorType)
        }
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.LayerPlayerView, defStyleAttr, 0)
        creatorType = typedArray.getInt(R.styleable.LayerPlayerView_creator_type, 0)
        val iLayerCreator = ILayerContainerCreator.getCreator(creatorType)
        // The TypedArray is recycled only after the attribute is read and the creator is looked
        // up.
        typedArray.recycle()
        return iLayerCreator
    }

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context?, creatorType: Int, attrs: AttributeSet?, defStyleAttr: Int,
                lifecycle: LifecycleOwner?, surface: Int)
            : super(context, attrs, defStyleAttr) {
        setPlayerRound(mDefaultRound)
        surfaceType = surface
        if (context != null) {
            // From this constructor the context is never null here, so the creator comes from
            // either the explicit positive type or the XML attribute.
            val curCreate = initCreator(context, attrs, defStyleAttr, creatorType)
            mLayerContainerLayout = LayerContainerLayout(context, this, curCreate,
                    surfaceType, lifecycle)
            // This compares the constructor argument, not the value read from XML. A container
            // made with creatorType 3 is built but not added as a child, so this view shows
            // nothing until a container is added, for example through attachContainerLayout.
            if (creatorType != 3) {
                addView(mLayerContainerLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
            }
            mContext = context
            mCreate = curCreate
            mLifecycleOwner = lifecycle
        }
    }

    /**
     * Below API 21 this does nothing; from API 21 the outline provider together with clipToOutline
     * clips drawing to the rounded shape for the given value.
     */
    fun setPlayerRound(value: Float) {
        if (Build.VERSION.SDK_INT >= 21) {
            outlineProvider = RoundViewOutlineProvider(value)
            clipToOutline = true
        }
    }

    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        MetaVideoPlayerLog.info("LayerPlayerView", "setAlpha $alpha")
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        MetaVideoPlayerLog.info("LayerPlayerView", "setVisibility $visibility")
    }

    /**
     * Kept in a field so the same instance can be removed in onDetachedFromWindow. In fullscreen
     * the container gets no scroll updates. Visibility is reported only while the player status is
     * active.
     */
    private val mScrollChangeListener: ViewTreeObserver.OnScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        mLayerContainerLayout?.run {
            if (!isFullScreen()) {
                onScrollChange()
                getPlayerStatus()?.run {
                    if (isActive()) {
                        // The visibility check runs on this outer view, not on the container,
                        // which is why the label is needed.
                        onScrollChangeVisible(VideoUIUtils.isViewVisible(this@LayerPlayerView))
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mLayerContainerLayout?.onAttached()
        // The listener is added on attach and removed on detach, so scroll callbacks stop once the
        // view leaves the window.
        viewTreeObserver?.addOnScrollChangedListener(mScrollChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mLayerContainerLayout?.onDetached()
        viewTreeObserver?.removeOnScrollChangedListener(mScrollChangeListener)
    }

    /**
     * Replaces whatever children this view has with the given container, so only one container is
     * attached at a time; mContext and mCreate keep their constructor values. A null argument
     * changes nothing.
     */
    internal fun attachContainerLayout(containerLayout: LayerContainerLayout?) {
        if (containerLayout != null) {
            removeAllViews()
            UIUtils.b(containerLayout)
            mLayerContainerLayout = containerLayout
            try {
                addView(containerLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
            } catch (e: Exception) {
                // Report the whole parent chain of the container when adding it fails
                val builder = StringBuilder()
                var parent: ViewParent? = containerLayout.parent
                while (parent != null) {
                    builder.append(parent.toString())
                    builder.append("\n")
                    parent = parent.parent
                }
                // The parent chain is collected before rethrowing, so the crash message shows
                // where the container was still attached.
                throw RuntimeException(builder.toString(), e)
            }
        }
    }


    //  ==========  contol api [start]   ==========

    private var mPlayerType = 0

    fun play() {
        mLayerContainerLayout?.play(mPlayerType)
    }

    fun preRender() {
        mLayerContainerLayout?.preRender(mPlayerType)
    }

    fun stopAudioFocus() {
        mLayerContainerLayout?.stopAudioFocus()
    }

    fun stop() {
        mLayerContainerLayout?.stop()
    }

    //  ==========  contol api [end]   ==========

    fun resume() {
        mLayerContainerLayout?.resume()
    }

    fun restorePlay() {
        mLayerContainerLayout?.restorePlay()
    }

    fun pause() {
        mLayerContainerLayout?.pause()
    }

    fun release() {
        mLayerContainerLayout?.release()
    }

    // 获取当前渲染器
    fun getCurRenderDevice() = mLayerContainerLayout?.getCurRenderDevice()

    fun getVideoContainer(): View? = mLayerContainerLayout

    fun getPlayerStateInquirer() = mLayerContainerLayout?.getPlayerStateInquirer()

    fun getDataModel() = mLayerContainerLayout?.getBusinessModel()

    fun setScene(scene: String?) {
        mLayerContainerLayout?.setScene(scene)
    }

    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        mLayerContainerLayout?.setVideoSize(videoWidth, videoHeight)
    }

    val settingsExecutor: IPlayerSettingsExecutor?
        get() = mLayerContainerLayout?.getPlaySettingsExecutor()

    fun recover() {
        mLayerContainerLayout?.recover()
    }

    fun changeOrientationIfNeed() {
        mLayerContainerLayout?.changeOrientationIfNeed()
    }

    /**
     * Release is done first, and then the player status is told through onRelease, so the view can
     * be reused with a fresh state.
     */
    fun resetWhenReuse() {
        mLayerContainerLayout?.run {
            release()
            getPlayerStatus()?.onRelease()
        }
    }

    /**
     * Removing and re-adding at the same index keeps the texture view's position among its
     * siblings. The GONE-then-VISIBLE toggle runs even when there is no parent, and the view
     * always ends up VISIBLE whatever its earlier visibility was.
     */
    fun reattachTextureView() {
        getTextureView()?.run {
            val textureView = this
            (parent as? ViewGroup)?.run {
                val index = indexOfChild(textureView)
                removeView(textureView)
                addView(textureView, index)
            }
            visibility = View.GONE
            visibility = View.VISIBLE
        }
    }

    /**
     * Stores the current surface with the current render device, so that
     * reattachTextureIfNativeRender can later find it with popSurface. It is gated by the same
     * settings flag, and texture views that are not TextureVideoView are skipped.
     */
    fun recordNativeRenderDevice() {
        if (!MetaLibraSettingsManager.getInstance().getCanNativeRenderRebuild()) {
            return
        }
        (getTextureView() as? TextureVideoView?)?.run {
            MetaNativeRenderRebuildUtil.putSurface(getSurface(), this@LayerPlayerView.getCurRenderDevice())
        }
    }

    /**
     * Rebuilds the container with the constructor's context, creator, surface type and lifecycle,
     * and puts it back into the same parent at the same index with the old layout params when they
     * exist. It does nothing if the constructor context was null, if no container exists, or if
     * the container has no ViewGroup parent.
     */
    fun reCreateLayerContainerLayout() {
        val context = mContext ?: return
        val create = mCreate ?: return
        mLayerContainerLayout?.run {
            (parent as? ViewGroup?)?.run {
                // Inside this block the receiver is the parent ViewGroup, so the index and removal
                // refer to the parent's children.
                val index = indexOfChild(mLayerContainerLayout)
                val params = mLayerContainerLayout?.layoutParams
                removeView(mLayerContainerLayout)
                mLayerContainerLayout = LayerContainerLayout(context, this@LayerPlayerView,
                        create, surfaceType, mLifecycleOwner)
                if (params != null) {
                    addView(mLayerContainerLayout, index, params)
                } else {
                    addView(mLayerContainerLayout, index)
                }
            }
        }
    }

    /**
     * Acts only if popSurface returns true for this view's surface. The rebuild listener is set
     * just for the duration of reattachTextureView, so a surface-texture destruction caused by
     * that detach releases the surface, and it is cleared right after.
     */
    fun reattachTextureIfNativeRender() {
        if (!MetaLibraSettingsManager.getInstance().getCanNativeRenderRebuild()) {
            return
        }
        (getTextureView() as? TextureVideoView?)?.run {
            if (MetaNativeRenderRebuildUtil.popSurface(getSurface())) {
                setRebuildListener(object : IRebuildListener {
                    override fun onSurfaceTextureDestroyed() {
                        releaseSurface(true)
                    }
                })
                reattachTextureView()
                setRebuildListener(null)
                MetaVideoPlayerLog.info("LayerPlayerView",
                        "reattachTextureIfNativeRender ${getSurface()}, ${this@LayerPlayerView.getTextureView()}")
            }
        }
    }

    private fun reattachTextureViewWithRelease() {}

    //  ==========  command api [begin]   ==========
    fun execCommand(command: LayerCommand) {
        mLayerContainerLayout?.execCommand(command)
    }

    /**
     * Wraps the time in a SeekCommand with a fixed second argument and sends it through the same
     * path as execCommand.
     */
    fun seekTo(time: Long) {
        mLayerContainerLayout?.execCommand(SeekCommand(time, 4))
    }

    //  ==========  command api [end]   ==========    

    //  ==========  listener api [begin]     ==========
    fun registerListener(listener: ILayerPlayerListener?) {
        // Null listeners are dropped here before reaching the container; unRegisterListener does
        // the same.
        if (listener == null) {
            return
        }
        mLayerContainerLayout?.registerListener(listener)
    }

    fun unRegisterListener(listener: ILayerPlayerListener?) {
        if (listener == null) {
            return
        }
        mLayerContainerLayout?.unRegisterListener(listener)
    }
    //  ==========  listener api [end]     ========== 

    //  ==========  layer api [begin]     ==========
    fun registerLayerListener(layerCls: Class<out BaseLayer>?, listener: Any?) {
        mLayerContainerLayout?.registerLayerListener(layerCls, listener)
    }
    //  ==========  layer api [end]     ========== 

    //  ==========  layer_event api [begin]     ==========
    fun sendLayerEvent(event: LayerEvent) {
        mLayerContainerLayout?.sendLayerEvent(event)
    }


    /**
     * Returns null when there is no container or texture container, or when the video view is not
     * an Android View.
     */
    fun getTextureView(): View? {
        val container = mLayerContainerLayout
        val textureContainer = container?.getTextureContainer()
        return container?.run {
            textureContainer?.getVideoView() as? View?
        }
    }

    fun getVideoView(): IVideoView? {
        return mLayerContainerLayout?.getTextureContainer()?.getVideoView()
    }

    fun getVideoEngine(): TTVideoEngine? {
        return mLayerContainerLayout?.getVideoEngine()
    }

    /**
     * Convenience overload that wraps the enum in a new LayerEvent before forwarding.
     */
    fun sendLayerEvent(enum: Enum<*>) {
        mLayerContainerLayout?.sendLayerEvent(LayerEvent(enum))
    }

    fun tryFetchSnapShotInfo(): MetaSnapShotInfo? {
        return mLayerContainerLayout?.tryFetchSnapShotInfo()
    }

    //  ==========  player_layer api [end]     ==========

    fun addStateChangedListener(listener: IHeadSetStateChangeListener?) {
        mLayerContainerLayout?.addStateChangedListener(listener)
    }

    fun removeStateChangedListener(listener: IHeadSetStateChangeListener?) {
        mLayerContainerLayout?.removeStateChangedListener(listener)
    }

    fun setBusinessModel(model: IBusinessModel?) {
        mLayerContainerLayout?.setBusinessModel(model)
    }

    fun setExternalLayout(externalLayout: MetaExternalFrameLayout?) {
        mLayerContainerLayout?.setExternalLayout(externalLayout)
    }

    fun setFullscreenPortraitStyle(isFullscreenPortraitStyle: Boolean) {
        mLayerContainerLayout?.updateFullscreenPortraitStyle(isFullscreenPortraitStyle)
    }

    fun setLifeCycleHandler(lifeCycleHandler: ILifeCycleHandler?) {
        mLayerContainerLayout?.setLifeCycleHandler(lifeCycleHandler)
    }

    fun setParentTrackNode(parentTrackNode: ITrackNode?) {
        mLayerContainerLayout?.setParentTrackNode(parentTrackNode)
    }

    fun setPlayerSetting(setting: PlayerSettings) {
        mLayerContainerLayout?.setPlayerSetting(setting)
    }

    fun setReferrerTrackNode(referrerTrackNode: ITrackNode?) {
        mLayerContainerLayout?.setReferrerTrackNode(referrerTrackNode)
    }

    fun setReportListener(listener: IReportListener?) {
        mLayerContainerLayout?.setReportListener(listener)
    }

    fun setTextureLayout(videoViewType: Int, animator: VideoViewAnimator) {
        mLayerContainerLayout?.setTextureLayout(videoViewType, animator)
    }

    /**
     * The inquirer type is passed through unchanged; the result is null whenever no container
     * exists.
     */
    fun <T : ILayerStateInquirer> getLayerStateInquirer(type: Class<T>?): T? {
        return mLayerContainerLayout?.getLayerStateInquirer(type)
    }

    companion object
}
