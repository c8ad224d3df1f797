/*
 * Wraps ProgressBar so that requestLayout, onMeasure, layout and draw each run the ProgressBar
 * work inside the matching FluentMill track call for this view's FluentCostComponent. Visibility
 * goes to FluentMill.markComponent at inflation and on each setVisibility, before the ProgressBar
 * handles it. The component exists only after init() runs from the init block, which happens after
 * the ProgressBar constructor. Until initialized is true, setVisibility and requestLayout return
 * without reaching ProgressBar.
 */
package com.bytedance.aweme.fluent.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import com.bytedance.aweme.fluent.common.FluentMill

open class FluentProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ProgressBar(context, attrs) , IFluentView{
    private var context: Context? = null
    private var text: String = ""
    private var fluentCostComponent: FluentCostComponent? = null

    /**
     * Exposes the private field through IFluentView, so the viewName setter and the track calls
     * share one instance.
     */
    override var mFluentCostComponent: FluentCostComponent?
        get() = fluentCostComponent
        set(cost) {
            this.fluentCostComponent = cost
        }

   override var parentName: String = ""

    override var viewName: String = ""
    set(value) {
        field = value
        // Before init() creates the component there is nothing to rename, so the name stays only
        // in this property.
        mFluentCostComponent?.setSimpleName(viewName)
    }



    /**
     * A new FluentCostComponent is built here for this view, and its reported flag is set from
     * whether the view is VISIBLE at that point.
     */
    private fun init(context: Context) {
        this.context = context
        this.text = ""

        mFluentCostComponent = FluentCostComponent(this)
        initialized = true
        // Reports whether the view is VISIBLE now.
        mFluentCostComponent?.setReported(visibility == View.VISIBLE)
    }

    init {
        init(context)
    }

    /**
     * Reports the visibility the view has after inflation, before ProgressBar's own handling runs.
     */
    override fun onFinishInflate() {
        FluentMill.markComponent(mFluentCostComponent, visibility)
        super.onFinishInflate()
    }

    // The super constructor calls setVisibility/requestLayout before init() has run
    private var initialized = false
    private var visibleBeforeInit = false



    override fun requestLayout() {
        // The early return skips super.requestLayout as well, so no layout pass is requested while
        // initialized is false.
        if(!initialized){
            return
        }
        FluentMill.trackView(mFluentCostComponent) {
            super.requestLayout()
        }
    }

    override fun draw(canvas: Canvas) {
        FluentMill.trackDraw(mFluentCostComponent) {
            super.draw(canvas)
        }
    }


    override fun setVisibility(visibility: Int) {
        if(!initialized){
            // Only the VISIBLE-or-not result is kept; the view's visibility is left unchanged.
            visibleBeforeInit = visibility == View.VISIBLE
            return
        }
        FluentMill.markComponent(mFluentCostComponent, visibility)
        super.setVisibility(visibility)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
       FluentMill.trackMeasure(mFluentCostComponent) {
           super.onMeasure(widthMeasureSpec, heightMeasureSpec)
       }
    }

    override fun layout(left: Int, top: Int, right: Int, bottom: Int) {
       FluentMill.trackLayout(mFluentCostComponent) {
           super.layout(left, top, right, bottom)
       }
    }

}
