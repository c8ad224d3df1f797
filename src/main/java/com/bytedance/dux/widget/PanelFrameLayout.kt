/*
 * Caps a panel's measured height in the adapted panel scene, using a limit that
 * DuxDialogPanelStrategy.adapt derives from the screen width. Setting adaptFoldBlackEnable turns
 * the cap off. onMeasure gets the limit from adaptHeight and rewrites the height spec before
 * FrameLayout measures the children.
 */
package com.bytedance.dux.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.bytedance.dux.common.DuxConfig
import com.bytedance.dux.common.PadAdaptScene
import com.bytedance.dux.window.DuxWindowAdaptManager
import com.bytedance.dux.window.config.DuxDialogPanelStrategy
import kotlin.math.roundToInt

class PanelFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * When true, onMeasure passes the parent's specs through unchanged.
     */
    var adaptFoldBlackEnable: Boolean = false

    /**
     * Phones convert the adapt info's widthDp to pixels and pads use the display's width in
     * pixels; the result of adapt with an unbounded height is rounded. Outside the scene,
     * Int.MAX_VALUE stands for no cap.
     */
    private fun adaptHeight(heightSize: Int): Int {
        return if(DuxConfig.isSceneAdapted(PadAdaptScene.PANEL)){
            val screenWidthDp = if(!DuxConfig.isPadFlag()){
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    DuxWindowAdaptManager.getAdaptInfo(context).widthDp.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            }else{
                context.resources.displayMetrics.widthPixels
            }
            val ret = DuxDialogPanelStrategy.adapt(screenWidthDp, Int.MAX_VALUE.toFloat())
            ret.roundToInt()
        }else{
            Int.MAX_VALUE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (adaptFoldBlackEnable) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        val maxHeight = adaptHeight(heightSpecSize)

        var height = heightMeasureSpec
        // AT_MOST and EXACTLY keep their mode with the size capped at maxHeight, and UNSPECIFIED
        // becomes AT_MOST at maxHeight. With the Int.MAX_VALUE cap, the first two pass through
        // unchanged.
        when (heightMode) {
            MeasureSpec.AT_MOST -> {
                height =
                    MeasureSpec.makeMeasureSpec(
                        heightSpecSize.coerceAtMost(maxHeight),
                        MeasureSpec.AT_MOST,
                    )
            }

            MeasureSpec.EXACTLY -> {
                height =
                    MeasureSpec.makeMeasureSpec(
                        heightSpecSize.coerceAtMost(maxHeight),
                        MeasureSpec.EXACTLY,
                    )
            }

            MeasureSpec.UNSPECIFIED -> {
                height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            }
        }
        super.onMeasure(widthMeasureSpec, height)
    }
}
