/*
 * Drives automatic video playback for items in a scrolling list. It watches the list's child
 * views, scroll state and data changes, picks which visible items should play, and creates, steps
 * through lifecycles and releases AttachPlayerProxy instances for them. Supplier callbacks go
 * through performTraversal or scheduleTravels, then through AttachableCacheManager and
 * ExposureRateSorter into performTravels, and from there to startNewPlays, loadVideo and
 * createAndLoadVideo. Host lifecycle calls become numbered states, which are recorded as bits in
 * lifecycleState and replayed to every active proxy. A new proxy is caught up to the current state
 * when it is created. The active proxy list, lastAttachableItems and the screen-mode flags are
 * shared by all these paths, and that list may only be changed on the main thread.
 */
package com.beltadex.dreamina.attachplay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.MessageQueue
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.WeakHashMap

/**
 * Acts as the hierarchy listener for the list's root view, the data observer and scroll listener
 * for the supplier, and the callback target for every proxy it creates, so all of these events end
 * up in this one instance.
 */
class AttachPlayManager : ViewGroup.OnHierarchyChangeListener,
    AttachPlayerProxy.IPlayerManagerCallback, IDataSetObserver, OnScrollListener {
    companion object {
        private val logTag = withAttachPlayPrefix("AttachPlayManager")

        /**
         * There is one Handler for every manager. Each post and each removal passes the manager as
         * its token, so one manager never cancels another manager's pending work.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        fun getTag(): String {
            return logTag
        }
    }

    /**
     * Bitmask with bit N set once state N has been dispatched (for example, RESUME 5 is 1 shl 5 =
     * 32). handleOnAttach and handleOnDestroyView reset it to 0.
     */
    private var lifecycleState = 0
        private set
    var activity: Activity? = null
    val component: Component<*>?
    private var maxPlayCount: Int

    /**
     * Gates performTravels. Nothing in this class assigns it after initialisation.
     */
    private var isEnableTravels = true

    /**
     * Starts true only for an Activity component. A Fragment starts hidden until
     * onVisibilityChange reports otherwise.
     */
    var isVisible: Boolean = false
        private set(value) {
            field = value
        }
    /**
     * Cleared while a proxy is in full screen. Traversals, travels, the eviction in loadVideo and
     * the playback cap are all skipped or relaxed while it is false.
     */
    private var isSmallScreenMode = true

    /**
     * 滚动时重新计算曝光的开关，默认关闭。开启后滚动中（节流 300ms）重新计算曝光
     */
    private var isScrollTravelEnabled = false

    /**
     * Every proxy that createAndAttachProxy has added and that has not been released yet. Code
     * that adds or removes entries first calls checkMainThread.
     */
    private val activePlayerProxies: MutableList<AttachPlayerProxy<*>> = ArrayList()

    private val listSupplier: IAttachableListSupplier

    private var cacheManager: AttachableCacheManager

    private var layoutController: PlayerLayoutController

    // 生命周期辅助器

    private val lifeCycleHelper: LifeCycleHelper?

    // 曝光率排序器

    private val exposureRateSorter: ExposureRateSorter

    // 事件分发器

    private val playerEventDispatcher: PlayerEventDispatcher


    /**
     * Created lazily and reused, so each deferred travel runs with whichever supplier was set
     * last.
     */
    private var travelsPostRunnable: TravelsPostRunnable? = null

    /**
     * Holds at most one preload. A newer setPendingPreload replaces it until the scroll goes idle.
     */
    private var pendingPreloadRunnable: PendingPreloadRunnable? = null

    // 上一次滚动触发曝光计算的时间戳，用于节流
    private var lastTravelTime: Long = 0

    /**
     * Set to the full-screen proxy. While it is non-null, releaseOtherProxies does nothing, and
     * createAndLoadVideo releases it when a later full-screen load succeeds.
     */
    private var lastStartedProxy: AttachPlayerProxy<*>? = null

    // 上一次焦点计算得到的可播放项列表，用于对比
    private var lastAttachableItems: LinkedList<IAttachableItem<*>> = LinkedList()

    // 支持 Fragment 或 Activity 的容器类
    class Component<T>(val component: T) {
        /**
         * 获取容器所属的 Activity。
         * 若容器为 Fragment 则返回其宿主 Activity；若容器本身就是 Activity 则直接返回；否则返回 null。
         */
        val activity: Activity?
            get() {
                if (component is Fragment) {
                    return component.activity
                } else if (component is Activity) {
                    return (component)
                }
                return null
            }

        override fun toString(): String {
            return String.format("Component: [%s]", component)
        }
    }

    // ViewGroup key -> IAttachableListSupplier value
    private val supplierByGroup: WeakHashMap<ViewGroup, IAttachableListSupplier?> = WeakHashMap<ViewGroup, IAttachableListSupplier?>()

    // View key -> attachableItem value
    private val itemByView: WeakHashMap<View, IAttachableItem<*>?> = WeakHashMap()

    /**
     * The order matters. The builder is validated first. The cache, sorter, dispatcher and layout
     * controller must all exist before bindSupplier, because bindSupplier replays existing
     * children through findAttachableItem and attachItem, which use them.
     */
    constructor(builder: AttachableBuilder) {
        initFromBuilder(builder)
        activity = builder.getActivity()
        component = builder.createComponent()
        maxPlayCount = builder.getMaxPlayCount()
        isVisible = component != null && component.component is Activity

        // The builder must supply a list supplier, because !! throws on null here.
        listSupplier = builder.getListSupplier()!!
        cacheManager = AttachableCacheManager(listSupplier)
        lifeCycleHelper = LifeCycleHelper(this)
        exposureRateSorter = ExposureRateSorter(cacheManager, builder.getComparator())
        playerEventDispatcher = PlayerEventDispatcher(cacheManager)
        layoutController = PlayerLayoutController(
            cacheManager,
            listSupplier,
            activity,
            builder.isEnabled(),
        )
        layoutController.setRootLayout(builder.getContainer())

        // Registers for scroll, data and hierarchy events and binds the children that are already
        // on screen.
        bindSupplier(listSupplier)
    }

    /**
     * Runs validate before any builder value is read.
     */
    private fun initFromBuilder(builder: AttachableBuilder) {
        builder.validate()
    }

    // ==================== 生命周期标志位 ====================

    /**
     * 添加生命周期标志位
     */
    private fun addLifecycleFlag(flag: Int) {
        // OR-ing in 1 shl state sets only that bit. For example, with state 0b10000 and flag 64,
        // the result is 0b1010000.
        lifecycleState = lifecycleState or flag
    }

    /**
     * 移除生命周期标志位
     */
    private fun removeLifecycleFlag(flag: Int) {
        // AND-ing with the inverted flag clears only that bit and leaves the rest unchanged.
        lifecycleState = lifecycleState and flag.inv()
    }

    /**
     * 检查生命周期标志位
     */
    private fun hasLifecycleFlag(flag: Int): Boolean {
        return (lifecycleState and flag) != 0
    }

    /**
     * Reads the helper's state, not the lifecycleState bitmask. isResumed, onVisibilityChange and
     * createAndLoadVideo all depend on this value.
     */
    fun getLifecycleState(): Int {
        // 生命周期辅助器尚未创建时视为 DESTROY(9)
        return lifeCycleHelper?.getLifecycleState() ?: 9
    }

    // 5 为 RESUME 状态
    fun isResumed(): Boolean = getLifecycleState() == 5

    /**
     * 判断焦点是否发生变更，需要重新开始播放
     */
    private fun isFocusChanged(newItems: LinkedList<IAttachableItem<*>>): Boolean {
        // If both lists are empty, nothing changed. If only the old list is empty, the focus
        // counts as changed. Otherwise List equality decides, which is order-sensitive: [A, B]
        // against [B, A] counts as a change.
        return if (newItems.isNullOrEmpty()) {
            !lastAttachableItems.isNullOrEmpty()
        } else if (lastAttachableItems.isNullOrEmpty()) {
            BLog.c(
                logTag,
                "focusChanged, previous valid attachable items is empty!"
            )
            true
        } else {
            val listChanged = newItems != lastAttachableItems
            BLog.c(
                logTag,
                "focusChanged, list not equals! $listChanged"
            )
            listChanged
        }
    }

    /**
     * 从列表项检查并释放已不在屏幕上的播放器
     */
    private fun releasePlayerNotOnScreen(newItems: MutableList<IAttachableItem<*>>) {
        // Runs on every travel, before the focus-change check. Players that scrolled away are
        // freed even when the playable list is unchanged.
        BLog.c(
            logTag,
            "releasePlayerNotOnScreen: AttachPlayManager=${this.hashCode()} activePlayerCount=${activePlayerProxies.size}"
        )

        // 遍历所有活跃的播放器，检查是否还在newItems中
        val iterator = activePlayerProxies.iterator()
        while (iterator.hasNext()) {
            val proxy = iterator.next()
            val proxyPlayKey = proxy.getPlayKey()
            val item = cacheManager.findItemByPlayKey(proxyPlayKey)
            // A proxy in full screen is kept even when its item is off-screen. An item missing
            // from the cache (null) counts as not on screen.
            if (!newItems.contains(item) && proxy.isSmallScreen()) {
                checkMainThread()
                iterator.remove()
                proxy.release()
            }
        }

        BLog.c(
            logTag,
            "releasePlayerNotOnScreen: after release, AttachPlayManager=${this.hashCode()} activePlayerCount=${activePlayerProxies.size}"
        )
    }

    /**
     * 开始新的播放
     */
    fun startNewPlays(
        newItems: LinkedList<IAttachableItem<*>>,
        listSupplier: IAttachableListSupplier?
    ) {
        // index counts slots used: each successful load and each item that already has a player
        // takes one. Items are taken in sorted order until maxPlayCount slots are used. Example:
        // with maxPlayCount 1 and items [A, B], if A already has a player, index becomes 1 and B
        // is never polled.
        var index = 0
        while (newItems.size > 0 && index < maxPlayCount) {
            val itemView = newItems.pollFirst()

            val exposureRate = exposureRateSorter.getExposureRate(itemView)

            // A refusal ends the whole pass, not just this item, so lower-ranked items are never
            // tried.
            if (!shouldStartPlay(exposureRate, itemView)) {
                BLog.e(logTag, "startNewPlay not start new play.\n itemView $itemView exposureRate $exposureRate")
                break
            }

            val playKey = getPlayKey(itemView)

            // The item's own key overwrites the play key in its params, so the proxy created for
            // it can later be found by this key.
            if (!hasPlayer(playKey)) {
                val playParams = itemView?.getPlayParams()
                if (itemView != null) {
                    playParams?.setPlayKey(itemView.getItemKey())
                }
                if (playParams != null && loadVideo(playParams, listSupplier)) {
                    index++
                }
            } else {
                index++
            }

            // Called for every polled item, whether or not a load happened.
            preLoadData(playKey)
        }
        // If nothing started, clearing the snapshot makes the next travel see a changed focus and
        // try again, even when the same items are visible.
        if (index == 0) {
            // 没有开始任何播放时清空上次的可播放列表，下次有有效视频时可以重新开始播放
            lastAttachableItems.clear()
        }
    }

    /**
     * 检查是否存在对应的播放器
     */
    fun hasPlayer(playKey: String?): Boolean {
        return findPlayerProxy(playKey) != null
    }

    /**
     * 加载视频
     */
    @Synchronized
    fun loadVideo(
        playParams: AttachPlayParams,
        listSupplier: IAttachableListSupplier?
    ): Boolean {
        // Refreshes visibility first, so a stale isVisible does not block or allow the load.
        if (component != null) {
            updateVisibility()
        }
        // Loads only while resumed (state 5) and visible, and otherwise reports false, so
        // startNewPlays does not count the slot.
        if (!isResumed() || !isVisible) {
            return false
        }

        val canPlay = playParams.isAutoPlay()
        // An auto-play load in small screen first evicts players when the cap is already reached.
        if (canPlay && isSmallScreenMode) {
            releaseExcessPlayers()
        }
        val activePlayerProxySize = activePlayerProxies.size
        BLog.c(
            logTag,
            "loadVideo canPlay $canPlay ,isSmallScreenMode $isSmallScreenMode ,activePlayerProxySize $activePlayerProxySize ,mMaxPlayCount $maxPlayCount"
        )
        // The cap applies only in small screen. In full screen, loads go through regardless of how
        // many players are active.
        if (isSmallScreenMode && activePlayerProxySize >= maxPlayCount) {
            return false
        }
        // Params that are not auto-play never create a player.
        return canPlay && createAndLoadVideo(playParams, listSupplier)
    }

    /**
     * 创建并附加播放器代理
     */
    protected fun createAndAttachProxy(
        playParams: AttachPlayParams,
        itemView: IAttachableItem<*>?
    ): AttachPlayerProxy<*>? {
        // Returns null, without touching the active list, when no proxy type is set.
        val playerProxy = createProxy(playParams)
        if (playerProxy != null) {
            checkMainThread()
            activePlayerProxies.add(playerProxy)
            // The proxy is added to the active list before bind, so lifecycle callbacks raised
            // during binding find it there.
            playerProxy.bind(activity, this, playParams)
            playerEventDispatcher.createReceiver(playerProxy, itemView)
        }
        return playerProxy
    }

    /**
     * 绑定item生命周期
     */
    fun attachItem(itemView: IAttachableItem<*>) {
        // view 被添加到 ViewGroup 树中，强制刷新一次缓存
        cacheManager.requestForceRefresh()
        // Hooks up the event receiver only if one already exists for the item's play key.
        // Otherwise the item just gets bound to this manager.
        getEventReceiver(itemView)?.let { itemView.addEventReceiver(it) }
        itemView.bindManager(this)
    }

    /**
     * 查找 view 对应的 [IAttachableItem]：先查缓存，其次 view 本身，
     * 再按 view 在父容器中的位置或 RecyclerView 的 adapter position 从 listSupplier 中查找。
     *
     * @param parent view 所属的父容器
     * @param view 当前被添加/删除的 view
     * @param listSupplier list supplier 注入器
     * @param isRemove 该 view 是否正在从父容器中剥离，如果是则只从 itemByView 缓存中查找
     *
     * @return 找到的 [IAttachableItem]，未找到则返回 null
     */
    fun findAttachableItem(
        parent: View?,
        view: View,
        listSupplier: IAttachableListSupplier?,
        isRemove: Boolean
    ): IAttachableItem<*>? {
        if (null == listSupplier) {
            return null
        }
        // The cache is checked first in every case. On removal it is the only source, because the
        // view's position in the parent may no longer be valid.
        var result = itemByView[view]

        if (!isRemove && null == result) {
            if (view is IAttachableItem<*>) {
                result = view
            } else if (parent is ViewGroup) {
                // Tries the supplier's item at the child index first, and the RecyclerView adapter
                // position only when that index gives nothing.
                result = listSupplier.getItemAt(parent.indexOfChild(view))
                if (null == result) {
                    result = findItemInRecyclerView(parent, view, listSupplier)
                }

                BLog.c(
                    logTag,
                    "attachableItem=$result"
                )
            }
            // Only hits are cached, so a miss is looked up again the next time the view is added.
            if (null != result) {
                itemByView[view] = result
            }
        }
        return result
    }

    private fun findItemInRecyclerView(
        parent: View?,
        item: View,
        listSupplier: IAttachableListSupplier
    ): IAttachableItem<*>? {
        // This path only applies to RecyclerView parents. For any other parent, it returns null.
        if (parent is RecyclerView) {
            val pos = parent.getChildAdapterPosition(item)
            val source = listSupplier.getRawItem(pos)
            if (source is IAttachableItem<*>) {
                return source
            }
        }
        return null
    }


    /**
     * [IDataSetObserver]
     */
    override fun onChanged(listSupplier: IAttachableListSupplier?) {
        // Full changes, removals and range changes release players whose keys are gone. Inserts
        // and moves only schedule a traversal.
        performTraversal(listSupplier, true)
    }

    /**
     * [IDataSetObserver]
     */
    override fun onItemRangeInserted(
        listSupplier: IAttachableListSupplier?,
        startPos: Int,
        itemCount: Int
    ) {
        performTraversal(listSupplier, false)
    }

    /**
     * [IDataSetObserver]
     */
    override fun onItemRangeRemoved(
        listSupplier: IAttachableListSupplier?,
        startPos: Int,
        itemCount: Int
    ) {
        performTraversal(listSupplier, true)
    }

    /**
     * [IDataSetObserver]
     */
    override fun onItemRangeChanged(
        listSupplier: IAttachableListSupplier?,
        startPos: Int,
        itemCount: Int
    ) {
        performTraversal(listSupplier, true)
    }

    /**
     * [IDataSetObserver]
     */
    override fun onItemRangeChangedPayload(
        listSupplier: IAttachableListSupplier?,
        startPos: Int,
        payload: Any?,
        itemCount: Int
    ) {
        performTraversal(listSupplier, true)
    }

    /**
     * [IDataSetObserver]
     */
    override fun onItemRangeMoved(
        listSupplier: IAttachableListSupplier?,
        fromPos: Int,
        toPos: Int,
        itemCount: Int
    ) {
        performTraversal(listSupplier, false)
    }

    /**
     * [IPlayerManagerCallback]
     */
    override fun onCreated(playerProxy: AttachPlayerProxy<*>) {
        layoutController.onPlayerCreated(playerProxy)
    }

    /**
     * [IPlayerManagerCallback]
     */
    override fun onEvent(playerProxy: AttachPlayerProxy<*>, action: Int, data: Any?) {
        // Handles two actions locally: 10001 switches screen mode and 10002 releases by key. Every
        // action, including these two, is then forwarded to the dispatcher.
        when (action) {
            // 切换屏幕模式
            10001 -> {
                val mode = data as SwitchScreenMode?
                val targetInSmallMode = mode?.isSmallScreenMode ?: true

                // Data that is null or not a mode is treated as a switch back to small screen.
                if (!targetInSmallMode) {
                    // 从小屏切到全屏：把其它正在播放的播放器全部释放
                    releaseOtherProxies(playerProxy)
                } else {
                    // 回到小屏：清除全屏播放器引用
                    lastStartedProxy = null
                }

                // The layout only switches when the mode really changes, so repeating the same
                // mode event does not re-layout the player.
                if (isSmallScreenMode != targetInSmallMode) {
                    isSmallScreenMode = targetInSmallMode
                    val needWaitConfigurationChange = mode?.needWaitConfigurationChange ?: false
                    updateScreenMode(
                        playerProxy,
                        targetInSmallMode,
                        needWaitConfigurationChange
                    )
                }
            }

            // 释放指定 playKey 的播放器
            10002 -> {
                val playKey = data as String?
                val needReleaseChild = findPlayerProxy(playKey)
                // Releases only the proxy whose play key matches. An empty or missing key matches
                // nothing.
                if (playKey != null) {
                    needReleaseChild?.release()
                }
            }
        }
        // Forwarded after the local handling, so receivers see the new mode and the released
        // players.
        playerEventDispatcher.dispatchEvent(playerProxy.getPlayKey(), action, data)
    }

    /**
     * Passes the full-screen flag, the inverse of smallMode, to the layout controller.
     */
    protected fun updateScreenMode(
        playerProxy: AttachPlayerProxy<*>,
        smallMode: Boolean,
        waiting: Boolean
    ) {
        layoutController.switchScreenMode(playerProxy, !smallMode, waiting)
    }

    /**
     * Unbinding happens first, so no new traversal is scheduled while the players are being
     * released.
     */
    fun releaseAll() {
        detachSupplierAndClear()
        releaseAllPlayers()
    }

    /**
     * Runs and clears the stored preload. It does nothing when there is none.
     */
    private fun runPendingPreload() {
        pendingPreloadRunnable?.let {
            it.run()
            pendingPreloadRunnable = null
        }
    }

    /**
     * Throws when called from any thread other than the main looper's thread. This guards every
     * change to activePlayerProxies.
     */
    private fun checkMainThread() {
        if (Thread.currentThread() !== Looper.getMainLooper().thread) {
            throw SecurityException(" ---- 子线程修改 mActivePlayerProxyList ---- ")
        }
    }

    /**
     * Collects the supplier's non-empty play keys and releases small-screen players whose key is
     * no longer among them.
     */
    private fun releaseStalePlayers() {
        if (activePlayerProxies.isNotEmpty()) {
            releaseNoLongerExistPlayers(AttachableUtils.collectNonEmptyStrings(this.listSupplier))
        }
    }

    /**
     * Clears the proxy layout, unregisters from the supplier and drops this manager's pending
     * Handler work, so no traversal fires after teardown.
     */
    private fun detachSupplierAndClear() {
        layoutController.clearProxies()
        unbindSupplier(this.listSupplier)
        mainHandler.removeCallbacksAndMessages(this)
    }

    // ==================== 生命周期处理方法 ====================

    fun handleOnCreate() {
        BLog.c(logTag, "handleOnCreate ${this.hashCode()}")
        dispatchLifecycleChange(1)
    }

    fun handleOnActivityCreate() {
        BLog.c(logTag, "handleOnActivityCreate ${this.hashCode()}")
        dispatchLifecycleChange(3)
    }

    /**
     * 更新容器实际可见性。
     *
     * - 未注册时注册到 [VisibilityChecker]；
     * - 已注册时按所属 Activity 更新可见性。
     */
    fun updateVisibility() {
        // The first call only registers. Later calls refresh visibility for the component's
        // Activity, so the first load after construction registers without re-checking.
        if (!VisibilityChecker.isRegistered(this)) {
            VisibilityChecker.register(this)
        } else {
            VisibilityChecker.updateForActivity(component?.activity)
        }
    }

    fun handleOnCreateView() {
        BLog.c(logTag, "handleOnCreateView ${this.hashCode()}")
        dispatchLifecycleChange(2)
        // Registration starts here, and updateVisibility skips a duplicate registration.
        VisibilityChecker.register(this)
    }

    /**
     * The STOP bit is cleared whether or not the host is visible. If it were left set,
     * handleOnDestroyView would skip STOP after a restart. START is only dispatched while visible.
     */
    fun handleOnStart() {
        BLog.c(logTag, "handleOnStart ${this.hashCode()}")
        // 清除 STOP(7) 标志位
        removeLifecycleFlag(128)
        if (isVisible) {
            onStart()
            dispatchLifecycleChange(4)
        }
    }

    /**
     * Clears PAUSE for the same reason as STOP in handleOnStart. The screen size is refreshed
     * before RESUME reaches the proxies.
     */
    fun handleOnResume() {
        BLog.c(logTag, "handleOnResume ${this.hashCode()}")
        // 清除 PAUSE(6) 标志位
        removeLifecycleFlag(64)
        if (isVisible) {
            onResume()
            layoutController.refreshScreenSize()
            dispatchLifecycleChange(5)
        }
    }

    /**
     * While hidden, PAUSE is not recorded here. onVisibilityChange(false) or handleOnDestroyView
     * supplies it instead.
     */
    fun handleOnPause() {
        BLog.c(logTag, "handleOnPause ${this.hashCode()}")
        if (isVisible) {
            onPause()
            dispatchLifecycleChange(6)
        }
    }

    fun handleOnStop() {
        BLog.c(logTag, "handleOnStop ${this.hashCode()}")
        if (isVisible) {
            onStop()
            dispatchLifecycleChange(7)
        }
    }

    /**
     * Fills in any of START to STOP (4 to 7) that was never recorded, hook first and then proxies.
     * Example: if only the START and RESUME bits (16 and 32) are set, it runs PAUSE and then STOP
     * before DESTROY_VIEW.
     */
    fun handleOnDestroyView() {
        BLog.c(logTag, "handleOnDestroyView ${this.hashCode()}")
        // 补全未执行的生命周期步骤（START..STOP）：只遍历实际未被处理的步骤
        for (state in 4..7) {
            val flag = 1 shl state
            if (!hasLifecycleFlag(flag)) {
                dispatchLifecycleStep(state)
                dispatchLifecycleChange(state)
            }
        }
        onDestroyView()
        dispatchLifecycleChange(8)
        VisibilityChecker.unregister(this)
        // Reset after unregistering, so a view that is created again begins with no recorded
        // steps.
        lifecycleState = 0
    }

    /**
     * Releases everything before DESTROY is dispatched, so proxies are already gone when state 9
     * is recorded.
     */
    fun handleOnDestroy() {
        BLog.c(logTag, "handleOnDestroy ${this.hashCode()}")
        releaseAll()
        dispatchLifecycleChange(9)
    }

    /**
     * The Activity is dropped only after DETACH has been dispatched to the remaining proxies.
     */
    fun handleOnDetach() {
        BLog.c(logTag, "handleOnDetach ${this.hashCode()}")
        dispatchLifecycleChange(10)
        activity = null
    }

    /**
     * 屏幕切换横屏
     */
    fun handleOnOrientationLandscape() {
        // The landscape hook runs first, then the layout is told it is not portrait, then state 11
        // is dispatched. Proxies ignore this state.
        BLog.c(logTag, "handleOnOrientationLandscape ${this.hashCode()}")
        onOrientationChanged(true)
        layoutController.onConfigureChanged(false)
        dispatchLifecycleChange(11)
    }

    /**
     * 屏幕切换纵屏
     */
    fun handleOnOrientationPortrait() {
        // Mirrors landscape: portrait hook, the layout told true, then state 12.
        BLog.c(logTag, "handleOnOrientationPortrait ${this.hashCode()}")
        onOrientationChanged(false)
        layoutController.onConfigureChanged(true)
        dispatchLifecycleChange(12)
    }

    /**
     * Works on a sorted copy and releases from its front. The loop re-reads the live list size on
     * each pass, so it stops as soon as the active count is below maxPlayCount. Example: with a
     * cap of 2 and 2 active, it releases the first sorted proxy and stops once the count drops to
     * 1.
     */
    private fun releaseExcessPlayers() {
        if (activePlayerProxies.size < maxPlayCount) {
            return
        }
        if (activePlayerProxies.size >= maxPlayCount) {
            val copyProxies: MutableList<AttachPlayerProxy<*>> = ArrayList(
                activePlayerProxies
            )
            exposureRateSorter.sortProxies(copyProxies)
            val iterator = copyProxies.iterator()
            while (iterator.hasNext() && activePlayerProxies.size >= maxPlayCount) {
                val proxy = iterator.next()
                proxy?.release()
            }
        }
    }

    /**
     * Iterates a copy, so release calls that end in onReleased can remove entries from
     * activePlayerProxies without disturbing the loop.
     */
    fun releaseAllPlayers() {
        val copiedProxies = ArrayList(activePlayerProxies)
        for (playerProxy in copiedProxies) {
            playerProxy.release()
        }
    }

    // ==================== 公开接口方法 ====================

    fun handleOnAttach() {
        // Clears all recorded lifecycle bits before ATTACH. Existing proxies are re-pointed only
        // when the component's Activity actually changed.
        lifecycleState = 0
        BLog.c(logTag, "handleOnAttach ${this.hashCode()}")
        if (component?.activity != activity) {
            activity = component?.activity
            for (proxy in activePlayerProxies) {
                proxy.setActivity(activity)
            }
        }
        onAttachActivity(activity)
        dispatchLifecycleChange(0)
    }

    /**
     * Activity 进入生命周期
     */
    protected fun onAttachActivity(activity: Activity?) {
    }

    /**
     * 焦点切换时回调，即将切换到新的播放列表
     */
    protected fun onTravelsChanged(newItems: LinkedList<IAttachableItem<*>>, oldItems: LinkedList<IAttachableItem<*>>) {
    }

    /**
     * 屏幕方向改变
     */
    protected fun onOrientationChanged(isLandscape: Boolean) {
    }

    /**
     * Hook that always allows play here. Returning false ends the current startNewPlays pass.
     */
    protected fun shouldStartPlay(exposureRate: Float, item: IAttachableItem<*>?): Boolean {
        return true
    }

    protected fun onStart() {
    }

    protected fun onResume() {
    }

    protected fun onPause() {
    }

    protected fun onStop() {
    }

    protected fun onDestroyView() {
    }

    /**
     * 根据PlayParams创建PlayProxy实例
     */
    private fun createProxy(playParams: AttachPlayParams?): AttachPlayerProxy<*>? {
        // Instantiates the class named in the params through AttachableUtils.createInstance, and
        // gives null when either the params or the type is missing.
        if (playParams != null) {
            val proxyType = playParams.getPlayerProxyType()
            if (proxyType != null) {
                return AttachableUtils.createInstance(proxyType) as AttachPlayerProxy<*>
            }
        }
        return null
    }

    /**
     * Prefers the cache's key. When that is empty, it falls back to resolving a string for the
     * item from the supplier, with -1 as the position.
     */
    private fun getPlayKey(itemView: IAttachableItem<*>?): String? {
        if (itemView == null) {
            return null
        }
        val key = cacheManager.getPlayKey(itemView)
        // Null or empty counts as missing here, so an empty cached key falls back too.
        return if (TextUtils.isEmpty(key)) AttachableUtils.resolveItemString(listSupplier, -1, itemView) else key
    }

    /**
     * 切到全屏时释放除 playerProxy 以外的所有播放器
     */
    private fun releaseOtherProxies(playerProxy: AttachPlayerProxy<*>) {
        // Only the first switch to full screen releases the others. Later switches return early
        // until a return to small screen clears lastStartedProxy.
        if (lastStartedProxy != null) {
            return
        }
        val proxies = ArrayList<AttachPlayerProxy<*>?>()
        for (activeProxy in activePlayerProxies) {
            if (activeProxy != playerProxy) {
                proxies.add(activeProxy)
            }
        }
        for (proxy in proxies) {
            proxy?.release()
        }
        lastStartedProxy = playerProxy
    }

    // ==================== IPlayerManagerCallback 实现 ====================

    override fun onReleased(playerProxy: AttachPlayerProxy<*>) {
        // Clearing the snapshot makes the next travel treat the focus as changed, so a freed slot
        // can be refilled even when the same items are visible.
        checkMainThread()
        lastAttachableItems.clear()

        layoutController.detachProxy(playerProxy)

        BLog.c(logTag, "onReleasePlayerProxy, proxy=${playerProxy.hashCode()}")
        activePlayerProxies.remove(playerProxy)
        // Reset runs after the proxy has left the active list and the layout, before its receiver
        // is released.
        playerProxy.reset()

        // 通知EventDispatcher释放对应的EventReceiver
        playerEventDispatcher.releaseIdleReceiver(playerProxy)
    }

    /**
     * Logs only. An empty or null key is rejected first.
     */
    protected fun preLoadData(playKey: String?) {
        if (TextUtils.isEmpty(playKey)) {
            BLog.c(logTag, "preLoadData, playKey is null!")
            return
        }
        BLog.c(logTag, "preLoadData,playKey=$playKey")
    }

    /**
     * Like preLoadData, this only logs here and returns early on an empty key.
     */
    protected fun preLoadPlayer(playKey: String?) {
        if (TextUtils.isEmpty(playKey)) {
            BLog.c(logTag, "preLoadPlayer, playKey is null")
            return
        }
        BLog.c(logTag, "preLoadPlayer,playKey=$playKey")
    }

    /**
     * 根据可见性变化驱动生命周期转换。
     *
     * - 可见时从 START 逐一分发到当前生命周期状态，并对活跃播放器做预加载；
     * - 不可见时从当前状态的下一个状态逐一分发到 STOP。
     *
     * @param visible 当前容器是否可见
     */
    fun onVisibilityChange(visible: Boolean) {
        // Uses the helper's current state. When becoming visible with state 5, it dispatches 4 and
        // 5, and a state below 4 dispatches nothing. When hidden with state 5, it dispatches 6 and
        // 7, and a state of 7 or more dispatches nothing.
        isVisible = visible
        BLog.c(logTag, "onVisibilityChange, isVisible=$visible")
        val current = getLifecycleState()
        if (visible) {
            for (state in 4..current) {
                dispatchLifecycleChange(state)
            }
            for (proxy in activePlayerProxies) {
                val playKey = proxy.getPlayKey()
                preLoadPlayer(playKey)
                preLoadData(playKey)
            }
        } else {
            for (state in current + 1..7) {
                dispatchLifecycleChange(state)
            }
        }
    }

    /**
     * The preload is always stored. It runs right away only when the supplier reports idle (0).
     * Otherwise it waits for onScrollStateChanged to report idle, and a later call replaces it.
     */
    private fun setPendingPreload(listSupplier: IAttachableListSupplier?, playKey: String?) {
        pendingPreloadRunnable = PendingPreloadRunnable(playKey)
        // A null supplier leaves the preload pending, to run on the next idle scroll state.
        if (listSupplier ==  null) {
            BLog.c(logTag, "supplier is null!")
            return
        }
        // 0 为滚动空闲状态
        if (listSupplier.getScrollState() == 0) {
            pendingPreloadRunnable?.run()
            pendingPreloadRunnable = null
        }
    }

    /**
     * ChildView被添加到ViewGroup时查找并绑定对应的可播放项
     */
    override fun onChildViewAdded(parent: View, child: View) {
        // Uses the supplier registered for this parent. An unregistered parent gives null, so its
        // children are ignored.
        val attachableItem = findAttachableItem(
            parent,
            child,
            supplierByGroup[parent],
            false,
        )
        if (null != attachableItem) {
            attachItem(attachableItem)
        }
    }

    /**
     * ChildView被删除时释放对应可播放项的播放器
     */
    override fun onChildViewRemoved(parent: View, child: View) {
        // Removal is looked up only in the cache, and then the cached entry is dropped so the view
        // can be looked up fresh if it comes back.
        val attachableItem = findAttachableItem(
            parent, child,
            supplierByGroup[parent], true)
        itemByView.remove(child)
        if (null != attachableItem) {
            // view 被从 ViewGroup 树中剥离，强制刷新一次缓存
            cacheManager.requestForceRefresh()
            releaseItem(attachableItem)
        }
    }

    /**
     * 停止滚动后进行player预加载
     */
    private inner class PendingPreloadRunnable(private val playKey: String?) :
        Runnable {

        /**
         * Preloads the key captured when the runnable was created.
         */
        override fun run() {
            preLoadPlayer(playKey)
        }
    }

    /**
     * The layout is updated on every scroll event. Travels are only recomputed while scrolling
     * when isScrollTravelEnabled is set.
     */
    override fun onScrolled(listSupplier: IAttachableListSupplier?) {
        layoutController.onSupplierUpdated(listSupplier)
        if (isScrollTravelEnabled) {
            val now = System.currentTimeMillis()
            // Wall-clock throttle. With lastTravelTime 1000, an event at 1250 is skipped and one
            // at 1301 runs and becomes the new mark.
            if (now - lastTravelTime > 300) {
                lastTravelTime = now
                // 滚动中重算曝光（节流 300ms）
                scheduleTravels(listSupplier)
            }
        }
    }

    /**
     * Runs performTravels with the supplier last given to setSupplier. One instance is shared by
     * every scheduleTravels post.
     */
    private inner class TravelsPostRunnable : Runnable {

        private var mlistSupplier: IAttachableListSupplier? = null

        fun setSupplier(supplier: IAttachableListSupplier?) {
            mlistSupplier = supplier
        }

        override fun run() {
            performTravels(mlistSupplier)
        }
    }

    override fun onScrollStateChanged(
        listSupplier: IAttachableListSupplier?,
        newState: Int
    ) {
        // Only the idle state (0) triggers work: first the pending preload, then a travel. Other
        // states are ignored.
        when (newState) {
            // 滚动空闲
            0 -> {
                BLog.c(logTag, "onScrollStateChanged IDLE")
                runPendingPreload()
                scheduleTravels(listSupplier)
            }
        }
    }

    // ==================== 主要方法 ====================
    /**
     * 绑定 [OnScrollListener] / [IDataSetObserver]
     */
    private fun bindSupplier(listSupplier: IAttachableListSupplier?) {
        // Scroll and data registration happen even when the root view is null. Only the hierarchy
        // binding is skipped in that case.
        listSupplier?.addScrollListener(this)
        listSupplier?.registerDataSetObserver(this)
        val container = listSupplier?.getRootView()
        if (container == null) {
            BLog.c(logTag,"bindIAttachableSupplier,adapter view is null!")
            return
        }
        // The group must be mapped before the replay below, because onChildViewAdded looks up its
        // supplier through supplierByGroup[parent].
        supplierByGroup[container] = listSupplier
        // Existing children never trigger onChildViewAdded, so they are replayed by hand to bind
        // items that are already laid out.
        for (i in 0 until container.childCount) {
            onChildViewAdded(container, container.getChildAt(i))
        }
        // OnHierarchyChangeWrapper installs this manager as the container's hierarchy listener.
        // unbindSupplier undoes this with restoreListener.
        OnHierarchyChangeWrapper.wrapListener(
            container,
            this
        )
    }

    /**
     * 解绑 [OnScrollListener] / [IDataSetObserver]
     */
    private fun unbindSupplier(listSupplier: IAttachableListSupplier?) {
        // Undoes each step of bindSupplier for the same supplier. A null supplier does nothing.
        if (listSupplier != null) {
            listSupplier.removeScrollListener(this)
            listSupplier.unregisterDataSetObserver(this)
            val container = listSupplier.getRootView()
            supplierByGroup.remove(container)
            OnHierarchyChangeWrapper.restoreListener(
                container
            )
        }
    }

    /**
     * 数据变化后延迟 600ms 重新检测可播放项并对活跃播放器做预加载
     */
    private fun performTraversal(listSupplier: IAttachableListSupplier?, releaseStale: Boolean) {
        BLog.c(logTag, "performTraversalOnDataChanged")
        // Skipped entirely in full screen, so data changes never release or reschedule anything
        // while a player is full screen.
        if (!isSmallScreenMode) {
            return
        }
        // Stale players are released right away. Only the traversal and the preloads are delayed.
        if (releaseStale) {
            releaseStalePlayers()
        }
        // mainHandler lives in the companion, so callbacks carry this manager as token and this
        // clear drops only this manager's pending callbacks, including DelayIdleHandler timeouts.
        // A burst of data changes within 600ms collapses into one run.
        mainHandler.removeCallbacksAndMessages(this)
        mainHandler.postAtTime({
            postTravelsOnIdle(listSupplier)
            // These preloads run for the proxies that are active when the delayed callback fires,
            // not when it was posted.
            for (proxy in activePlayerProxies) {
                val playKey = proxy.getPlayKey()
                preLoadPlayer(playKey)
                preLoadData(playKey)
            }
        }, this, SystemClock.uptimeMillis() + 600L)
    }

    /**
     * 在消息队列空闲时（开启配置时最迟在配置的延迟后）触发一次可播放项检测
     */
    fun postTravelsOnIdle(listSupplier: IAttachableListSupplier?) {
        // Must run on a thread with a Looper, because it registers on Looper.myQueue(). Here it is
        // reached from the main Handler.
        val delayIdleHandler = DelayIdleHandler(this, listSupplier)
        Looper.myQueue().addIdleHandler(delayIdleHandler)
        // Without the config, detection waits only for the queue to go idle. With it, the Handler
        // callback also bounds the wait to the configured timeout.
        if (AttachableConfig.isEnabled()) {
            val traversesDelayTime = AttachableConfig.getTimeoutMillis()
            mainHandler.postAtTime(
                delayIdleHandler,
                this,
                SystemClock.uptimeMillis() + traversesDelayTime
            )
        }
    }

    /**
     * Serves as both the idle handler and the timeout runnable, so that whichever fires first can
     * cancel the other. Weak references keep a queued instance from holding the manager or
     * supplier.
     */
    private class DelayIdleHandler(
        controller: AttachPlayManager,
        attachableSupplier: IAttachableListSupplier?
    ) :
        MessageQueue.IdleHandler, Runnable {
        private var idleHandled = false

        private val managerRef: WeakReference<AttachPlayManager>
        private val supplierRef: WeakReference<IAttachableListSupplier>

        init {
            this.managerRef = WeakReference<AttachPlayManager>(controller)
            this.supplierRef = WeakReference<IAttachableListSupplier>(attachableSupplier)
        }

        /**
         * Returning false removes this idle handler after one call. The pending timeout is
         * cancelled before the work runs.
         */
        override fun queueIdle(): Boolean {
            removeDelayedRunnable()
            performDelayedTravels()
            return false
        }

        /**
         * The timeout path removes the idle registration from the current queue before running the
         * work.
         */
        override fun run() {
            removeIdleHandler()
            performDelayedTravels()
        }

        private fun removeDelayedRunnable() {
            mainHandler.removeCallbacks(this)
        }

        private fun removeIdleHandler() {
            Looper.myQueue().removeIdleHandler(this)
        }

        // 空闲回调与延迟回调只执行其中先到的一次
        private fun performDelayedTravels() {
            // Guards against both paths running, in case one fires before the other is cancelled.
            if (idleHandled) {
                return
            }
            idleHandled = true
            val controller = managerRef.get()
            val listSupplier = supplierRef.get()
            // Skipped if the manager was collected, is detached from its Activity, or is not
            // resumed when the callback fires.
            if (controller == null || controller.activity == null || !controller.isResumed()) {
                return
            }
            if (listSupplier != null) {
                BLog.c(getTag(), "performTraversalDelay")
                controller.scheduleTravels(listSupplier)
            }
        }
    }

    /**
     * 释放该 item 对应的播放器
     *
     * @param item The Item.
     */
    fun releaseItem(item: IAttachableItem<*>) {
        // Finds the item's key with the same fallback used at load time, then releases the active
        // proxy with that key, if there is one.
        val playKey = getPlayKey(item)
        val playerProxy = findPlayerProxy(playKey)
        playerProxy?.release()
    }

    /**
     * 执行核心曝光计算（内部方法）
     */
    @Synchronized
    protected fun performTravels(listSupplier: IAttachableListSupplier?) {
        // Visibility is refreshed before the gates are checked, so a stale flag neither starts nor
        // blocks a pass.
        updateVisibility()
        BLog.c(logTag, "performTravelsInternal, isEnableTravels=$isEnableTravels, isVisible=$isVisible")
        if (!isEnableTravels) {
            return
        }
        if (!isSmallScreenMode || !isVisible) {
            return
        }
        // A fresh LinkedList is needed because startNewPlays consumes its list with pollFirst.
        val updatedNewItemViews = LinkedList<IAttachableItem<*>>(cacheManager.getSortedVisibleItems(exposureRateSorter))
        releasePlayerNotOnScreen(updatedNewItemViews)

        // With an unchanged focus, existing players keep running and nothing new is started.
        if (!isFocusChanged(updatedNewItemViews)) {
            return
        }
        onTravelsChanged(updatedNewItemViews, lastAttachableItems)

        // The snapshot is copied before startNewPlays empties updatedNewItemViews. Storing the
        // same list would leave lastAttachableItems empty after the pass.
        lastAttachableItems = LinkedList<IAttachableItem<*>>(updatedNewItemViews)
        startNewPlays(updatedNewItemViews, listSupplier)
    }

    /**
     * 缓存需要刷新时把曝光计算 post 到容器上执行，否则直接执行
     */
    @Synchronized
    fun scheduleTravels(listSupplier: IAttachableListSupplier?) {
        // The cache reports whether its on-screen views had to be refreshed. If so, the work is
        // deferred to a later main-loop pass via the container.
        val needRefresh = cacheManager.updateItemViewsOnScreen(listSupplier)

        if (!needRefresh) {
            performTravels(listSupplier)
            return
        }

        if (travelsPostRunnable == null) {
            travelsPostRunnable = TravelsPostRunnable()
        }
        travelsPostRunnable?.setSupplier(listSupplier)

        // A null supplier or container means the deferred pass is never posted.
        val container = listSupplier?.getContainerView()
        container?.post(travelsPostRunnable)
    }

    protected fun createAndLoadVideo(
        playParams: AttachPlayParams,
        listSupplier: IAttachableListSupplier?
    ): Boolean {
        val playerProxy = createAndAttachProxy(
            playParams, cacheManager.findItemByPlayKey(playParams.getPlayKey())
        )
        if (playerProxy != null) {
            // 先分发 ATTACH 状态
            dispatchLifecycleRange(playerProxy, 0, 0)
            // Refresh runs between the ATTACH step and the START step, so the proxy knows the
            // screen mode before it is prepared.
            playerProxy.refresh(isSmallScreenMode)
            BLog.c(logTag, "createAndLoadVideo, newPlayerProxy=${playerProxy.hashCode()}")
            // 再从 START 追到当前生命周期状态
            dispatchLifecycleRange(
                playerProxy,
                4,
                getLifecycleState()
            )

            // Each successful load in full screen releases the proxy started before it and takes
            // its place as lastStartedProxy. A new full-screen load therefore also ends the
            // previous full-screen player.
            if (!isSmallScreenMode) {
                val lastStarted: AttachPlayerProxy<*>? = lastStartedProxy
                lastStarted?.release()
                lastStartedProxy = playerProxy
            }
            setPendingPreload(listSupplier, playParams.getPlayKey())
        }

        // Reports success only if the proxy survived its lifecycle catch-up. It must still be
        // unreleased and still be in the active list.
        return playerProxy != null && !playerProxy!!.isReleased() && activePlayerProxies.contains(playerProxy)
    }

    /**
     * Linear scan that returns the first proxy whose key matches. A null or empty key always gives
     * null.
     */
    fun findPlayerProxy(playKey: String?): AttachPlayerProxy<*>? {
        if (TextUtils.isEmpty(playKey)) {
            return null
        }
        for (proxy in activePlayerProxies) {
            if (proxy.getPlayKey() == playKey) {
                return proxy
            }
        }
        return null
    }

    /**
     * Uses the same key resolution as loading, so an item is joined to the receiver created for
     * its proxy.
     */
    private fun getEventReceiver(item: IAttachableItem<*>?): IPlayerEventReceiver<IPlayStateCallback>? {
        return getEventReceiverByKey(getPlayKey(item))
    }

    /**
     * Null or empty keys give null without asking the dispatcher.
     */
    fun getEventReceiverByKey(playKey: String?): IPlayerEventReceiver<IPlayStateCallback>? {
        return if (!TextUtils.isEmpty(playKey)) {
            playerEventDispatcher.getReceiver(playKey)
        } else null
    }

    /**
     * 对指定状态调用对应的生命周期回调（不分发到播放器）
     */
    private fun dispatchLifecycleStep(state: Int) {
        // Only ATTACH, START, RESUME, PAUSE and STOP have hooks. Any other state does nothing
        // here.
        when (state) {
            0 -> onAttachActivity(activity)
            4 -> onStart()
            5 -> onResume()
            6 -> onPause()
            7 -> onStop()
        }
    }

    /**
     * 对 proxy 依次分发 from 到 to（含两端）的生命周期状态
     *
     * @param proxy 目标 [AttachPlayerProxy]
     * @param from 起始状态
     * @param to 目标状态
     */
    private fun dispatchLifecycleRange(proxy: AttachPlayerProxy<*>, from: Int, to: Int) {
        // An empty range, such as START (4) up to a current state of 3, dispatches nothing.
        if (from > to) {
            return
        }
        for (state in from..to) {
            dispatchLifecycleToProxy(state, proxy)
        }
    }

    /**
     * Maps host states to proxy transitions. States 1 to 3 and 9 to 12 have no proxy counterpart
     * and are ignored.
     */
    private fun dispatchLifecycleToProxy(state: Int, proxy: AttachPlayerProxy<*>) {
        when (state) {
            0 -> proxy.toIdle()
            4 -> proxy.toPrepared()
            5 -> proxy.toPlaying()
            6 -> proxy.toPaused()
            7 -> proxy.toStopped()
            8 -> proxy.toReleased()
        }
    }

    /**
     * 统一分发生命周期变更：记录标志位并分发到所有活跃播放器，进入 PAUSE 时清空上次的可播放项列表。
     *
     * 状态值：0 ATTACH，1 CREATE，2 CREATE_VIEW，3 ACTIVITY_CREATED，4 START，5 RESUME，6 PAUSE，
     * 7 STOP，8 DESTROY_VIEW，9 DESTROY，10 DETACH，11 横屏，12 纵屏
     *
     * @param state 生命周期状态
     */
    private fun dispatchLifecycleChange(state: Int) {
        // Every state is recorded as a bit, including the orientation states 11 and 12, even
        // though proxies ignore them.
        BLog.c(logTag, "dispatchLifecycleChange: state = $state, ${this.hashCode()}")
        addLifecycleFlag(1 shl state)
        // Clearing the snapshot on PAUSE makes the first travel after resuming treat the focus as
        // changed, so playback restarts.
        if (state == 6) {
            lastAttachableItems.clear()
        }
        for (proxy in activePlayerProxies) {
            dispatchLifecycleToProxy(state, proxy)
        }
    }

    private fun releaseNoLongerExistPlayers(oldPlayKeys: Collection<String>?) {
        // When the supplier reports no keys, every player is released, including a full-screen
        // one.
        if (oldPlayKeys.isNullOrEmpty()) {
            releaseAllPlayers()
        } else {
            // Iterates a copy because each release can end in onReleased removing the proxy from
            // activePlayerProxies.
            val copyPlayProxies = ArrayList(activePlayerProxies)
            for (playerProxy in copyPlayProxies) {
                val proxyPlayKey = playerProxy.getPlayKey()
                val containsProxy =
                    oldPlayKeys != null && oldPlayKeys.contains(proxyPlayKey)
                // Only small-screen proxies whose key is gone are released. A full-screen proxy
                // survives until it returns to small screen.
                if (!containsProxy && playerProxy.isSmallScreen()) {
                    BLog.c(logTag, "releaseNoLongerExistPlayers with key = $proxyPlayKey")
                    playerProxy.release()
                }
            }
        }
    }
}
