/*
 * Does the same for a plain View: measure, layout, draw and layout requests each run inside a
 * FluentMill tracking call for the view's own FluentCostComponent. The component and the
 * initialized flag come from initView, which Kotlin runs only after the View constructor returns,
 * so requestLayout and setVisibility ignore earlier calls. Visibility is passed to
 * FluentMill.markComponent on inflation and on each later change, ahead of the platform update.
 */
package com.bytedance.aweme.fluent.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import com.bytedance.aweme.fluent.common.FluentMill

class FluentView(context: Context, attrs: AttributeSet?) : View(context, attrs), IFluentView {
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
    /**
     * Returning early skips super, so a layout request issued before initView completes is not
     * passed on to parents.
     */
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
    /**
     * This wraps layout rather than onLayout, so the tracked span also covers the frame update
     * that View.layout does before calling onLayout.
     */
    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        FluentMill.trackLayout(mFluentCostComponent){
            super.layout(l, t, r, b)
        }
    }
    private fun initView(context: Context) {
        this.context = context
        label = ""
        mFluentCostComponent = FluentCostComponent(this)
        // Flag goes true only once the component exists; setReported then uses the view's
        // visibility.
        initialized = true
        mFluentCostComponent?.setReported(visibility == View.VISIBLE)
    }
}
