/*
 * Wraps the platform toggle button so every measure, layout, draw and layout request runs inside a
 * FluentMill tracking call tied to one FluentCostComponent. initView runs from the init block,
 * after the superclass constructor returns. It creates that component and then sets initialized,
 * so the requestLayout and setVisibility overrides drop any call that arrives before that point.
 * Visibility changes and inflation are reported through FluentMill.markComponent before the
 * platform handles them.
 */
package com.bytedance.aweme.fluent.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.ToggleButton

import com.bytedance.aweme.fluent.common.FluentMill

class FluentToggleButton(context: Context, attrs: AttributeSet?) : ToggleButton(context, attrs), IFluentView {
    /**
     * Renaming forwards the new name to the component. The empty initializer writes the backing
     * field directly, so it never reaches setSimpleName.
     */
    override var viewName: String = ""
        set(value) {
            field = value
            mFluentCostComponent?.setSimpleName(viewName)
        }
    override var mFluentCostComponent: FluentCostComponent? = null
    override var parentName: String = ""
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
    override fun draw(canvas: Canvas?) {
        //总是要track的
        FluentMill.trackDraw(mFluentCostComponent){
            super.draw(canvas)
        }
    }
    override fun setVisibility(visibility: Int) {
        if (!initialized){
            pendingVisible = visibility == View.VISIBLE
            return
        }
        FluentMill.markComponent(mFluentCostComponent, visibility)
        super.setVisibility(visibility)
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        FluentMill.trackMeasure(mFluentCostComponent){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        FluentMill.trackLayout(mFluentCostComponent){
            super.layout(l, t, r, b)
        }
    }
    private fun initView(context: Context) {
        this.context = context
        label = ""
        mFluentCostComponent = FluentCostComponent(this)
        initialized = true
        // The reported state comes from whatever visibility the superclass constructor left.
        // setVisibility calls made before this point were not applied.
        mFluentCostComponent?.setReported(visibility == View.VISIBLE)
    }
}
