/*
 * Instruments an AbsoluteLayout the same way as the single Fluent views and adds group-level
 * hooks. Child additions, descendant invalidations and child drawing through dispatchDraw each go
 * through FluentMill with this group's FluentCostComponent. Each added child that implements
 * IFluentView gets this group's viewName as its parentName, linking tracked children to their
 * container. As in the other views, initView creates the component and sets initialized from the
 * init block. requestLayout, setVisibility and onDescendantInvalidated drop calls that arrive
 * before that.
 */
package com.bytedance.aweme.fluent.view.viewgroup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AbsoluteLayout

import com.bytedance.aweme.fluent.common.FluentMill
import com.bytedance.aweme.fluent.view.FluentCostComponent
import com.bytedance.aweme.fluent.view.IFluentView
import com.bytedance.aweme.fluent.view.IFluentViewGroup

class FluentAbsoluteLayout @SuppressLint("RestrictedApi") constructor(context: Context, attrs: AttributeSet?) : AbsoluteLayout(context, attrs),
    IFluentViewGroup {
    override var viewName: String = ""
        set(value) {
            field = value
            mFluentCostComponent?.setSimpleName(viewName)
        }
    override var parentName: String = ""
    override var mFluentCostComponent: FluentCostComponent? = null
    private var label: String = ""
    private lateinit var context: Context
    private var initialized = false
    private var pendingVisible = false
    init {
        initView(context)
    }
    override fun onFinishInflate() {
        FluentMill.markComponent(mFluentCostComponent, visibility)
        super.onFinishInflate()
    }
    override fun requestLayout() {
        if (!initialized){
            return
        }
        FluentMill.trackView(mFluentCostComponent){
            super.requestLayout()
        }
    }
    override fun dispatchDraw(canvas: Canvas?) {
        //总是要track的
        FluentMill.trackDraw(mFluentCostComponent){
            super.dispatchDraw(canvas)
        }
    }
    /**
     * View.draw calls dispatchDraw internally, so on a normal frame the trackDraw around
     * dispatchDraw runs nested inside this one.
     */
    override fun draw(canvas: Canvas?) {
        FluentMill.trackDraw(mFluentCostComponent){
            super.draw(canvas)
        }
    }
    override fun setVisibility(visibility: Int) {
        if (!initialized){
            // Before init, the visibility is not applied; only whether it was VISIBLE is kept.
            pendingVisible = visibility == View.VISIBLE
            return
        }
        FluentMill.markComponent(mFluentCostComponent, visibility)
        super.setVisibility(visibility)
    }
    /**
     * Before init, an invalidation from a descendant is not forwarded to super, so it does not
     * travel further up the hierarchy.
     */
    override fun onDescendantInvalidated(child: View, target: View) {
        if (!initialized){
            return
        }
        FluentMill.trackViewCost(mFluentCostComponent, child, target){
            super.onDescendantInvalidated(child, target)
        }
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        FluentMill.trackMeasure(mFluentCostComponent){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        FluentMill.trackAddView(mFluentCostComponent){
            super.addView(child, index, params)
        }
        // The name is copied when the child is added, so renaming this group later does not update
        // children already added.
        if (child is IFluentView){
            child.parentName = viewName
        }
    }
    /**
     * Only onLayout is wrapped here, so the span covers placing the children but not the frame
     * update done in layout.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        FluentMill.trackLayout(mFluentCostComponent){
            super.onLayout(changed, l, t, r, b)
        }
    }
    private fun initView(context: Context) {
        this.context = context
        label = ""
        mFluentCostComponent = FluentCostComponent(this)
        initialized = true
        mFluentCostComponent?.setReported(visibility == View.VISIBLE)
    }
}
