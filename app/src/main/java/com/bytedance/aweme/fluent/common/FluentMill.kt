/*
 * Wraps view add, measure, layout, draw and view-level work so that it is timed on an optional
 * FluentCostComponent, the component is notified, and exceptions go through one shared handler.
 * runCost is the timing core: start the timer, run the block, record the cost under a CostType.
 * Each measure, layout and draw wrapper sets a per-component flag for its duration. A nested call
 * of that wrapper then runs untimed, so only the outermost call is recorded. With a null component
 * each wrapper just runs its block.
 */
package com.bytedance.aweme.fluent.common

import android.view.View
import android.view.ViewGroup
import com.bytedance.aweme.fluent.Fluent
import com.bytedance.aweme.fluent.common.error.FluentException
import com.bytedance.aweme.fluent.entity.FluentError
import com.bytedance.aweme.fluent.view.FluentCostComponent
import com.bytedance.aweme.fluent.view.FluentCostComponent.CostType
import com.bytedance.aweme.fluent.view.IFluentView

/** Runs view operations while recording their cost and reporting failures. */
object FluentMill {

    /**
     * While false, handleError rethrows every exception unchanged and reports nothing.
     */
    private var debugMode = false

    /**
     * Only a zero viewId marks the component reported; any other id changes nothing.
     */
    fun markComponent(component: FluentCostComponent?, viewId: Int) {
        if (viewId == 0) {
            component?.setReported(true)
        }
    }

    /**
     * Unlike the other wrappers, this one catches no exceptions, so they reach the caller
     * directly.
     */
    fun trackAddView(component: FluentCostComponent?, addView: () -> Unit) {
        runCost(component, CostType.ADDVIEW, func = addView)
    }

    fun trackMeasure(component: FluentCostComponent?, measure: () -> Unit) {
        try {
            // The flag is set when an outer trackMeasure on this component is already timing, so
            // the nested call runs untimed and the same work is not counted twice.
            if (component?.isMeasureTracked == true) {
                measure()
            } else {
                component?.isMeasureTracked = true
                try {
                    runCost(component, CostType.MEASURE, func = measure)
                } finally {
                    // Cleared in finally, so a throwing measure does not leave the flag set and
                    // block timing of later calls.
                    component?.isMeasureTracked = false
                }
            }
        } catch (e: Exception) {
            handleError(component, e)
        }
    }

    fun trackLayout(component: FluentCostComponent?, layout: () -> Unit) {
        try {
            // Reentry guard as in trackMeasure, keyed on isDrawTracked.
            if (component?.isDrawTracked == true) {
                layout()
            } else {
                component?.isDrawTracked = true
                try {
                    runCost(component, CostType.LAYOUT, func = layout)
                } finally {
                    component?.isDrawTracked = false
                }
            }
        } catch (e: Exception) {
            handleError(component, e)
        }
    }

    fun trackView(component: FluentCostComponent?, function: () -> Unit) {
        try {
            // If function throws, notifyViewEnd is skipped and the exception goes to handleError.
            component?.notifyViewStart(component.viewRef?.get())
            function()
            component?.notifyViewEnd(component.viewRef?.get())
        } catch (e: Exception) {
            handleError(component, e)
        }
    }

    fun trackDraw(component: FluentCostComponent?, draw: () -> Unit) {
        try {
            // Reentry guard as in trackMeasure, keyed on isLayoutTracked.
            if (component?.isLayoutTracked == true) {
                draw()
            } else {
                component?.isLayoutTracked = true
                try {
                    runCost(component, CostType.DRAW, func = draw)
                } finally {
                    component?.isLayoutTracked = false
                }
            }
        } catch (e: Exception) {
            handleError(component, e)
        }
    }

    /** Outside debug mode the error is rethrown as is; otherwise the view tree is reported first. */
    private fun handleError(component: FluentCostComponent?, e: Exception) {
        if (!debugMode) {
            throw e
        }

        // With no live view there is nothing to describe, so the error is rethrown as is.
        val viewRef = component?.viewRef?.get() ?: throw e
        // A FluentException means a descendant has already reported the error. It stays wrapped
        // while the parent is also a fluent view and is unwrapped otherwise. For example, a child
        // fails under fluent parent P whose own parent is plain: the child reports and wraps, then
        // P rethrows the original exception.
        if (e is FluentException) {
            if (viewRef.parent != null && viewRef.parent is IFluentView) {
                throw FluentException(e)
            }
            throw e.e
        }
        val errorString = StringBuilder()
        var childCount = 0
        // For a ViewGroup, the text lists its name, then each child's name and index; childCount
        // holds the number of children and otherwise stays 0.
        if (viewRef is ViewGroup) {
            val childNum = viewRef.getChildCount()
            childCount = childNum
            val item = viewRef as IFluentView
            errorString.append("ViewName: ${item.viewName}\n")
            errorString.append("ViewParentName: ${item.parentName}\n")
            for (i in 0 until childNum) {
                if (viewRef.getChildAt(i) != null) {
                    errorString.append("Child ViewName: ${(viewRef.getChildAt(i) as IFluentView).viewName}\n")
                    errorString.append("Child ViewIndex: $i\n")
                    errorString.append("ViewParentName: ${item.parentName}\n")
                } else {
                    errorString.append("Child ViewName: Child at $i is null")
                }
            }
        } else {
            errorString.append("ViewName: ${(viewRef as IFluentView).viewName}\n")
            errorString.append("ViewParentName: ${(viewRef as IFluentView).parentName}\n")
        }

        // A report is sent only when an error reporter is set.
        val report = Fluent.errorReport
        if (report != null) {
            report.report(FluentError(e, childCount, errorString.toString()))
        }

        // Wrapping tells ancestor fluent views that the error is already reported, so they rethrow
        // it without reporting again.
        if (viewRef.parent != null && viewRef.parent is IFluentView) {
            throw FluentException(e)
        }
        throw e
    }

    fun runCost(
        component: FluentCostComponent?,
        type: CostType,
        func: () -> Unit,
    ) {
        // If func throws, recordCost is skipped and the failed step records no cost.
        component?.startTimingNow()
        func()
        component?.recordCost(type)
    }

    fun trackViewCost(
        component: FluentCostComponent?,
        view: View?,
        parent: View?,
        function: () -> Unit,
    ) {
        try {
            // notifyAddView and notifyRemoveView bracket the block; if the block throws,
            // notifyRemoveView does not run.
            component?.notifyAddView(component.viewRef?.get(), view, parent)
            function()
            component?.notifyRemoveView(component.viewRef?.get(), view, parent)
        } catch (e: Exception) {
            handleError(component, e)
        }
    }
}
