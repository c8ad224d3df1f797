/*
 * Decides, frame by frame, whether a pager's children that lie wholly outside its visible area can
 * be hidden during display-list updates, and hides or restores them. The pager's hooks call it in
 * pairs: beforeMeasure/afterMeasure feed a MeasureStatistics counter, and beforeUpdateDisplayList
 * runs autoApply before afterUpdateDisplayList clears the in-update flag. Requests and state
 * notifications only set flags; the real work of classifying children (updateState) and changing
 * their visibility happens inside autoApply. The shared companion state (tempRenderNode,
 * viewFlagField) is filled in the background by postCreateRenderNode and read by every instance.
 */
package com.ss.android.ugc.aweme.viewopt

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.ugc.aha.util.app.AppInfo
import com.bytedance.monitor.collector.service.DoubleReflectHelper
import com.ss.android.ugc.aweme.debug.LocalTestManager
import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.common.CommonTag
import com.ss.android.ugc.aweme.experiment.OppoInflaterArrayThreadSafeFix
import com.ss.android.ugc.aweme.experiment.ViewPagerSyncFrameStateOptExp
import com.ss.android.ugc.aweme.experiment.ViewPagerSyncFrameStateOptExpWhitelist
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper
import java.lang.reflect.Field
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

class ViewPagerSyncStrategyOpt(
    private val viewPagerProxy: ISyncFrameOptViewPager,
    private val viewGroup: ViewGroup,
) : IViewPagerSyncStrategy {

    private var requestHideOtherChildren = false

    private var inUpdateDispalyList = false
    private var isHideOtherChildren = false

    /**
     * Evaluated once at construction; when false every hook returns at once, except
     * trySetRequestHiddenOtherChild, whose calls still return early inside.
     */
    private val isEnable =
        ViewPagerSyncFrameStateOptExp.enable() && ViewPagerSyncFrameStateOptExpWhitelist.value.contains(
            viewGroup.javaClass.simpleName
        )


    /**
     * Starts true so the first applied frame classifies the children.
     */
    private var stateChanged = true

    private var skipOneFrameOpt = true

    /**
     * Per-child classification, indexed like the proxy's children and grown in updateState when
     * the pager gains children; it is never shrunk.
     */
    private var childStates = intArrayOf(STATE_SHOW)
    /**
     * Holds only the children this class made invisible, so showOtherChildren restores those and
     * no others.
     */
    private var children = arrayOfNulls<View>(2)
    private var childCount = viewPagerProxy.childCount

    private val tmpRect = Rect()
    private val tmpRect2 = Rect()

    /**
     * Children judged visible (or GONE) in the last classification; isChildrenShown answers from
     * this set.
     */
    private val showChildren = LinkedHashSet<View>()


    private var enableMeasureOvertime = true
    private var ignoreOpt = true


    private val measureStatistics = MeasureStatistics(ViewPagerSyncFrameStateOptExp.measureThreshold())

    private val countThreshold = ViewPagerSyncFrameStateOptExp.countThreshold()


    /**
     * Clears the one-frame skip after a display-list update, so a notifySkipOneFrameOpt call
     * suppresses the optimization for exactly one frame.
     */
    private fun autoReverse() {
        if (skipOneFrameOpt) {
            skipOneFrameOpt = false
        }
    }

    override fun <T> getTempRenderNode(): T? {
        return tempRenderNode as T?
    }

    override fun afterMeasure() {
        if (!isEnable) return
        measureStatistics.end()
    }

    override fun afterUpdateDisplayList() {
        if (!isEnable) return
        autoReverse()
        inUpdateDispalyList = false
    }

    override fun beforeMeasure() {
        if (!isEnable) return
        measureStatistics.begin()
    }

    override fun notifySkipOneFrameOpt() {
        if (!isEnable) return
        skipOneFrameOpt = true
    }

    override fun notifyStateChange() {
        if (!isEnable) return
        // Also re-arms the measure-overtime check, so the next frame may be ignored again while
        // the count stays below the threshold.
        stateChanged = true
        enableMeasureOvertime = true
    }

    override fun requestHideOtherChildren() {
        if (!isEnable) return
        // A repeated request is a no-op; a request made while the group is translated, scaled or
        // clips nothing is dropped.
        if (requestHideOtherChildren) {
            return
        }
        if (!normalViewState()) {
            requestHideOtherChildren = false
            return
        }
        requestHideOtherChildren = true

        notifyStateChange()
    }

    override fun cancelRequestHideOtherChildren() {
        if (!isEnable) return
        if (requestHideOtherChildren) {
            if (isDebug) println("SyncFrameStateOpt: ${viewGroup.hashCode()}: cancelRequestHideOtherChildren")
            requestHideOtherChildren = false
        }
    }

    /**
     * Uses the child count stored by updateState, not the live one, so indices match childStates.
     */
    private fun hideOtherChildren() {
        if (isDebug) println("SyncFrameStateOpt: ${viewGroup.hashCode()}: hideOtherChildren childCount: $childCount, state: ${childStates.contentToString()}")

        val childCount = this.childCount
        for (i in 0 until childCount) {
            if (childStates[i] == STATE_TO_HIDE) {
                val child = viewPagerProxy.getIndexView(i) ?: continue
                if (child.visibility == View.VISIBLE) {
                    // Only children whose visibility actually changed are recorded for later
                    // restoring.
                    if (setVisibility(child, View.INVISIBLE)) {
                        children[i] = child
                    }
                }
            }
        }
    }

    /**
     * True only with clipping on and zero translation and unit scale; otherwise the bounds test in
     * updateState could not tell what is on screen.
     */
    private fun normalViewState(): Boolean {
        return (viewGroup.clipChildren || viewGroup.clipToPadding) &&
                Math.abs(viewGroup.translationX) < 1e-12f &&
                Math.abs(viewGroup.translationY) < 1e-12f &&
                Math.abs(viewGroup.scaleX - 1) < 1e-12f &&
                Math.abs(viewGroup.scaleY - 1) < 1e-12f
    }

    private fun showOtherChildren() {

        if (isDebug) println("SyncFrameStateOpt: ${viewGroup.hashCode()}: showOtherChildren childCount: $childCount, state: ${childStates.contentToString()}")
        // Walks the whole recorded array, not childCount, so entries kept from before the count
        // dropped are restored too.
        val childCount = children.size
        for (i in 0 until childCount) {
            val child = children[i] ?: continue
            if (child.visibility == View.INVISIBLE) {
                setVisibility(child, View.VISIBLE)
            }
            children[i] = null
        }
    }

    override fun beforeUpdateDisplayList() {
        if (!isEnable) return
        inUpdateDispalyList = true
        // Optimization is skipped while the overtime check is armed and the value returned by
        // flush is below countThreshold.
        val overtimeMeasure = measureStatistics.flush()
        ignoreOpt = enableMeasureOvertime && overtimeMeasure < countThreshold
        if (isDebug && ignoreOpt) {
            println("SyncFrameStateOpt: ${viewGroup.hashCode()}: beforeDraw ignore overtimeMeasure: $overtimeMeasure")
        }
        autoApply()
    }

    /**
     * Returns true only when a requested hide produced a different classification; clearing
     * stateChanged first means it runs at most once per notification.
     */
    private fun updateState(): Boolean {
        if (!stateChanged) return false
        stateChanged = false
        val isChanged: Boolean
        if (!normalViewState()) {
            requestHideOtherChildren = false
            isChanged = false
            return isChanged
        }

        val curChidnCount = viewPagerProxy.childCount
        if (curChidnCount > childStates.size) {
            growChildren(curChidnCount)
        }

        isChanged = if (!requestHideOtherChildren) {
            false
        } else {
            tmpRect.setEmpty()
            val parentRect = tmpRect
            // Parent rect is in content coordinates: width 1080 with scrollX 1080 gives
            // 1080..2160, so a child laid out at 0..1080 does not intersect and is marked
            // STATE_TO_HIDE.
            getGroupBound(viewGroup, parentRect)
            val childRect = tmpRect2
            childCount = curChidnCount
            if (isDebug) println("SyncFrameStateOpt: ${viewGroup.hashCode()}: updateState parentRect: $parentRect, $this")
            var isChanged = false
            showChildren.clear()
            for (i in 0 until curChidnCount) {
                val child = viewPagerProxy.getIndexView(i)
                // A child is marked to hide only when it lies fully outside the visible area of the group
                val state = if (child == null || child.visibility == View.GONE) {
                    if (child != null) {
                        showChildren.add(child);
                    }
                    STATE_UNKNOWN
                } else {
                    getInnerViewRect(child, childRect)
                    if (isDebug) println("SyncFrameStateOpt: ${viewGroup.hashCode()}: updateState childRect: $childRect, $child")
                    // Rect.intersect shrinks childRect in place when they overlap, which is
                    // harmless because it is refilled for every child.
                    if (childRect.intersect(parentRect)) {
                        showChildren.add(child);
                        STATE_SHOW
                    } else {
                        STATE_TO_HIDE
                    }
                }
                // A different view now sitting at an index that held a hidden child also counts as
                // a change, so the old child gets restored.
                if (childStates[i] != state || children[i] != null && children[i] != child) {
                    childStates[i] = state
                    isChanged = true
                }
            }
            isChanged
        }
        return isChanged
    }

    private fun autoApply() {
        // On an ignored or skipped frame anything currently hidden is shown again and no
        // classification is done.
        if (ignoreOpt || skipOneFrameOpt) {
            if (isHideOtherChildren) {
                isHideOtherChildren = false
                if (ViewPagerSyncFrameStateOptExp.enableVisibleFlag()) {
                    if (isDebug) {
                        println("SyncFrameStateOpt: ${viewGroup.hashCode()}: autoApply, ignoreOpt: $ignoreOpt, skipOneFrameOpt $skipOneFrameOpt")
                        println("SyncFrameStateOpt: ${viewGroup.hashCode()}: showOtherChildren, cause first Frame, requestHideOtherChildren: $requestHideOtherChildren, isHideOtherChildren $isHideOtherChildren")
                    }
                    showOtherChildren()
                }
            }
            return
        }
        // After the first applied frame the overtime check stays off until the next
        // notifyStateChange.
        if (enableMeasureOvertime) {
            enableMeasureOvertime = false
        }

        // A child count that changed without a notification still forces reclassification while
        // hiding is requested.
        if (!stateChanged && requestHideOtherChildren) {
            if (childCount != viewPagerProxy.childCount) {
                stateChanged = true
            }
        }

        var needHandle = false

        var changed = false
        if (stateChanged) {
            // On a new classification previously hidden children are restored first, then hidden
            // again below from the fresh states.
            if (updateState()) {
                changed = true

                if (ViewPagerSyncFrameStateOptExp.enableVisibleFlag()) {
                    if (isDebug) println("SyncFrameStateOpt: ${viewGroup.hashCode()}: showOtherChildren, cause recover last change")
                    showOtherChildren()
                    needHandle = true
                }
            }

            if (isDebug) println("SyncFrameStateOpt: ${viewGroup.hashCode()}: updateState to hide: $requestHideOtherChildren, state: ${childStates.contentToString()}")

        }

        // Picks up a request or a cancellation made since the last frame; either forces the
        // hide/show pass below.
        if (requestHideOtherChildren != isHideOtherChildren) {
            isHideOtherChildren = requestHideOtherChildren
            needHandle = true
        }

        if (changed || needHandle) {
            if (ViewPagerSyncFrameStateOptExp.enableVisibleFlag()) {
                if (isHideOtherChildren) {
                    hideOtherChildren()
                } else {
                    if (isDebug) println("SyncFrameStateOpt: ${viewGroup.hashCode()}: showOtherChildren, need to show")
                    showOtherChildren()
                }
            }
        }
    }

    /**
     * Only non-smooth scrolls ask for hiding, but every call marks the state dirty.
     */
    override fun trySetRequestHiddenOtherChild(smoothScroll: Boolean) {
        if (!smoothScroll) {
            requestHideOtherChildren()
        }
        notifyStateChange()
    }

    /**
     * Copies existing entries into larger arrays; new slots start as STATE_UNKNOWN (0) and null.
     */
    private fun growChildren(newCount: Int) {
        val newStates = IntArray(newCount)
        val newChildren = arrayOfNulls<View>(newCount)
        System.arraycopy(childStates, 0, newStates, 0, childStates.size)
        System.arraycopy(children, 0, newChildren, 0, children.size)
        childStates = newStates
        children = newChildren
    }

    override fun isChildrenShown(child: View): Boolean {
        // Children are filtered only during a display-list update while hiding is active and a
        // temp render node exists; in every other case all children count as shown.
        if (inUpdateDispalyList && isHideOtherChildren && tempRenderNode != null) {
            return if (showChildren.contains(child)) {
                true
            } else {
                false
            }
        }
        return true
    }

    private fun getGroupBound(view: View, rect: Rect) {
        rect.left = view.scrollX;
        rect.right = view.scrollX + view.width;
        rect.top = view.scrollY;
        rect.bottom = view.scrollY + view.height;
    }

    /**
     * Uses layout bounds plus truncated translation, in the parent's coordinate space, to match
     * getGroupBound.
     */
    private fun getInnerViewRect(view: View, rect: Rect) {
        rect.left = view.left + view.translationX.toInt();
        rect.right = view.right + view.translationX.toInt();
        rect.top = view.top + view.translationY.toInt();
        rect.bottom = view.bottom + view.translationY.toInt();
    }

    /**
     * Returns false when the visibility is already the target or the reflective write fails or has
     * no field; callers rely on true to record the child.
     */
    private fun setVisibility(child: View, visibility: Int): Boolean {
        if (child.visibility == visibility) {
            return false
        }
        val f = viewFlagField
        // With reflection disabled the normal setter is used and always reports success.
        if (!ViewPagerSyncFrameStateOptExp.enableReflectChangeVisible()) {
            child.visibility = visibility
            return true
        }
        if (f != null) {
            // Writes the visibility bits of the view flags directly instead of calling View.setVisibility
            try {
                val fly = f.get(child) as Int
                // Example: flags 0x18 set to INVISIBLE (4) become (0x18 and 0x3 lowered mask) or
                // 4, that is 0x10 or 4 = 0x14; only the two visibility bits change.
                f.set(
                    child,
                    (fly and VISIBILITY_MASK.inv()) or visibility
                )
                return true
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    companion object {

        private const val VISIBILITY_MASK = 0xc

        /**
         * Shared by every instance and written from a background thread; isChildrenShown only
         * filters once it is non-null.
         */
        var tempRenderNode: Any? = null

        var isDebug = LocalTestManager.isOpen(CommonTag::class.java)

        private const val STATE_UNKNOWN = 0
        private const val STATE_TO_HIDE = 1
        private const val STATE_SHOW = 2

        /**
         * Stays null until postCreateRenderNode's background lookup finishes, and setVisibility
         * reports failure until then.
         */
        var viewFlagField: Field? = null


        /**
         * When visibility changes are disabled it creates the temp render node on a delay,
         * choosing between two creators by another experiment; when they are enabled with
         * reflection it looks up the view-flags field instead.
         */
        fun postCreateRenderNode() {
            if (!ViewPagerSyncFrameStateOptExp.enableVisibleFlag()) {
                if (OppoInflaterArrayThreadSafeFix.fixMultiThreadAccess()) {
                    ThreadPoolHelper.getScheduledExecutor().schedule(
                        Runnable {
                            // Checked inside the task so a second call does not replace an
                            // existing node.
                            if (tempRenderNode == null) {
                                tempRenderNode = RenderNodeCreator.createRenderNode()
                            }
                        },
                        5000,
                        TimeUnit.MICROSECONDS
                    )
                } else {
                    ThreadPoolHelper.getScheduledExecutor().schedule(
                        Runnable {
                            if (tempRenderNode == null) {
                                tempRenderNode = createEmptyRenderNode(AppInfo.getContext())
                            }
                        },
                        5000,
                        TimeUnit.MICROSECONDS
                    )
                }
            } else if (ViewPagerSyncFrameStateOptExp.enableReflectChangeVisible()) {
                ThreadPoolHelper.getDefaultExecutor().submit(Runnable {
                    val field = DoubleReflectHelper.findField(View::class.java, "mViewFlags")
                    if (field != null) {
                        try {
                            field.isAccessible = true
                        } catch (e: SecurityException) {
                            // the field is stored even if it cannot be made accessible
                        }
                    }
                    viewFlagField = field
                })
            }
        }

        /**
         * Returns whatever updateDisplayListIfDirty yields for a fresh, never-attached view;
         * reflection failures propagate to the caller.
         */
        fun createEmptyRenderNode(appContext: Context): Any {
            val emptyView = View(appContext)
            val method = View::class.java.getDeclaredMethod("updateDisplayListIfDirty")
            return method.invoke(emptyView)
        }
    }

}
