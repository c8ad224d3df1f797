/*
 * A layer hosted by a LayerHost. setLayerHost stores the host and, when there is a positive layout
 * id and a context, creates a MetaViewStub. onRegister then calls onCreate and inserts that stub
 * into the layer root at the host-chosen index. The real view is inflated only on the first
 * toggleVisible(true), and mIsRealRootViewInflater decides whether the stub or the real view is
 * used. Most other methods forward to the host and do nothing or return null without one, and a
 * scene config can block showing and events outside full screen.
 */
package com.ss.android.layerplayer.layer

import android.content.Context
import android.graphics.RectF
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.track.ISettableTrackNode
import com.bytedance.metaapi.track.ITrackNode
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.api.IThumbProvider
import com.ss.android.layerplayer.command.CommandType
import com.ss.android.layerplayer.command.LayerCommand
import com.ss.android.layerplayer.config.ConfigProvider
import com.ss.android.layerplayer.event.BasicEventType
import com.ss.android.layerplayer.event.LayerEvent
import com.ss.android.layerplayer.host.LayerHost
import com.ss.android.layerplayer.view.IVideoViewContainer
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.ttvideoplayer.utils.WeakHandler
import java.util.TreeSet

open class BaseLayer : EventLayer(), ISettableTrackNode, ILayer, WeakHandler.IHandler {

    companion object {}

    private var parentNode: ITrackNode? = null

    private var referrerNode: ITrackNode? = null

    var mScene: String = LayerHost.HOLD_SCENE

    /**
     * Set to true before inflating, so inflation is attempted at most once even if it yields no
     * view.
     */
    var mIsRealRootViewInflater = false

    protected var mRealRootView: View? = null

    private var mLayerHost: LayerHost? = null

    private var mListener: Any? = null

    private var mFakeRootView: MetaViewStub? = null

    /**
     * Before inflation this is the stub, which is null when no layout id or context was available.
     */
    internal val view: View?
        get() {
            return if (mIsRealRootViewInflater) {
                mRealRootView
            } else {
                mFakeRootView
            }
        }

    internal open val listenPlayerEvent: ArrayList<Enum<*>>?
        get() = null

    override fun getLayoutParams(): ViewGroup.LayoutParams? {
        return null
    }

    /**
     * Messages posted here are delivered to handleMsg, which ignores them unless a subclass
     * overrides it.
     */
    protected var handler: WeakHandler = WeakHandler(this)

    override fun handleMsg(msg: Message) {

    }

    @LayoutRes
    override fun getLayoutRes(): Int? {
        return null
    }

    open fun offerListener(): Class<*>? {
        return null
    }

    override fun offerLayerStateInquirer(): Pair<Class<out ILayerStateInquirer>, ILayerStateInquirer>? {
        return null
    }

    override fun parentTrackNode(): ITrackNode? = parentNode

    override fun referrerTrackNode(): ITrackNode? = referrerNode

    /**
     * T is erased, so this cast is not checked against T. Callers must ask for the interface that
     * offerListener names.
     */
    fun <T> getListener(): T? {
        return mListener as? T?
    }

    fun getFakeRootView(): MetaViewStub? {
        return mFakeRootView
    }

    fun getRealRootView(): View? {
        return mRealRootView
    }

    /**
     * True as soon as the stub exists, even if the real view was never inflated.
     */
    open fun hasUI() = mRealRootView != null || mFakeRootView != null

    fun getContext(): Context? {
        return mLayerHost?.getContext()
    }

    protected fun getLayerTree(): TreeSet<BaseLayer>? {
        return mLayerHost?.getLayerTree()
    }

    open fun getLayerHost(): LayerHost? {
        return mLayerHost
    }

    fun getPlayerStateInquirer(): ILayerPlayerStateInquirer? {
        return mLayerHost?.getPlayerStateInquirer()
    }

    fun getTextureContainer(): IVideoViewContainer? {
        return mLayerHost?.getTextureContainer()
    }

    fun getThumbProvider(): IThumbProvider? {
        return mLayerHost?.getThumbProvider()
    }

    /**
     * Only the inflated view counts, so a never-shown layer reports false. This lets
     * toggleVisible(false) on it return early.
     */
    open fun isLayerVisible() = mRealRootView?.visibility == View.VISIBLE

    override fun toString(): String {
        return javaClass.toString()
    }

    @CallSuper
    open fun onCreate() {

    }

    @CallSuper
    open fun onViewCreated(view: View) {

    }

    open fun isUseExternalLayerRoot() = false

    /**
     * Inflates the stub and hands the result to onViewCreated. If the stub was null, mRealRootView
     * stays null and onViewCreated is skipped.
     */
    private fun realInitView() {
        if (!mIsRealRootViewInflater) {
            mIsRealRootViewInflater = true
            mRealRootView = mFakeRootView?.inflate()
            mRealRootView?.let {
                onViewCreated(it)
            }
        }
    }

    fun <T : IBusinessModel?> getBusinessModel(): T? {
        return mLayerHost?.getBusinessModel() as? T
    }

    /**
     * 最外层ViewGroup
     * isUseExternalLayerRoot 返回true时由外界提供
     */
    open fun getLayerRoot(): ViewGroup? {
        return if (isUseExternalLayerRoot()) {
            mLayerHost?.getExternalLayerRoot()
        } else {
            mLayerHost?.getLayerRoot()
        }
    }

    fun getVideoRectF(): RectF? {
        return mLayerHost?.getTextureContainer()?.getVideoView()?.getRealViewRectF()
    }

    /**
     * Only creates the stub; it is attached later by onRegister. A null, zero or negative layout
     * id, or a missing context, leaves the layer without UI.
     */
    fun initFakeView() {
        val layoutRes = getLayoutRes()
        if (layoutRes == null || layoutRes <= 0) {
            return
        }

        val context = getContext() ?: return

        mFakeRootView = MetaViewStub(context, layoutRes)
    }

    fun isPortrait(): Boolean {
        return getPlayerStateInquirer()?.isPortrait() == true
    }

    /**
     * Removes whichever view the inflation flag says is current; does nothing when there is no
     * layer root.
     */
    @MainThread
    open fun onUnregister() {
        val layerRoot = getLayerRoot() ?: return
        if (mIsRealRootViewInflater) {
            layerRoot.removeView(mRealRootView)
        } else {
            layerRoot.removeView(mFakeRootView)
        }
    }

    /**
     * Uses the host's own layer root even when isUseExternalLayerRoot is true. The bounds are in
     * its parent's coordinates, so a root at left 0, top 100, 1080 wide and 600 tall gives (0,
     * 100, 1080, 700).
     */
    fun getLayerHostRectF(): RectF? {
        val layerRoot = mLayerHost?.getLayerRoot()
        return if (layerRoot == null) {
            null
        } else {
            RectF(
                layerRoot.left.toFloat(),
                layerRoot.top.toFloat(),
                layerRoot.right.toFloat(),
                layerRoot.bottom.toFloat()
            )
        }
    }

    @MainThread
    internal open fun onRegister() {
        //register时会执行此方法，可以拿到hostContext 进行相关的初始化了，执行onCreate
        onCreate()

        // onCreate has already run, so layers without UI are still initialised; only the view
        // insertion is skipped.
        mFakeRootView ?: return
        val parent = getLayerRoot()
        if (parent == null) {
            MetaVideoPlayerLog.error("BaseLayer", "add view but parent is null!")
            return
        }

        val index = findPositionForLayer(parent)
        if (MetaVideoPlayerLog.isDebug()) {
            MetaVideoPlayerLog.debug("BaseLayer", "view index = $index, view count = ${parent.childCount}")
        }
        val layoutParams = getLayoutParams()
        // A negative index, such as the -1 returned without a host, leaves the stub unattached.
        // Without layout params, the parent's default params are used.
        if (index >= 0) {
            if (layoutParams != null) {
                parent.addView(mFakeRootView, index, layoutParams)
            } else {
                parent.addView(mFakeRootView, index)
            }
        }

        if (MetaVideoPlayerLog.isDebug()) {
            MetaVideoPlayerLog.debug(
                "BaseLayer",
                "[$javaClass], index = ${ConfigProvider.instance?.getLayerIndex(
                    javaClass,
                    mScene
                )}, real view index = ${parent.indexOfChild(mFakeRootView)}, view count = ${parent.childCount}"
            )
        }
    }

    fun setParentTrackNode(node: ITrackNode?) {
        parentNode = node
    }

    fun setReferrerTrackNode(node: ITrackNode?) {
        referrerNode = node
    }

    fun observeKeyCode(keyCode: Int) {
        mLayerHost?.observeKeyCode(keyCode)
    }

    fun sendLayerEvent(event: LayerEvent) {
        mLayerHost?.dispatchLayerEvent(event)
    }

    fun sendLayerEvent(event: Enum<*>) {
        mLayerHost?.dispatchLayerEvent(LayerEvent(event))
    }


    /**
     * The default returns false; subclasses override this to handle events.
     */
    internal open fun dealVideoEvent(event: LayerEvent): Boolean? {

        return false
    }

    fun showFloat(bf: BaseFloat?) {
        mLayerHost?.showFloat(bf)
    }

    fun dismissFloat(aFloat: BaseFloat?) {
        mLayerHost?.dismissFloat(aFloat)
    }

    fun textureTranslateX(x: Int) {
        mLayerHost?.textureTranslateX(x)
    }

    fun textureTranslateY(y: Int) {
        mLayerHost?.textureTranslateY(y)
    }

    fun textureTranslateXY(x: Int, y: Int) {
        mLayerHost?.textureTranslateXY(x, y)
    }

    fun execCommand(command: CommandType) {
        mLayerHost?.execCommand(LayerCommand(command))
    }

    fun execCommand(command: LayerCommand) {
        mLayerHost?.execCommand(command)
    }

    protected fun findLayer(clazz: Class<out BaseLayer?>): BaseLayer? {
        return mLayerHost?.findLayer(clazz)
    }

    fun <T : ILayerStateInquirer> getLayerStateInquirer(clazz: Class<T>): T? {
        return mLayerHost?.getLayerStateInquirer(clazz)
    }

    // 仅按 zIndex 排序
    override fun compareTo(other: EventLayer): Int {
        return zIndex.compareTo(other.zIndex)
    }

    open fun toggleVisible(visible: Boolean) {
        // A repeated call with the same value does nothing, including the StatefulLayer refresh.
        if (isLayerVisible() == visible) {
            return
        }
        // 某 layer visible发生变化时，需刷新下layer 状态
        if (this is StatefulLayer) {
            this.updateLayerState()
        }

        if (hideLayerWhenHalf(visible)) {
            return
        }

        // 对 layer 仅处理了 show / hide
        if (visible) {
            // On the first show this inflates the stub and calls onViewCreated; the view is then
            // made VISIBLE.
            realInitView()
            mRealRootView?.let {
                doLayerRootShow(it)
            }
        } else {
            mRealRootView?.let {
                doLayerRootHide(it)
            }
        }
    }

    // 云控非全屏状态一键隐藏layer对应 界面逻辑
    private fun hideLayerWhenHalf(visible: Boolean): Boolean {
        if (!visible) {
            // 当前设置为不显示（本身已隐藏），不需处理
            return false
        }

        val playerStateInquirer = getPlayerStateInquirer()
        if (playerStateInquirer?.isFullScreen() == true) {
            return false
        }

        val config = ConfigProvider.instance?.getScreenClickDisplayConfig(mScene)
        if (config?.isNeedHiddenAllLayerDisplayWhenHalfScreen() == true
        ) {
            val filterList = config.getFilterLayerClassName()
            if (filterList?.contains(javaClass) == true) {
              return false
            }
            return true
        }

        return false
    }


    /**
     * Events of these types are never intercepted by interceptEventWhenHalf, so release,
     * fullscreen change and track alpha always reach the layer.
     */
    private val notInterceptEventList = mutableListOf<BasicEventType>().apply {
        add(BasicEventType.BASIC_EVENT_VIDEO_RELEASE)
        add(BasicEventType.BASIC_EVENT_VIDEO_PRE_RELEASE)
        add(BasicEventType.BASIC_EVENT_FULLSCREEN_CHANGE)
        add(BasicEventType.BASIC_EVENT_TRACK_ALPHA)
    }

    // 云控非全屏状态一键隐藏layer对应 界面逻辑
    protected fun interceptEventWhenHalf(event: LayerEvent): Boolean {
        ConfigProvider.instance?.getScreenClickDisplayConfig(mScene)?.let { config ->
            if (config.isNeedHiddenAllLayerDisplayWhenHalfScreen()) {
                if (notInterceptEventList.contains(event.getType())) {
                    return false
                }

                if (getPlayerStateInquirer()?.isFullScreen() == true) {
                    return false
                }

                val filterList = config.getFilterLayerClassName()
                if (filterList?.contains(javaClass) == true) {
                    return false
                }

                return true
            }
        }
        return false
    }

    open fun doLayerRootHide(root: View) {
        root.visibility = View.GONE
    }

    open fun doLayerRootShow(root: View) {
        root.visibility = View.VISIBLE
    }

    /**
     * Returns -1 without a host, which makes onRegister skip adding the view.
     */
    open fun findPositionForLayer(parent: ViewGroup): Int {
        return mLayerHost?.findPositionForLayer(this, parent) ?: -1
    }

    /**
     * Must run before onRegister: initFakeView needs the host's context, and without a stub
     * onRegister only calls onCreate.
     */
    internal fun setLayerHost(layerHost: LayerHost) {
        mLayerHost = layerHost
        initFakeView()
    }

    /**
     * Stores the listener only if offerListener gives an interface, no method of that interface
     * takes a BaseLayer-compatible parameter, and the listener implements it. Otherwise any
     * earlier listener is kept.
     */
    internal fun setListener(listener: Any?) {
        if (null == listener) return
        val clz = offerListener()

        if (null == clz) {
            return
        }
        if (!clz.isInterface) {
            return
        }
        clz.methods.forEach {
            val paramClzList = it.parameterTypes
            paramClzList.forEach { clz ->
                if (BaseLayer::class.java.isAssignableFrom(clz)) {
                    // forEach is inline, so this return leaves setListener itself, not just the
                    // lambda.
                    return
                }
            }
        }
        if (!clz.isInstance(listener)) {
            return
        }
        this.mListener = listener
    }

}
