/*
 * Wraps Button so that its measure, layout, draw, requestLayout, visibility and inflation hooks
 * also involve FluentMill and a per-view FluentCostComponent. Each tracked override passes its
 * superclass call as a block to the matching FluentMill method together with this view's
 * component. Visibility changes and finished inflation go to FluentMill.markComponent. The
 * component and mInitialized are set only after Button's constructor returns, so overrides reached
 * earlier see a null component or skip their work.
 */
package com.bytedance.aweme.fluent.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import com.bytedance.aweme.fluent.common.FluentMill

open class FluentButton : Button, IFluentView {
    private var mContext: Context? = null
    private var mCategory: String = ""
    private var mInitialized = false
    private var mPendingVisible = false

    override var parentName: String = ""
    override var viewName: String = ""
        set(value) {
            field = value
            mFluentCostComponent?.setSimpleName(value)
        }

    override var mFluentCostComponent: FluentCostComponent? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    override fun onFinishInflate() {
        FluentMill.markComponent(mFluentCostComponent, visibility)
        super.onFinishInflate()
    }

    override fun requestLayout() {
        // Layout requests made before init, including any from Button's constructor, are dropped
        // instead of reaching the superclass.
        if (!mInitialized) return
        FluentMill.trackView(mFluentCostComponent) {
            super.requestLayout()
        }
    }

    private fun init(context: Context?) {
        mContext = context
        mCategory = ""
        mFluentCostComponent = FluentCostComponent(this)
        mInitialized = true
        // Reads visibility as the superclass constructor left it. A view inflated as INVISIBLE or
        // GONE therefore starts with reported set to false.
        mFluentCostComponent?.setReported(visibility == View.VISIBLE)
    }

    override fun draw(canvas: Canvas?) {
        FluentMill.trackDraw(mFluentCostComponent) {
            super.draw(canvas)
        }
    }

    override fun setVisibility(visibility: Int) {
        // Calls made before init finishes, such as from the superclass constructor, only record
        // whether the view was VISIBLE.
        if (!mInitialized) {
            mPendingVisible = visibility == View.VISIBLE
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

    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        FluentMill.trackLayout(mFluentCostComponent) {
            super.layout(l, t, r, b)
        }
    }
}
