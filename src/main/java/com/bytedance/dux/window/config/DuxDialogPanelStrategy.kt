/*
 * Turns a breakpoint class or a window width into dialog and panel sizes in pixels, converting
 * every dp constant through the system display metrics rather than an activity's. Results branch
 * on DuxConfig.isPadFlag: pads keep the breakpoint's own width for one more class in dialogWidth
 * and measure against the XL and XXL minimum widths, while other devices use fixed 704 or 705 dp
 * cut-offs. breakPointUpdateFor builds the BreakPointUpdate that dialogWidth and maxPanelWidth
 * take, and dialogHeight reads the available window size itself. Nothing is cached, so each call
 * reads the flag and the metrics again.
 */
package com.bytedance.dux.window.config

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.bytedance.dux.common.DuxConfig
import com.bytedance.dux.window.DuxWindowAdaptManager
import com.bytedance.dux.window.bean.BreakPointClass
import com.bytedance.dux.window.bean.BreakPointConfig
import com.bytedance.dux.window.bean.BreakPointUpdate
import com.bytedance.dux.window.interfaces.IAdaptedWindowSize
import kotlin.math.min
import kotlin.math.roundToInt

object DuxDialogPanelStrategy {

    /**
     * Small classes take the breakpoint config's own width in dp, the larger named classes are
     * capped at 420 dp, and any other class falls to 500 dp; at density 3.0, 420 dp gives 1260 px.
     */
    fun dialogWidth(breakPointUpdate: BreakPointUpdate): Int {
        return if (DuxConfig.isPadFlag) {
            when (breakPointUpdate.breakPointClass) {
                IAdaptedWindowSize.compact(), BreakPointClass.XS,
                BreakPointClass.SM, BreakPointClass.MD, BreakPointClass.LG ->
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        breakPointUpdate.breakPointConfig.width.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                BreakPointClass.XL, BreakPointClass.XXL, BreakPointClass.XXXL ->
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        420f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                else ->
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        500f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
            }
        } else {
            // Off pads LG already moves into the fixed 420 dp group, so an LG update yields 420 dp
            // here but its config width on a pad.
            when (breakPointUpdate.breakPointClass) {
                IAdaptedWindowSize.compact(), BreakPointClass.XS,
                BreakPointClass.SM, BreakPointClass.MD ->
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        breakPointUpdate.breakPointConfig.width.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                BreakPointClass.LG, BreakPointClass.XL, BreakPointClass.XXL, BreakPointClass.XXXL ->
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        420f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                else ->
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        500f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
            }
        }
    }

    /**
     * Returns a pixel height, or -1 when the window is too narrow on pads or wide enough on other
     * devices.
     */
    fun dialogHeight(context: Context): Int {
        val size = DuxWindowAdaptManager.availableWindowSize(context)
        if (DuxConfig.isPadFlag) {
            // On pads the dp width is compared with XL.minWidth directly, without converting
            // either side to pixels.
            return if (size.width < BreakPointClass.XL.minWidth) {
                -1
            } else {
                // The height is 73% of the width capped at 560, minus 138, all in dp; a 900 dp
                // window that passes the check gives min(657, 560) - 138 = 422 dp, or 844 px at
                // density 2.0.
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (min(size.width * 0.73, 560.0) - 138).toFloat(),
                    Resources.getSystem().displayMetrics
                )
                    .roundToInt()
            }
        } else {
            // Off pads both sides are converted to pixels before the comparison, so only widths
            // under 705 dp get a computed height.
            if (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    size.width.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt() <
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    705f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            ) {
                // Works in pixels and truncates the result: at density 2.0 a 400 dp width is 800
                // px, 800 * 0.73 = 584, and subtracting 276 px for 138 dp gives 308.
                return (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    size.width.toFloat(),
                    Resources.getSystem().displayMetrics
                )
                    .roundToInt() * 0.73 - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        138f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()).toInt()
            }
            return -1
        }
    }

    /**
     * Ignores isPadFlag: small classes use the config width, LG and XL get 460 dp, and every other
     * class, including XXL and XXXL, gets 556 dp.
     */
    fun maxPanelWidth(breakPointUpdate: BreakPointUpdate): Int {
        return when (breakPointUpdate.breakPointClass) {
            IAdaptedWindowSize.compact(), BreakPointClass.XS,
            BreakPointClass.SM, BreakPointClass.MD ->
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    breakPointUpdate.breakPointConfig.width.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            BreakPointClass.LG, BreakPointClass.XL ->
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    460f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            else ->
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    556f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
        }
    }

    fun breakPointUpdateFor(
        activity: Activity,
        bpc: BreakPointClass? = null
    ): BreakPointUpdate {
        // A non-null bpc is used as given and skips the type 1 lookup; otherwise the class is
        // worked out from the activity.
        val currBpc = bpc ?: DuxWindowAdaptManager.breakPointClassOf(
            BreakPointConfig(activity).withType(1)
        )
        // The type 2 lookup always runs, whatever bpc is, and supplies the third constructor
        // argument.
        val windowSize =
            DuxWindowAdaptManager.breakPointClassOf(BreakPointConfig(activity).withType(2))
        return BreakPointUpdate(
            1,
            currBpc,
            windowSize,
            DuxWindowAdaptManager.currentScreenMode()
        )
    }

    /**
     * maxWidth is compared with thresholds converted to pixels, so it is expected in pixels; the
     * result is 73% of it, truncated, and capped at 560 dp.
     */
    fun scaledHeight(maxWidth: Int, baseHeight: Float): Float =
        if (DuxConfig.isPadFlag) {
            if (maxWidth < TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    BreakPointClass.XL.minWidth.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            ) {
                // Both pad branches compute the same capped value, so the XL comparison does not
                // change the result.
                min(
                    (maxWidth * 0.73).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        560f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                ).toFloat()
            } else {
                min(
                    (maxWidth * 0.73).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        560f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                ).toFloat()
            }
        } else {
            // Off pads, widths of 704 dp and above return the 560 dp cap directly; at density 2.0
            // a 1000 px width is under 1408 px and gives min(730, 1120) = 730.
            if (maxWidth < TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    704f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            ) {
                min(
                    (maxWidth * 0.73).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        560f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                ).toFloat()
            } else {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    560f,
                    Resources.getSystem().displayMetrics
                ).roundToInt().toFloat()
            }
        }

    /**
     * As in scaledHeight, maxWidth is in pixels and the result is 73% of it capped at 460 dp,
     * except that on pads widths below XL keep baseWidth unchanged.
     */
    fun scaledWidth(maxWidth: Int, baseWidth: Int): Int {
        return if (DuxConfig.isPadFlag) {
            if (maxWidth < TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    BreakPointClass.XL.minWidth.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            ) {
                baseWidth
            } else {
                // Between the XL and XXL minimum widths the 73% rule applies, and from XXL upward
                // 460 dp is returned.
                if (maxWidth < TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        BreakPointClass.XXL.minWidth.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                ) {
                    min(
                        (maxWidth * 0.73).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            460f,
                            Resources.getSystem().displayMetrics
                        ).roundToInt()
                    )
                } else {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        460f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                }
            }
        } else {
            // At density 2.0 the cut-off is 1410 px and the cap is 920 px: 1000 px gives 730, and
            // 1400 px gives min(1022, 920) = 920.
            if (maxWidth < TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    705f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            ) {
                min(
                    (maxWidth * 0.73).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        460f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                )
            } else {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    460f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            }
        }
    }
}
