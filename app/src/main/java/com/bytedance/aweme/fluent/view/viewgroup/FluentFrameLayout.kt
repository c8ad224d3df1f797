/*
 * A FrameLayout that hands its layout requests, measure, layout, draw, descendant invalidation and
 * child adds to FluentMill, together with its FluentCostComponent and a lambda wrapping the
 * superclass call. The component is built in the init block. The initialized flag makes
 * requestLayout, setVisibility and onDescendantInvalidated return early when they are called from
 * the superclass constructor, before that block runs. viewName is pushed to the component and
 * given to IFluentView children as their parentName.
 */
package com.bytedance.aweme.fluent.view.viewgroup

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.aweme.fluent.common.FluentMill
import com.bytedance.aweme.fluent.view.FluentCostComponent
import com.bytedance.aweme.fluent.view.IFluentView
import com.bytedance.aweme.fluent.view.IFluentViewGroup

/**
 * The context!! on the super call throws NullPointerException for a null context, so the nullable
 * parameter must in practice be non-null.
 */
open class FluentFrameLayout constructor(private var context: Context?, attrs: AttributeSet?) :
    FrameLayout(context!!, attrs), IFluentViewGroup {

    override var mFluentCostComponent: FluentCostComponent? = null
    private var initialized: Boolean = false
    private var visible: Boolean = false
    private var label = ""
    override var viewName: String = ""
        set(value) {
            // Children added earlier keep the parentName they got in addView; renaming does not
            // update them.
            field = value
            mFluentCostComponent?.setSimpleName(viewName)
        }
    override var parentName = ""
    init {
        initialize(context)
    }

    override fun onFinishInflate() {
        FluentMill.markComponent(mFluentCostComponent, this.visibility)
        super.onFinishInflate()
    }

    override fun requestLayout() {
        // Calls from the superclass constructor arrive before the Kotlin initializers and init
        // run, so initialized is still false and the request is dropped, super.requestLayout
        // included.
        if (!initialized) return
        FluentMill.trackView(mFluentCostComponent) { super.requestLayout() }
    }

    private fun initialize(context: Context?) {
        this.context = context
        label = ""
        mFluentCostComponent = FluentCostComponent(this)
        initialized = true
        // Reported starts true only if the visibility left by the superclass constructor is
        // VISIBLE.
        mFluentCostComponent?.setReported(visibility == View.VISIBLE)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        FluentMill.trackDraw(mFluentCostComponent) { super.dispatchDraw(canvas) }
    }

    override fun draw(canvas: Canvas?) {
        FluentMill.trackDraw(mFluentCostComponent) { super.draw(canvas) }
    }

    override fun setVisibility(visibility: Int) {
        // Calls made before initialization (e.g. from the super constructor) only remember the state
        if (!initialized) {
            visible = visibility == View.VISIBLE
            return
        }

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

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        FluentMill.trackAddView(mFluentCostComponent) {
            super.addView(child, index, params)
        }

        // Runs after the super call, so the child's parentName is this group's viewName at the
        // moment it is added.
        if (child is IFluentView) {
            child.parentName = viewName
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        FluentMill.trackLayout(mFluentCostComponent) {
            super.onLayout(changed, left, top, right, bottom)
        }
    }
}
