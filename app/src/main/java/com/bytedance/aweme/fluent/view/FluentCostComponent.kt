/*
 * Accumulates measure, layout, draw and add-view time in microseconds for one view, and holds a
 * single constructor time. A caller starts timing with startTiming or startTimingNow and then
 * calls recordCost with a CostType. recordCost counts only after an accepted start, then clears
 * the flag, so each start yields at most one record. Starts are ignored when Fluent was disabled
 * at construction or PointMap has no scenes. The notify methods forward to Fluent.invokeMonitor
 * and do nothing when it is null.
 */
package com.bytedance.aweme.fluent.view

import android.view.View
import android.view.ViewGroup
import com.bytedance.aweme.fluent.Fluent
import com.bytedance.aweme.fluent.common.FluentInvokeMonitor
import com.bytedance.aweme.fluent.common.PointMap
import com.bytedance.aweme.fluent.entity.ViewSnapshot
import java.lang.ref.WeakReference

class FluentCostComponent {
    /**
     * Weak, so the component does not keep its view alive. It is null for a component built with
     * the no-argument constructor.
     */
    var viewRef: WeakReference<out View?>? = null
        private set
    private var mSimpleName = ""
    private var mIsViewGroup = false
    /**
     * Captured once from Fluent.isEnabled. Later changes to that flag do not affect this instance.
     */
    private var mEnabled: Boolean
    private val mSnapshot: ViewSnapshot
    var measureCost: Long = 0
        private set
    var drawCost: Long = 0
        private set
    var layoutCost: Long = 0
        private set
    private var mAddViewCost: Long = 0
    var drawCount: Int = 0
        private set
    var measureCount: Int = 0
        private set
    var layoutCount: Int = 0
        private set
    private var mConstructorCost: Long = 0 // microseconds
    private var mReported = false
    private val mTag = "Fluent"
    private var mStartTime: Long = 0
    var isMeasureTracked: Boolean = false
    var isDrawTracked: Boolean = false
    var isLayoutTracked: Boolean = false
    private var mTiming = false

    constructor() {
        this.mEnabled = Fluent.isEnabled
        mSnapshot = ViewSnapshot(this)
        // viewRef is still null at this point, so the tag is empty here until the view constructor
        // overwrites it.
        mSnapshot.tag = viewRef?.get()?.javaClass?.simpleName ?: ""
    }

    constructor(view: View) : this() {
        this.viewRef = WeakReference(view)
        mSnapshot.tag = view.javaClass.simpleName
        mIsViewGroup = view is ViewGroup
    }

    var constructorCost: Long
        get() = mConstructorCost
        set(mConstructorCost) {
        this.mConstructorCost = mConstructorCost
    }

    fun setSimpleName(mSimpleName: String) {
        this.mSimpleName = mSimpleName
    }

    fun setReported(reported: Boolean) {
        this.mReported = reported
    }

    fun report() {
        PointMap.updateSceneData(mSnapshot)
    }

    fun startTimingNow() {
        startTiming(System.nanoTime())
    }

    fun startTiming(startTime: Long) {
        // Only one start time is held. Starting again before recordCost replaces the earlier
        // start.
        if (!this.mEnabled || !PointMap.hasScenes) {
            return
        }
        mStartTime = startTime
        mTiming = true
    }

    fun recordCost(type: CostType) {
        recordCost(System.nanoTime(), type)
    }

    fun recordCost(endTime: Long, type: CostType) {
        // Without a prior accepted start this returns, so a second recordCost after one start adds
        // nothing.
        if (!this.mEnabled || !mTiming) {
            return
        }
        PointMap.updateSceneData(mSnapshot)
        when (type) {
            CostType.MEASURE -> {
                // Nanoseconds become microseconds with truncation: a start of 5,000,000 and an end
                // of 5,250,999 add 250.
                measureCost += (endTime - mStartTime) / 1000
                measureCount++
            }

            CostType.DRAW -> {
                drawCost += (endTime - mStartTime) / 1000
                drawCount++
            }

            CostType.LAYOUT -> {
                layoutCost += (endTime - mStartTime) / 1000
                layoutCount++
            }

            CostType.CONSTRUCTOR -> {
                // Overwritten rather than summed, and no count is kept, unlike measure, draw and
                // layout.
                mConstructorCost = (endTime - mStartTime) / 1000
            }

            // Add-view time is summed but has no matching count.
            CostType.ADDVIEW -> mAddViewCost += (endTime - mStartTime) / 1000
        }
        mTiming = false
    }

    fun notifyViewStart(view: View?) {
        val monitor: FluentInvokeMonitor? = Fluent.invokeMonitor
        monitor?.beginView(view)
    }

    fun notifyViewEnd(view: View?) {
        val monitor: FluentInvokeMonitor? = Fluent.invokeMonitor
        monitor?.endView(view)
    }

    fun notifyAddView(view: View?, parent: View?, child: View?) {
        val monitor: FluentInvokeMonitor? = Fluent.invokeMonitor
        monitor?.beginViewRelated(view, parent, child)
    }

    fun notifyRemoveView(view: View?, parent: View?, child: View?) {
        val monitor: FluentInvokeMonitor? = Fluent.invokeMonitor
        monitor?.endViewRelated(view, parent, child)
    }

    enum class CostType {
        MEASURE, LAYOUT, DRAW, ADDVIEW, CONSTRUCTOR
    }
}
