/*
 * Runs this ScrollView's layout, measure, draw, child-add and descendant-invalidation passes
 * inside FluentMill calls tied to one FluentCostComponent that the view owns. The initialized flag
 * separates callbacks made by the ScrollView constructor, before this class's fields exist, from
 * later ones. init creates the component, raises the flag and seeds the reported state from the
 * current visibility. addView passes this view's name down to IFluentView children.
 */
package com.bytedance.aweme.fluent.view.viewgroup

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import com.bytedance.aweme.fluent.common.FluentMill
import com.bytedance.aweme.fluent.view.FluentCostComponent
import com.bytedance.aweme.fluent.view.IFluentView
import com.bytedance.aweme.fluent.view.IFluentViewGroup

class FluentScrollView(context: Context?, attrs: AttributeSet?) :
    ScrollView(context, attrs), IFluentViewGroup {
    private var initialized = false
    private var visible = false
    private var context: Context? = null
    private var label: String? = ""
    override var mFluentCostComponent: FluentCostComponent? = null
    /**
     * Renaming also renames the cost component. The initial "" is stored without going through
     * this setter.
     */
    override var viewName: String = ""
        set(value) {
            field = value
            mFluentCostComponent?.setSimpleName(viewName)
        }
    override var parentName: String = ""

    init {
        init(context)
    }

    override fun onFinishInflate() {
        FluentMill.markComponent(mFluentCostComponent, visibility)
        super.onFinishInflate()
    }

    override fun requestLayout() {
        // Until init finishes, layout requests are dropped rather than passed on to ScrollView.
        if (!initialized) return
        FluentMill.trackView(mFluentCostComponent) { super.requestLayout() }
    }

    private fun init(context: Context?) {
        this.context = context
        label = ""
        // The component is created before initialized turns true, so guarded calls that pass the
        // flag find a non-null component.
        mFluentCostComponent = FluentCostComponent(this)
        initialized = true
        // Here visibility is whatever the ScrollView constructor left, so GONE or INVISIBLE gives
        // false.
        mFluentCostComponent?.setReported(visibility == View.VISIBLE)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        FluentMill.trackDraw(mFluentCostComponent) { super.dispatchDraw(canvas) }
    }

    override fun draw(canvas: Canvas?) {
        // View.draw calls dispatchDraw, so within one draw the trackDraw calls run nested.
        FluentMill.trackDraw(mFluentCostComponent) { super.draw(canvas) }
    }

    override fun onDescendantInvalidated(child: View, target: View) {
        if (!initialized) return
        // child is the direct child on the path to target, the view that was invalidated, and both
        // are handed to trackViewCost.
        FluentMill.trackViewCost(mFluentCostComponent, child, target) {
            super.onDescendantInvalidated(
                child,
                target
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        FluentMill.trackMeasure(mFluentCostComponent) {
            super.onMeasure(
                widthMeasureSpec,
                heightMeasureSpec
            )
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        FluentMill.trackAddView(mFluentCostComponent) { super.addView(child, index, params) }
        (child as? IFluentView)?.parentName = viewName
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        FluentMill.trackLayout(mFluentCostComponent) {
            super.onLayout(
                changed,
                left,
                top,
                right,
                bottom
            )
        }
    }

    override fun setVisibility(visibility: Int) {
        // Calls made by the super constructor only remember the state
        if (!initialized) {
            visible = visibility == View.VISIBLE
            return
        }
        // FluentMill sees the new value before ScrollView applies it.
        FluentMill.markComponent(mFluentCostComponent, visibility)
        super.setVisibility(visibility)
    }
}
