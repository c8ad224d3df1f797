/*
 * Holds up to three WheelView columns and exposes the visible ones as wheelViews, always in the
 * order wheel_view_1, 2, 3. These views and the two mask views are looked up lazily by id. The
 * first access must therefore come after children with those ids exist, because the looked-up
 * result is cached.
 */
package com.bytedance.dux.picker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.dux.api.DuxComponent
import com.bytedance.dux.largefont.DuxLargeFontHelper
import com.bytedance.dux.tools.isVisible

class DuxPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        @JvmField
        val component = DuxComponent.PICKER
    }

    private val topMask by lazy { findViewById<View>(R.id.top_mask) }
    private val bottomMask by lazy { findViewById<View>(R.id.bottom_mask) }
    private val wheelView1 by lazy { findViewById<WheelView>(R.id.wheel_view_1) }
    private val wheelView2 by lazy { findViewById<WheelView>(R.id.wheel_view_2) }
    private val wheelView3 by lazy { findViewById<WheelView>(R.id.wheel_view_3) }

    private var adaptLargeFont = false

    /**
     * The list is rebuilt on every read, so it reflects columns hidden or shown later. If no
     * column is visible, the list is empty.
     */
    val wheelViews: List<WheelView> get() = ArrayList<WheelView>().apply {
        if (wheelView1.isVisible()) add(wheelView1)
        if (wheelView2.isVisible()) add(wheelView2)
        if (wheelView3.isVisible()) add(wheelView3)
    }

    private fun setAdaptLargeFontInternal(enable: Boolean?) {
        adaptLargeFont = DuxLargeFontHelper.isLargeFontEnabled(component, enable)
    }
}
