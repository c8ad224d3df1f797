/*
 * Wraps TextView so that measuring, layout and drawing run inside FluentMill track calls on one
 * FluentCostComponent per view, and so that visibility is reported through
 * FluentMill.markComponent at inflation and on each setVisibility. The component is created by
 * init() from the init block, after the TextView constructor. requestLayout is not overridden, so
 * layout requests reach TextView untracked. setVisibility returns early while initialized is
 * false.
 */
package com.bytedance.aweme.fluent.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.bytedance.aweme.fluent.common.FluentMill

open class FluentTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : TextView(context, attrs), IFluentView {
    private var context: Context? = null
    private var text: String = ""
    private var fluentCostComponent: FluentCostComponent? = null

    /**
     * Backs the interface property with the private field shared by the viewName setter and the
     * track calls.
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
            // Before init() there is no component, so the name is only kept in this property.
            mFluentCostComponent?.setSimpleName(viewName)
        }


    /**
     * Builds the component and sets initialized, then sets the reported flag from the current
     * visibility being VISIBLE.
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
     * Reports the inflated visibility before TextView runs its own inflation work.
     */
    override fun onFinishInflate() {
        FluentMill.markComponent(mFluentCostComponent, visibility)
        super.onFinishInflate()
    }

    // The super constructor calls setVisibility before init() has run
    private var initialized = false
    private var visibleBeforeInit = false



    override fun draw(canvas: Canvas) {
        FluentMill.trackDraw(mFluentCostComponent) {
            super.draw(canvas)
        }
    }

    override fun setVisibility(visibility: Int) {
        if (!initialized) {
            // Keeps only whether the value is VISIBLE and skips super.setVisibility, so the view's
            // visibility does not change.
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
