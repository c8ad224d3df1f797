/*
 * Places player views according to each attached proxy's screen mode, and reacts to global layout,
 * scroll changes and explicit mode switches. Proxies join through onPlayerCreated and leave
 * through detachProxy or clearProxies, and every layout pass walks the whole list. A switch to
 * full screen turns layoutEnabled off, which makes notifyAndLayout skip until the switch back to
 * small screen finishes. The remaining steps of a switch may wait in pendingAction until
 * onConfigureChanged runs them. The cached screen size caps every view size that applyLayout sets.
 */
package com.beltadex.dreamina.attachplay

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.mimenix.log.BLog

/**
 * Lays out the player views of the attached proxies: inside their list item container
 * in small screen mode, inside the root layout in full screen mode.
 */
internal class PlayerLayoutController(private val mAttachableSupplierManager: AttachableCacheManager,
                                      private val mAttachableSupplier: IAttachableListSupplier,
                                      private val activity: Activity?,
                                      private val trackLayingUp: Boolean) : ViewTreeObserver.OnGlobalLayoutListener,
    ViewTreeObserver.OnScrollChangedListener {
    /**
     * Holds no duplicates because onPlayerCreated checks contains, and layout passes visit proxies
     * in insertion order.
     */
    private val attachedProxies = mutableListOf<AttachPlayerProxy<*>>()
    /**
     * With right and bottom at -1, width() and height() are both -1, the value of MATCH_PARENT.
     * Passing this rect to applyLayout therefore makes the view fill its new parent, and
     * validateRect accepts it without checks.
     */
    private val fullScreenBounds = Rect(0, 0, -1, -1)

    /**
     * Both sizes are set to max(getScreenWidth(), getMaxScreenSide()), at construction and again
     * in refreshScreenSize.
     */
    private var screenWidth: Int
    private var screenHeight: Int

    private var layoutEnabled: Boolean = true
    private var rootLayout: ViewGroup? = null
    private var containerLayout: FrameLayout? = null
    /**
     * The deferred part of a screen mode switch. onConfigureChanged runs it once and then clears
     * it.
     */
    private var pendingAction: Runnable? = null
    /**
     * The last orientation reported to onConfigureChanged; it starts as portrait.
     */
    private var portrait: Boolean = true

    init {
        screenWidth = AttachableUIUtils.getScreenWidth().coerceAtLeast(AttachableUIUtils.getMaxScreenSide())
        screenHeight = AttachableUIUtils.getScreenWidth().coerceAtLeast(AttachableUIUtils.getMaxScreenSide())
        // Without an activity or a window, rootLayout stays null until setRootLayout supplies one.
        initRootLayout()
    }

    /**
     * A null argument is ignored, so this method never clears an existing root.
     */
    fun setRootLayout(viewGroup: ViewGroup?) {
        if (viewGroup != null) {
            rootLayout = viewGroup
        }
    }

    fun onPlayerCreated(playerProxy: AttachPlayerProxy<*>?) {
        if (playerProxy == null) {
            return
        }
        // A proxy already in the list is ignored, so repeated creation calls do not rebind it.
        if (!attachedProxies.contains(playerProxy)) {
            attachedProxies.add(playerProxy)
            mAttachableSupplierManager.updateItemViewsOnScreen(null)
            // The proxy stays in the list even when it has no key or no matching item, so later
            // layout passes still visit it.
            val playKey = playerProxy.getPlayKey() ?: return
            if (findItem(playKey) == null) {
                BLog.e(TAG,
                    "onPlayerCreated attachableItem is null! playKey $playKey mContainerLayout $containerLayout\nplayerProxy ${AttachableUtils.describeProxy(playerProxy)}")
                return
            }
            bindProxy(playerProxy, playKey)
        }
    }

    /**
     * isFullScreen is only logged. The mode actually applied comes from the proxy's
     * isSmallScreen().
     */
    fun switchScreenMode(
        attachPlayerProxy: AttachPlayerProxy<*>,
        isFullScreen: Boolean,
        needWaitConfigurationChange: Boolean,
    ) {
        BLog.c(TAG,
            "switchScreenMode, isFullScreen = $isFullScreen,needWaitConfigurationChange=$needWaitConfigurationChange")
        applyScreenMode(attachPlayerProxy, needWaitConfigurationChange)
    }

    /**
     * The new size is cached before any deferred switch step runs, so that step lays the view out
     * with the updated bounds.
     */
    fun onConfigureChanged(isPortrait: Boolean) {
        BLog.c(TAG, "onConfigureChanged,isPortrait=$isPortrait")
        portrait = isPortrait
        refreshScreenSize()
        pendingAction?.run()
        pendingAction = null
    }

    /**
     * Every scroll triggers a full pass that refreshes the item views first.
     */
    override fun onScrollChanged() {
        onSupplierUpdated(null)
    }

    fun clearProxies() {
        attachedProxies.clear()
    }

    private fun initRootLayout() {
        activity?.let {
            if (it.window != null) {
                rootLayout = it.window.decorView as ViewGroup
            }
        }
    }

    private fun layoutAllProxies() {
        for (playerProxy in attachedProxies) {
            layoutProxy(playerProxy)
        }
    }

    fun refreshScreenSize() {
        screenWidth = AttachableUIUtils.getScreenWidth().coerceAtLeast(AttachableUIUtils.getMaxScreenSide())
        screenHeight = AttachableUIUtils.getScreenWidth().coerceAtLeast(AttachableUIUtils.getMaxScreenSide())
        BLog.c(TAG, "refreshScreenSize mScreenWidth:$screenWidth mScreenHeight:$screenHeight")
    }

    /**
     * The supplier container's params are copied onto containerLayout only when they differ, and
     * item views are refreshed only in that case.
     */
    override fun onGlobalLayout() {
        val layoutParamsChanged = layoutParamsChanged()
        BLog.b(TAG, "onGlobalLayout${hashCode()} globalChanged $layoutParamsChanged")
        if (layoutParamsChanged) {
            containerLayout?.layoutParams = mAttachableSupplier.getContainerView().layoutParams
        }
        notifyAndLayout(null, layoutParamsChanged)
    }

    /**
     * Compares gravity, all four margins, width and height. Returns false when there is no
     * container or the container has no params.
     */
    private fun layoutParamsChanged(): Boolean {
        val container = containerLayout ?: return false
        if (container.layoutParams == null) {
            return false
        }
        val layoutParams = mAttachableSupplier.getContainerView().layoutParams as FrameLayout.LayoutParams
        val layoutParams2 = containerLayout?.layoutParams as FrameLayout.LayoutParams
        return (layoutParams.gravity != layoutParams2.gravity ||
                layoutParams.bottomMargin != layoutParams2.bottomMargin ||
                layoutParams.leftMargin != layoutParams2.leftMargin ||
                layoutParams.topMargin != layoutParams2.topMargin ||
                layoutParams.rightMargin != layoutParams2.rightMargin ||
                layoutParams.height != layoutParams2.height ||
                layoutParams.width != layoutParams2.width)
    }

    fun onSupplierUpdated(iAttachableListSupplier: IAttachableListSupplier?) {
        notifySupplierChanged(iAttachableListSupplier)
    }

    private fun findItem(playKey: String?): IAttachableItem<*>? {
        return mAttachableSupplierManager.findItemByPlayKey(playKey)
    }

    private fun notifySupplierChanged(iAttachableListSupplier: IAttachableListSupplier?) {
        notifyAndLayout(iAttachableListSupplier, true)
    }

    fun detachProxy(playerProxy: AttachPlayerProxy<*>?) {
        if (playerProxy == null) {
            return
        }
        attachedProxies.remove(playerProxy)
    }

    /**
     * A null proxy goes to layoutFullScreen, which returns without doing anything for it.
     */
    private fun layoutProxy(playerProxy: AttachPlayerProxy<*>?) {
        if (playerProxy != null && playerProxy.isSmallScreen()) {
            layoutSmallScreen(playerProxy)
        } else {
            layoutFullScreen(playerProxy)
        }
    }

    /**
     * The view of the item with the proxy's play key serves as the container; the result is null
     * when no item matches.
     */
    private fun findViewContainer(playerProxy: AttachPlayerProxy<*>): ViewGroup? {
        return findItem(playerProxy.getPlayKey())?.getView() as ViewGroup?
    }

    /**
     * The root view is looked up once and cached on the proxy. A false result means there is still
     * no container to place the player in.
     */
    private fun ensureContainer(playerProxy: AttachPlayerProxy<*>): Boolean {
        if (playerProxy.getRootView() == null) {
            playerProxy.setRootView(findViewContainer(playerProxy))
            if (playerProxy.getRootView() == null) {
                return false
            }
        }
        return true
    }

    /**
     * Hides the player when its item is gone or no container can be found. Otherwise it attaches
     * the player to the proxy's root view.
     */
    private fun layoutSmallScreen(playerProxy: AttachPlayerProxy<*>?) {
        playerProxy?.let {
            if (playerProxy.getPlayParams() == null) {
                return
            }
            val view = playerProxy.playerView ?: return
            if (findItem(playerProxy.getPlayKey()) == null || !ensureContainer(playerProxy)) {
                AttachableUIUtils.setViewVisibility(view, View.GONE)
                return
            }
            attachViewToGroup(playerProxy, view, playerProxy.getRootView())
        }
    }

    /**
     * The position comes from the proxy's visible rect measured against fullScreenBounds.
     * validateRect throws on a malformed rect before any view is moved.
     */
    private fun layoutFullScreen(playerProxy: AttachPlayerProxy<*>?) {
        playerProxy?.let {
            if (playerProxy.getPlayParams() == null) {
                return
            }
            val view = playerProxy.playerView ?: return
            if (!ensureContainer(playerProxy)) {
                return
            }
            val visibleRect = playerProxy.getVisibleRect(mAttachableSupplier, fullScreenBounds)
            validateRect(visibleRect)
            applyLayout(playerProxy, visibleRect, view, playerProxy.getRootView())
            AttachableUIUtils.setViewVisibility(view, View.VISIBLE)
        }
    }

    /**
     * Skipped while layoutEnabled is false, which lasts from a switch to full screen until the
     * switch back completes. refreshItemViews chooses whether item views are refreshed first.
     */
    private fun notifyAndLayout(iAttachableListSupplier: IAttachableListSupplier?, refreshItemViews: Boolean) {
        if (!layoutEnabled) {
            return
        }
        // With no attached proxies, the item views are not refreshed either.
        if (attachedProxies.isNotEmpty()) {
            if (refreshItemViews) {
                mAttachableSupplierManager.updateItemViewsOnScreen(iAttachableListSupplier)
            }
            layoutAllProxies()
        }
    }

    /**
     * Small screen proxies use the item view as their root and full screen proxies use the root
     * layout. Afterwards every proxy is laid out again, not only this one.
     */
    private fun bindProxy(playerProxy: AttachPlayerProxy<*>, playKey: String) {
        val findViewContainer = findViewContainer(playerProxy)
        if (playerProxy.isSmallScreen()) {
            playerProxy.setRootView(findViewContainer)
        } else {
            playerProxy.setRootView(rootLayout)
        }
        if (findViewContainer != null) {
            logViewInfo("ViewContainer  playKey:$playKey", findViewContainer)
        } else {
            BLog.c(TAG, "playerViewContainer = null")
        }
        layoutAllProxies()
        logViewInfo("playerView: playKey:$playKey", playerProxy.playerView)
    }

    /**
     * isFullScreen is true when the proxy is no longer in small screen mode. Going full screen,
     * the view moves to the root at once and automatic layout stops; the rest runs now or after
     * the configuration change.
     */
    private fun applyScreenMode(playerProxy: AttachPlayerProxy<*>, needWait: Boolean) {
        if (playerProxy.playerView == null) {
            return
        }
        val playerView = playerProxy.playerView
        if (playerView?.parent == null) {
            return
        }
        val isFullScreen = !playerProxy.isSmallScreen()
        val view = playerProxy.playerView as ViewGroup?
        if (isFullScreen) {
            // Set before the move, so layout passes from onGlobalLayout or onScrollChanged leave
            // every proxy where it is while the switch is under way.
            layoutEnabled = false
            (view?.parent as ViewGroup).also {
                // Going full screen, onSmallScreenChanged(true) and then (false) bracket the
                // reparenting. Going back to small screen, only the first call happens here and
                // the second runs in the deferred step.
                playerProxy.onSmallScreenChanged(true)
                it.removeView(view)
                // -1 by -1 means match parent in both directions.
                val layoutParams: ViewGroup.LayoutParams = ViewGroup.MarginLayoutParams(-1, -1)
                rootLayout?.addView(view, layoutParams)
                playerProxy.onSmallScreenChanged(false)
            }
        } else {
            playerProxy.onSmallScreenChanged(true)
        }
        // Captures isFullScreen and the view at the time of the switch, so a later run does not
        // read the mode again.
        val pendingConfigurationChange = Runnable {
            BLog.c(TAG, "orientation real change,isFullScreen=$isFullScreen")
            if (isFullScreen) {
                playerProxy.setRootView(rootLayout)
                layoutFullScreen(playerProxy)
            } else {
                if (view != null && view.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
                mAttachableSupplierManager.updateItemViewsOnScreen(null)
                playerProxy.setRootView(findViewContainer(playerProxy))
                playerProxy.onSmallScreenChanged(false)
                layoutSmallScreen(playerProxy)
                // Automatic layout is turned back on only at the end of a switch back to small
                // screen.
                layoutEnabled = true
            }
        }
        pendingAction = pendingConfigurationChange
        val shouldRelayoutOnOrientationChange = shouldRelayoutOnOrientationChange(playerProxy)
        // Runs now when no wait was asked for, or when the last known orientation already fits the
        // target mode. For example, portrait with a small screen proxy makes
        // shouldRelayoutOnOrientationChange return true, so nothing waits.
        if (!needWait || shouldRelayoutOnOrientationChange) {
            pendingConfigurationChange.run()
            pendingAction = null
        }
    }

    private fun logViewInfo(message: String?, view: View?) {
        if (!TextUtils.isEmpty(message) && view != null) {
            BLog.c(TAG,
                "$message x:${view.x} y:${view.y} top:${view.top} left:${view.left}width:${view.width} height:${view.height} isVisible:${view.visibility == 0} parent:${view.parent}")
        }
    }

    /**
     * An invisible proxy only has its view hidden. A view that already sits in viewGroup is left
     * as it is, so this path never resizes it.
     */
    private fun attachViewToGroup(playerProxy: AttachPlayerProxy<*>, any: View, viewGroup: ViewGroup?) {
        if (!playerProxy.isVisible()) {
            AttachableUIUtils.setViewVisibility(any, View.GONE)
            return
        }
        AttachableUIUtils.setViewVisibility(any, View.VISIBLE)
        if (any.parent == viewGroup) {
            return
        }
        applyLayout(playerProxy, fullScreenBounds, any, viewGroup)
    }

    /**
     * i and i2 are the target width and height. For a match-parent side (-1) the params are
     * compared, otherwise the measured size. For example, width params of -1 with a target of -1
     * need nothing, while a measured width of 300 with a target of 320 needs a resize.
     */
    private fun needsResize(view: View?, i: Int, i2: Int): Boolean {
        if (view == null) {
            return false
        }
        val layoutParams = view.layoutParams ?: return false
        return (if (layoutParams.width == -1) {
            layoutParams.width != i
        } else {
            view.measuredWidth != i
        }) || (if (layoutParams.height == -1) {
            layoutParams.height != i2
        } else {
            view.measuredHeight != i2
        })
    }

    /**
     * Returns true when the last reported orientation already fits the proxy's mode: portrait with
     * small screen, or landscape with full screen. Returns false without an activity or a proxy.
     */
    private fun shouldRelayoutOnOrientationChange(playerProxy: AttachPlayerProxy<*>?): Boolean {
        if (activity != null && playerProxy != null) {
            BLog.c(TAG,
                "layoutPlayerOnOrientationChange,activityOrientation=${activity.requestedOrientation},lastIsPortrait=$portrait")
            return if (portrait) {
                if (playerProxy.isSmallScreen()) {
                    BLog.c(TAG, "layoutPlayerOnOrientationChange,isSameOrientation,isSmallScreen=true")
                    return true
                }
                false
            } else if (!playerProxy.isSmallScreen()) {
                BLog.c(TAG, "layoutPlayerOnOrientationChange,isSameOrientation,isSmallScreen=false")
                true
            } else {
                false
            }
        }
        return false
    }

    /**
     * Both sizes are capped at the cached screen size, and -1 stays -1. For example, a rect 2000
     * wide with a screenWidth of 1080 gives 1080.
     */
    private fun applyLayout(playerProxy: AttachPlayerProxy<*>, rect: Rect, view: View?, viewGroup: ViewGroup?) {
        val coerceAtMost = rect.width().coerceAtMost(screenWidth)
        val coerceAtMost2 = rect.height().coerceAtMost(screenHeight)
        // The view is reparented when it is elsewhere; otherwise its params are updated only when
        // needsResize reports a difference.
        if (view?.parent != viewGroup) {
            val parent = view?.parent
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
            viewGroup?.addView(view, coerceAtMost, coerceAtMost2)
        } else if (needsResize(view, coerceAtMost, coerceAtMost2)) {
            val layoutParams = view?.layoutParams ?: return
            layoutParams.width = coerceAtMost
            layoutParams.height = coerceAtMost2
            view?.requestLayout()
        }
        // The root view is then scrolled to the negative rect origin. A rect at (40, 100) scrolls
        // it to (-40, -100), which shifts its content 40 right and 100 down.
        playerProxy.onDetach()
        playerProxy.getRootView()?.scrollTo(-rect.left, -rect.top)
    }

    companion object {
        private val TAG = withAttachPlayPrefix("PlayerLayoutController")

        /**
         * An axis that starts at 0 with an end of at least -2 passes at once, which lets -1 and -2
         * (MATCH_PARENT and WRAP_CONTENT) through. Any other axis needs its end at or after its
         * start. For example, (10, 0, 5, -1) fails horizontally and throws.
         */
        fun validateRect(rect: Rect) {
            var verticalFromOrigin = false
            val horizontalFromOrigin = rect.left == 0 && rect.right >= -2
            if (rect.top == 0 && rect.bottom >= -2) {
                verticalFromOrigin = true
            }
            if (horizontalFromOrigin && verticalFromOrigin) {
                return
            }
            val horizontalValid = horizontalFromOrigin || rect.right >= rect.left
            val verticalValid = verticalFromOrigin || rect.bottom >= rect.top
            var isValid = true
            if (!horizontalValid || !verticalValid) {
                isValid = false
            }
            if (!isValid) {
                throw IllegalStateException("$rect is invalid, please check your player location".toString())
            }
        }
    }
}
