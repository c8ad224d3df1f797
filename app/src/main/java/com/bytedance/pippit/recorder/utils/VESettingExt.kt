/*
 * Chooses an encode profile and bitrate from the Android API level and the shorter side of the
 * output resolution. It writes both into the encode settings builder and returns the same builder
 * for chaining.
 */
package com.bytedance.pippit.recorder.utils

import android.os.Build
import com.ss.android.vesdk.VESize
import com.ss.android.vesdk.VEVideoEncodeSettings
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

fun VEVideoEncodeSettings.Builder.applyEncodeSettings(resolution: VESize): VEVideoEncodeSettings.Builder {
    var bps: Int
    val isHighApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    val encodeProfile: VEVideoEncodeSettings.ENCODE_PROFILE = if (isHighApi) {
        VEVideoEncodeSettings.ENCODE_PROFILE.ENCODE_PROFILE_HIGH
    } else {
        VEVideoEncodeSettings.ENCODE_PROFILE.ENCODE_PROFILE_BASELINE
    }
    // The shorter side sets the tier, so 1920x1080 and 1080x1920 both count as 1080p. Any other
    // size, such as 1280x720, gets the lower bitrates.
    if (minOf(resolution.width, resolution.height) == 1080) {
        if (isHighApi) {
            encodeProfile.also {
                setEncodeProfile(it)
            }
            // 1024 * 1024 * 19.2 is 20132659.2, which toInt truncates to 20132659 bits per second.
            bps = (1024 * 1024 * 19.2).toInt()
        } else {
            VEVideoEncodeSettings.ENCODE_PROFILE.ENCODE_PROFILE_BASELINE.also {
                setEncodeProfile(it)
            }
            bps = 24 * 1024 * 1024
        }
    } else {
        if (isHighApi) {
            VEVideoEncodeSettings.ENCODE_PROFILE.ENCODE_PROFILE_HIGH.also {
                setEncodeProfile(it)
            }
            bps = 12 * 1024 * 1024 // 12 Mbps
        } else {
            VEVideoEncodeSettings.ENCODE_PROFILE.ENCODE_PROFILE_BASELINE.also {
                setEncodeProfile(it)
            }
            bps = 15 * 1024 * 1024
        }
    }
    val EncodeProfileStr =
        if (isHighApi) {
            VEVideoEncodeSettings.ENCODE_PROFILE.ENCODE_PROFILE_HIGH
        } else {
            VEVideoEncodeSettings.ENCODE_PROFILE.ENCODE_PROFILE_BASELINE
        }
    if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.i("PippitRecorderService", "encodeProfile:$EncodeProfileStr bps:$bps")
    }
    setBps(bps)
    // This runs after the per-branch setEncodeProfile calls, so the final profile is the one
    // chosen from the API level: High on API 24 (N) and above, Baseline below.
    setEncodeProfile(encodeProfile)

    return this
}
