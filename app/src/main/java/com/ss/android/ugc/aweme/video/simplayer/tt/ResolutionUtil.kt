/*
 * Maps the player SDK's IResolution values to TTVideoEngine's Resolution by pairing each case with
 * the same-named constant. Null input and any value without a listed case fall back to
 * Resolution.Undefine, so the result is never null.
 */
package com.ss.android.ugc.aweme.video.simplayer.tt

import com.ss.android.ugc.aweme.player.sdk.model.IResolution
import com.ss.ttvideoengine.Resolution

object ResolutionUtil {
    fun getResolution(resolution: IResolution?): Resolution {
        if (resolution != null) {
            // Cases are matched by equality and each branch returns at once, so a value added to
            // IResolution without a branch here maps to Undefine.
            when (resolution) {
                IResolution.Undefine -> return Resolution.Undefine
                IResolution.Standard -> return Resolution.Standard
                IResolution.High -> return Resolution.High
                IResolution.SuperHigh -> return Resolution.SuperHigh
                IResolution.ExtremelyHigh -> return Resolution.ExtremelyHigh
                IResolution.FourK -> return Resolution.FourK
                IResolution.HDR -> return Resolution.HDR
                IResolution.Auto -> return Resolution.Auto
                IResolution.L_Standard -> return Resolution.L_Standard
                IResolution.H_High -> return Resolution.H_High
                IResolution.TwoK -> return Resolution.TwoK
                IResolution.ExtremelyHigh_50F -> return Resolution.ExtremelyHigh_50F
                IResolution.TwoK_50F -> return Resolution.TwoK_50F
                IResolution.FourK_50F -> return Resolution.FourK_50F
                IResolution.ExtremelyHigh_60F -> return Resolution.ExtremelyHigh_60F
                IResolution.TwoK_60F -> return Resolution.TwoK_60F
                IResolution.FourK_60F -> return Resolution.FourK_60F
                IResolution.ExtremelyHigh_120F -> return Resolution.ExtremelyHigh_120F
                IResolution.TwoK_120F -> return Resolution.TwoK_120F
                IResolution.FourK_120F -> return Resolution.FourK_120F
                else -> {
                }
            }
        }
        return Resolution.Undefine
    }
}
