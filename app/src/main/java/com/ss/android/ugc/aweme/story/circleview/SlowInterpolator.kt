/*
 * Easing curve with control points (0.33, 0) and (0.67, 1), a symmetric ease-in-out used for the
 * otherView fade in StoryColorRingTransition.
 */
package com.ss.android.ugc.aweme.story.circleview

import com.bytedance.dux.interpolator.EaseCubicInterpolator

class SlowInterpolator : EaseCubicInterpolator() {
    init {
        // 设置三次贝塞尔曲线的控制点
        mControlPoint1.x = 0.33f
        mControlPoint1.y = 0f
        mControlPoint2.x = 0.67f
        mControlPoint2.y = 1f
    }
}
