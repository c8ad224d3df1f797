/*
 * Returns lightenConfigOutService's animation frame scheduler list on each call, and passes null
 * through when the service is null.
 */
package com.bytedance.lighten.core.config

import com.bytedance.lighten.core.AnimationFrameScheduler

internal object DefaultLightenConfigAnimationFrameSchedulers : () -> List<AnimationFrameScheduler>? {

    override fun invoke(): List<AnimationFrameScheduler>? {
        return lightenConfigOutService?.animationFrameSchedulers
    }
}
