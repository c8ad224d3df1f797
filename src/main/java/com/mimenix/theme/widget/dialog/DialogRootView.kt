/*
 * Limits the width and height specs before RadiusLayout measures. Height is capped at 570dp. Width
 * is capped at the smaller of 320dp and the screen width minus 48dp on each side. A non-null
 * patchRedirect can skip measuring entirely.
 */
package com.mimenix.theme.widget.dialog

import android.content.Context
import android.util.AttributeSet
import com.bytedance.hotfix.PatchProxy
import com.lm.components.utils.ScreenUtils
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.widget.RadiusLayout

class DialogRootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : RadiusLayout(context, attrs, defStyleAttr) {
    companion object {
        @JvmField
        var patchRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }

    // Clamp the dialog to a maximum width and height
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val changeQuickRedirect = patchRedirect
        if (changeQuickRedirect != null && PatchProxy.a(widthMeasureSpec, heightMeasureSpec, this, changeQuickRedirect, false, 295653).a) {
            return
        }
        var maxHeightSize = DisplayUtils.dpToPxRounded(570);
        // For example, a 1080px-wide screen at 3x density gives 1080 − 288 = 792px against 960px,
        // so the width cap is 792px.
        var maxWidthSize = Math.min(ScreenUtils.getScreenWidth() - 2 * DisplayUtils.dpToPxRounded(48),
                DisplayUtils.dpToPxRounded(320))

        // UNSPECIFIED becomes AT_MOST the cap. AT_MOST keeps the smaller of the given size and the
        // cap. EXACTLY stays exact but shrinks to the cap, so an exact 2000px height with a 1710px
        // cap becomes exactly 1710px.
        val compatMeasureSpec = { size: Int, spec: Int, maxSize: Int ->
            val mode = MeasureSpec.getMode(spec)
            when (mode) {
                MeasureSpec.UNSPECIFIED -> {
                    MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.AT_MOST)
                }
                MeasureSpec.AT_MOST -> {
                    MeasureSpec.makeMeasureSpec(Math.min(size, maxSize), MeasureSpec.AT_MOST)
                }
                else -> {
                    MeasureSpec.makeMeasureSpec(Math.min(size, maxSize), MeasureSpec.EXACTLY)
                }
            }
        }

        val heightSpec = MeasureSpec.getSize(heightMeasureSpec).let {
            compatMeasureSpec(it, heightMeasureSpec, maxHeightSize)
        }
        val widthSpec = MeasureSpec.getSize(widthMeasureSpec).let {
            compatMeasureSpec(it, widthMeasureSpec, maxWidthSize)
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}
