/*
 * Delays, then applies, a request to draw only those pager children that overlap the container's
 * visible area. A hide request only sets requestHideOtherChildren. The next
 * isChildrenShownDrawChild call posts updateRunnable for delay ms on the main looper. doUpdate
 * then turns on isHideOtherChildren, recomputes per-child visibility in updateState and
 * invalidates, and from then on isChildrenShownDrawChild answers false for children outside
 * showChildren. Cancelling, notifyStateChange and notifySkipOneFrameOpt drop the applied hiding
 * and the pending message, and detaching from the window resets every flag.
 */
package com.ss.android.ugc.aweme.viewopt

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.ss.android.ugc.aweme.debug.LocalTestManager
import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.common.CommonTag
import java.util.LinkedHashSet

class ViewPagerSyncStrategyV2(
    private val viewPagerProxy: ISyncFrameOptViewPager,
    private val viewGroup: ViewGroup,
    private val delay: Int
) : View.OnAttachStateChangeListener, IViewPagerSyncStrategy {

    companion object {
        /**
         * Read once when the class is loaded; when true, state transitions are printed to standard
         * output.
         */
        var isDebug = LocalTestManager.isOpen(CommonTag::class.java)
    }

    /**
     * 是否需要隐藏其他非当前页的 view
     */
    private var requestHideOtherChildren = false

    /**
     * 是否稳定隐藏其他非当前页的 view
     * hideOtherChildren 会延迟 delay 事件再变化，也就是如果 HideOtherChildren 在 delay 后才会变成 true
     */
    private var isHideOtherChildren = false

    /**
     * Set whenever the pager or the request changes; updateState recomputes child states only
     * while this is true, and clears it.
     */
    private var stateChanged = false

    private val tmpRect = Rect()

    private val tmpRect2 = Rect()

    /**
     * 保存在屏幕内可见的 childView，减少重复判断
     */
    private val showChildren = LinkedHashSet<View>()

    /**
     * childStates[i] == 0, 是 placeHolder
     * childStates[i] == 1, 是不可见 view
     * childStates[i] == 2, 是可见 view
     */
    private var childStates = intArrayOf(2)

    /**
     * The view seen at each index on the last pass, used to notice when a different view now sits
     * at the same index.
     */
    private var children: Array<View?> = arrayOfNulls(2)

    private val handler = Handler(Looper.getMainLooper())

    private val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            // Cleared before doUpdate so that a later isChildrenShownDrawChild call may post
            // again.
            hasPostMessage = false
            doUpdate()
        }
    }

    var hasPostMessage = false

    private fun cancelMessage() {
        if (hasPostMessage) {
            hasPostMessage = false
            handler.removeCallbacks(updateRunnable)
        }
    }

    private fun postMessage() {
        hasPostMessage = true
        handler.postDelayed(updateRunnable, delay.toLong())
    }

    init {
        viewGroup.addOnAttachStateChangeListener(this)
    }

    override fun notifySkipOneFrameOpt() {
        // Re-requesting after a cancel shows every child again right away and restarts the delay,
        // because the next draw query posts a fresh message.
        if (requestHideOtherChildren) {
            cancelRequestHideOtherChildren()
            requestHideOtherChildren()
        }
    }

    override fun notifyStateChange() {
        stateChanged = true
        if (requestHideOtherChildren) {
            cancelRequestHideOtherChildren()
            requestHideOtherChildren()
        }
    }

    override fun cancelRequestHideOtherChildren() {
        if (!requestHideOtherChildren) return

        if (isDebug) {
            println("SyncFrameStateOpt: ${viewGroup.hashCode()}: cancelRequestHideOtherChildren")
        }

        cancelMessage()

        requestHideOtherChildren = false
        if (isHideOtherChildren) {
            isHideOtherChildren = false
            viewGroup.invalidate()
        }

        stateChanged = true

    }

    override fun requestHideOtherChildren() {
        if (requestHideOtherChildren) return
        if (isDebug) println("SyncFrameStateOpt: ${viewGroup.hashCode()}: requestHideOtherChildren")

        stateChanged = true

        requestHideOtherChildren = true
    }

    fun doUpdate() {
        // The applied flag follows the request only here, after the delay; a change in this flag
        // alone is enough to invalidate.
        val requestHideState = isHideOtherChildren != requestHideOtherChildren
        if (requestHideState) isHideOtherChildren = requestHideOtherChildren
        if (!updateState() && !requestHideState) return

        viewGroup.invalidate()

        if (isDebug) println("SyncFrameStateOpt: ${viewGroup.hashCode()}: doUpdate: isHideOtherChildren: $isHideOtherChildren, states: ${childStates.contentToString()}")
    }

    private fun updateState(): Boolean {
        if (!stateChanged) return false
        stateChanged = false

        val childCount = viewPagerProxy.childCount

        if (childCount > childStates.size) {
            growChildren(childCount)
        }

        // The arrays are grown before this return, so indices stay in range once hiding is
        // requested.
        if (!requestHideOtherChildren) {
            return false
        }

        tmpRect.setEmpty()
        // 父容器当前可见区域（含滚动偏移）
        getGroupBound(viewGroup, tmpRect)

        if (isDebug) {
            println("SyncFrameStateOpt: ${viewGroup.hashCode()}: updateState parentRect: $tmpRect, $viewGroup")
        }

        showChildren.clear()
        var newState: Int

        var changed = false
        for (i in 0 until childCount) {
            val child: View? = viewPagerProxy.getIndexView(i)

            if (child == null || child.visibility == View.GONE) {
                // Null and GONE slots get state 0; a GONE child is still put in showChildren, so
                // its draw call is not filtered.
                if (child != null) showChildren.add(child)
                newState = 0
            } else {
                getInnerViewRect(child, tmpRect2)

                if (isDebug) {
                    println("SyncFrameStateOpt: ${viewGroup.hashCode()}: updateState childRect: $tmpRect2, $child")
                }

                // intersect also shrinks tmpRect2 to the overlap. Example: parent scrollX 1080 and
                // width 1080 give 1080..2160; a child at 0..1080 only touches that edge, so it
                // gets state 1 and is hidden.
                newState = if (tmpRect2.intersect(tmpRect)) {
                    showChildren.add(child)
                    2
                } else {
                    1
                }
            }


            // A different view at an index whose state is unchanged still counts as a change.
            if (childStates[i] != newState || (children[i] != null && children[i] != child)) {
                childStates[i] = newState
                changed = true
            }
            children[i] = child

        }

        return changed
    }

    override fun trySetRequestHiddenOtherChild(smoothScroll: Boolean) {
        // Smooth scrolls only mark the state as changed; otherwise hiding is requested and
        // notifyStateChange restarts the delay.
        if (!smoothScroll) requestHideOtherChildren()

        notifyStateChange()
    }

    private fun growChildren(count: Int) {
        val newStates = IntArray(count)
        val newChildren: Array<View?> = arrayOfNulls(count)

        childStates.copyInto(newStates, 0, 0, childStates.size)
        children.copyInto(newChildren, 0, 0, children.size)

        childStates = newStates
        children = newChildren
    }

    override fun beforeMeasure() {
    }

    override fun afterMeasure() {
    }

    override fun onViewAttachedToWindow(v: View) {
    }

    /**
     * No invalidate here; setting stateChanged makes the next updateState pass rescan the
     * children.
     */
    override fun onViewDetachedFromWindow(v: View) {
        handler.removeCallbacks(updateRunnable)
        hasPostMessage = false

        requestHideOtherChildren = false
        isHideOtherChildren = false

        stateChanged = true
    }

    override fun isChildrenShown(child: View?): Boolean {
        return true
    }

    override fun isChildrenShownDrawChild(child: View?): Boolean {
        // While a request waits to be applied, the first query with no message pending schedules
        // doUpdate.
        if (requestHideOtherChildren && !isHideOtherChildren && !hasPostMessage) postMessage()

        return !isHideOtherChildren || showChildren.contains(child)
    }

    private fun getGroupBound(view: View, rect: Rect) {
        // The visible area in the container's content coordinates, the same system child left/top
        // use, so scrolling shifts it.
        rect.left = view.scrollX
        rect.right = view.scrollX + view.width
        rect.top = view.scrollY
        rect.bottom = view.scrollY + view.height
    }

    private fun getInnerViewRect(view: View, rect: Rect) {
        // 子 view 在父容器坐标系中的区域（含平移）
        rect.left = view.left + view.translationX.toInt()
        // Translations are truncated to whole pixels.
        rect.right = view.right + view.translationX.toInt()
        rect.top = view.top + view.translationY.toInt()
        rect.bottom = view.bottom + view.translationY.toInt()
    }

}
