/*
 * Converts between the player SDK's IResolution values and the video engine's Resolution values in
 * both directions, pairing constants that have identical names. The two functions mirror each
 * other, so any value listed in both tables round-trips unchanged. For example,
 * IResolution.TwoK_60F becomes Resolution.TwoK_60F and converts back to IResolution.TwoK_60F.
 * Anything not listed falls back to Undefine.
 */
package com.ss.android.ugc.aweme.video.preload.enginepreloader

import com.ss.android.ugc.aweme.player.sdk.model.IResolution
import com.ss.ttvideoengine.Resolution

object ResolutionUtil {
    /**
     * A null argument matches no branch and reaches the else, returning Resolution.Undefine, as
     * does any IResolution value not named here.
     */
    fun getResolution(r: IResolution?): Resolution {
        return when (r) {
            // Undefine is reached both here and through the else, so the result alone cannot tell
            // a real Undefine from an unknown or null input.
            IResolution.Undefine -> Resolution.Undefine
            IResolution.Standard -> Resolution.Standard
            IResolution.High -> Resolution.High
            IResolution.SuperHigh -> Resolution.SuperHigh
            IResolution.ExtremelyHigh -> Resolution.ExtremelyHigh
            IResolution.FourK -> Resolution.FourK
            IResolution.HDR -> Resolution.HDR
            IResolution.Auto -> Resolution.Auto
            IResolution.L_Standard -> Resolution.L_Standard
            IResolution.H_High -> Resolution.H_High
            IResolution.TwoK -> Resolution.TwoK
            IResolution.ExtremelyHigh_50F -> Resolution.ExtremelyHigh_50F
            IResolution.TwoK_50F -> Resolution.TwoK_50F
            IResolution.FourK_50F -> Resolution.FourK_50F
            IResolution.ExtremelyHigh_60F -> Resolution.ExtremelyHigh_60F
            IResolution.TwoK_60F -> Resolution.TwoK_60F
            IResolution.FourK_60F -> Resolution.FourK_60F
            IResolution.ExtremelyHigh_120F -> Resolution.ExtremelyHigh_120F
            IResolution.TwoK_120F -> Resolution.TwoK_120F
            IResolution.FourK_120F -> Resolution.FourK_120F
            else -> Resolution.Undefine
        }
    }

    /**
     * Any engine Resolution without a branch here maps to IResolution.Undefine instead of
     * throwing, so a value added to the engine without a matching line reads as Undefine.
     */
    fun toIResolution(resolution: Resolution): IResolution {
        return when (resolution) {
            Resolution.Undefine -> IResolution.Undefine
            Resolution.Standard -> IResolution.Standard
            Resolution.High -> IResolution.High
            Resolution.SuperHigh -> IResolution.SuperHigh
            Resolution.ExtremelyHigh -> IResolution.ExtremelyHigh
            Resolution.FourK -> IResolution.FourK
            Resolution.HDR -> IResolution.HDR
            Resolution.Auto -> IResolution.Auto
            Resolution.L_Standard -> IResolution.L_Standard
            Resolution.H_High -> IResolution.H_High
            Resolution.TwoK -> IResolution.TwoK
            Resolution.ExtremelyHigh_50F -> IResolution.ExtremelyHigh_50F
            Resolution.TwoK_50F -> IResolution.TwoK_50F
            Resolution.FourK_50F -> IResolution.FourK_50F
            Resolution.ExtremelyHigh_60F -> IResolution.ExtremelyHigh_60F
            Resolution.TwoK_60F -> IResolution.TwoK_60F
            Resolution.FourK_60F -> IResolution.FourK_60F
            Resolution.ExtremelyHigh_120F -> IResolution.ExtremelyHigh_120F
            Resolution.TwoK_120F -> IResolution.TwoK_120F
            Resolution.FourK_120F -> IResolution.FourK_120F
            else -> IResolution.Undefine
        }
    }
}
