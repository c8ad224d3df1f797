/*
 * Gives the spring spec for the front layer's Z rotation, a Float driven by a Boolean Transition.
 * It follows the same path as the other three stacked specs: an optional early return through
 * changeQuickRedirect, then a replaceable group with an optional trace event around
 * cardSpringSpec, returning SpringSpec<Float>. Code that moves the spec creation must keep it
 * between startReplaceableGroup and endReplaceableGroup. Otherwise the composer's group structure
 * no longer matches this call.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 堆叠前层 Z 轴倾斜的动画规格，和水平位移使用同一个卡片共用弹簧。
 */
object HomepageCardStackedFrontRotationZSpec : Function3<Transition.Segment<Boolean>, Composer, Int, FiniteAnimationSpec<Float>> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 70588)
        }
    }

    override fun invoke(
        segment: Transition.Segment<Boolean>,
        composer: Composer,
        changed: Int,
    ): FiniteAnimationSpec<Float> {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            // If result.a is true, result.b is cast unchecked to FiniteAnimationSpec<Float>, so a
            // value of another type fails only where it is used.
            val result: PatchProxyResult = PatchProxy.a(segment, composer, changed, this, changeQuickRedirect, false, 70586)
            if (result.a) {
                return result.b as FiniteAnimationSpec<Float>
            }
        }
        composer.startReplaceableGroup(1564875811)
        if (isTraceInProgress()) {
            traceEventStart(
                1564875811,
                changed,
                -1,
                "com.bytedance.pippit.homepageimpl.ui.HomepageCardStackedMedia.<anonymous> (HomepageCardMediaArtwork.kt:405)"
            )
        }
        val spec: SpringSpec<Float> = cardSpringSpec()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // This closes the group opened above; it runs after traceEventEnd so that the trace span
        // sits inside the group.
        composer.endReplaceableGroup()
        return spec
    }
}
