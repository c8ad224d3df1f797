/*
 * Instruments RelativeLayout by passing measure, layout, draw and layout-request calls to
 * FluentMill blocks together with a FluentCostComponent built in init. Child adds use a different
 * approach: the component's own start/record calls bracket super.addView. Calls that can arrive
 * during the RelativeLayout constructor are gated on initialized. onDraw and addViewInLayout are
 * plain pass-throughs with no instrumentation. Visibility changes and the end of inflation are
 * reported to FluentMill.markComponent.
 */
package com.bytedance.aweme.fluent.view.viewgroup

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bytedance.aweme.fluent.common.FluentMill
import com.bytedance.aweme.fluent.view.FluentCostComponent
import com.bytedance.aweme.fluent.view.IFluentView
import com.bytedance.aweme.fluent.view.IFluentViewGroup

/**
 * RelativeLayout whose layout, measure and draw passes are timed through FluentMill.
 */
class FluentRelativeLayout : IFluentViewGroup, RelativeLayout {
    override var mFluentCostComponent: FluentCostComponent? = null

    private var initialized = false
    private var visible = false
    private var label = ""
    private var context: Context? = null

    override var parentName = ""

    override var viewName: String = ""
        set(value) {
            field = value
            // The safe call skips forwarding while the component is null, but the field still
            // keeps the name.
            mFluentCostComponent?.setSimpleName(viewName)
        }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    override fun onFinishInflate() {
        FluentMill.markComponent(mFluentCostComponent, visibility)
        super.onFinishInflate()
    }

    override fun requestLayout() {
        // Before init, the request is discarded rather than passed to ViewGroup.
        if (!initialized) return
        FluentMill.trackView(mFluentCostComponent) {
            super.requestLayout()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // No FluentMill call here. Any cost of onDraw is captured only by the draw tracking that
        // wraps it.
        super.onDraw(canvas)
    }

    private fun init(context: Context?) {
        this.context = context
        this.label = ""
        mFluentCostComponent = FluentCostComponent(this)
        initialized = true
        // visible is recomputed from the view's real visibility once construction is done, and
        // that value decides setReported.
        visible = (visibility == View.VISIBLE)
        mFluentCostComponent?.setReported(visible)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        FluentMill.trackDraw(mFluentCostComponent) {
            super.dispatchDraw(canvas)
        }
    }

    override fun draw(canvas: Canvas?) {
        FluentMill.trackDraw(mFluentCostComponent) {
            // View.draw calls dispatchDraw internally, so the dispatchDraw tracking above is
            // nested inside this call.
            super.draw(canvas)
        }
    }

    override fun setVisibility(visibility: Int) {
        // Called by the super constructor before init: only remember the initial visibility
        if (!initialized) {
            this.visible = (visibility == View.VISIBLE)
            return
        }
        // markComponent runs before super, while getVisibility still returns the previous value.
        FluentMill.markComponent(mFluentCostComponent, visibility)
        super.setVisibility(visibility)
    }

    override fun onDescendantInvalidated(child: View, target: View) {
        if (!initialized) return
        FluentMill.trackViewCost(mFluentCostComponent, child, target) {
            super.onDescendantInvalidated(child, target)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        FluentMill.trackMeasure(mFluentCostComponent) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?): Boolean {
        // ViewGroup.addViewInLayout does not go through addView, so children added this way get no
        // ADDVIEW cost and no parentName.
        return super.addViewInLayout(child, index, params)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The timer starts right before the add. If super.addView throws, recordCost is never
        // reached and nothing is recorded for that add.
        mFluentCostComponent?.startTimingNow()
        super.addView(child, index, params)
        mFluentCostComponent?.recordCost(FluentCostComponent.CostType.ADDVIEW)
        if (child is IFluentView) {
            // The child takes the name this layout holds at add time. Later renames are not passed
            // on.
            child.parentName = viewName
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        FluentMill.trackLayout(mFluentCostComponent) {
            super.onLayout(changed, left, top, right, bottom)
        }
    }
}
