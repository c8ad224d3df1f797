/*
 * Wraps ImageView so that its layout requests and its measure, layout and draw passes run inside
 * FluentMill track calls tied to one FluentCostComponent per view. The visibility at inflation and
 * each later visibility change go to FluentMill.markComponent before ImageView sees them. The
 * component is created by init(), which the init block calls after the ImageView constructor has
 * returned. While initialized is false, setVisibility and requestLayout return early without
 * calling super.
 */
package com.bytedance.aweme.fluent.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bytedance.aweme.fluent.common.FluentMill

open class FluentImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ImageView(context, attrs) , IFluentView{
    private var context: Context? = null
    private var text: String = ""
    private var fluentCostComponent: FluentCostComponent? = null

    /**
     * Backs the IFluentView property with the private field, so the viewName setter and every
     * FluentMill call read the same component.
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
        // With no component yet, the safe call skips it and the name is only stored in this
        // property.
        mFluentCostComponent?.setSimpleName(viewName)
    }



    /**
     * Creates the component and sets initialized, then sets the reported flag from the view's
     * visibility at that moment.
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
     * The component is marked before ImageView runs its own inflation work.
     */
    override fun onFinishInflate() {
        FluentMill.markComponent(mFluentCostComponent, visibility)
        super.onFinishInflate()
    }

    // The super constructor calls setVisibility/requestLayout before init() has run
    private var initialized = false
    private var visibleBeforeInit = false



    override fun requestLayout() {
        // While initialized is false the whole request is dropped, including the super call, not
        // only its tracking.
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
            // Stores only whether the requested value is VISIBLE; the visibility itself is not
            // applied to the view.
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
