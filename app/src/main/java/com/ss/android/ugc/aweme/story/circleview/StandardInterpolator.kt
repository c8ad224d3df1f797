/*
 * Easing curve with control points (0.4, 0) and (0.2, 1): it starts gently and spends longer
 * slowing down. StoryColorRingTransition uses it for the bounds and corner-radius animations.
 */
package com.ss.android.ugc.aweme.story.circleview

import com.bytedance.dux.interpolator.EaseCubicInterpolator

class StandardInterpolator : EaseCubicInterpolator() {
    init {
        // 设置三次贝塞尔曲线的控制点
        mControlPoint1.x = 0.4f
        mControlPoint1.y = 0f
        mControlPoint2.x = 0.2f
        mControlPoint2.y = 1f
    }
}
