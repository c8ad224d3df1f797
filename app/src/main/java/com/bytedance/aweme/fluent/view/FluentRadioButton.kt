/*
 * Wraps RadioButton so that its layout requests, measuring, layout and drawing run inside
 * FluentMill track calls on one FluentCostComponent, and visibility is reported to
 * FluentMill.markComponent at inflation and on each setVisibility. The component is created by
 * init(), called from the init block after the RadioButton constructor; setVisibility and
 * requestLayout return early without calling super until initialized is true. Drawing is tracked
 * in draw() or in dispatchDraw() depending on whether a background is set, so that each frame goes
 * through trackDraw once.
 */
package com.bytedance.aweme.fluent.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import com.bytedance.aweme.fluent.common.FluentMill

open class FluentRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RadioButton(context, attrs) , IFluentView{
    private var context: Context? = null
    private var text: String = ""
    private var fluentCostComponent: FluentCostComponent? = null

    /**
     * Stores the component in the private field so the viewName setter and every FluentMill call
     * see the same one.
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
        // Has no effect on any component until init() has created one; the name is still kept
        // here.
        mFluentCostComponent?.setSimpleName(viewName)
    }



    /**
     * Creates the component, sets initialized, then sets the reported flag from whether the view
     * is VISIBLE now.
     */
    private fun init(context: Context) {
        this.context = context
        this.text = ""

        mFluentCostComponent = FluentCostComponent(this)
        initialized = true
        mFluentCostComponent?.setReported(visibility == View.VISIBLE)
    }

    // The super constructor calls setVisibility/requestLayout before init() has run
    private var initialized = false

    init {
        init(context)
    }

    /**
     * Marks the component with the inflated visibility before RadioButton finishes inflation.
     */
    override fun onFinishInflate() {
        FluentMill.markComponent(mFluentCostComponent, visibility)
        super.onFinishInflate()
    }

    private var visibleBeforeInit = false



    override fun requestLayout() {
        // Drops the request and its super call while initialized is false.
        if(!initialized){
            return
        }
        FluentMill.trackView(mFluentCostComponent) {
            super.requestLayout()
        }
    }

    // Without a background the drawing is tracked here, with one in draw()
    override fun dispatchDraw(canvas: Canvas) {
        if (background != null) {
            return
        }
        FluentMill.trackDraw(mFluentCostComponent) {
            super.dispatchDraw(canvas)
        }
    }


    /**
     * Example: with background null, this calls super.draw directly, View.draw then calls
     * dispatchDraw, and the tracking wraps only that part; with a background set, the whole
     * super.draw is tracked and dispatchDraw returns at once.
     */
    override fun draw(canvas: Canvas) {
        if (background == null) {
            super.draw(canvas)
            return
        }
        FluentMill.trackDraw(mFluentCostComponent) {
            super.draw(canvas)
        }
    }


    override fun setVisibility(visibility: Int) {
        if(!initialized){
            // Only whether the value is VISIBLE is kept; super.setVisibility is not called.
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
