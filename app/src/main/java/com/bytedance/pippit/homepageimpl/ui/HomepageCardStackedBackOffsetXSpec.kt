/*
 * Gives the spring spec for a Dp value animated by a Boolean Transition, as a singleton lambda
 * that takes the segment, the composer and the changed flags. invoke first reads
 * changeQuickRedirect. If that path yields a result, it returns that result at once. Otherwise it
 * opens a replaceable group, wraps the work in a trace event when tracing is on, and returns the
 * SpringSpec<Dp> built by cardSpringSpec. The group calls and the trace calls must stay paired,
 * start before end, around the spec creation.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 堆叠背层水平位移的动画规格，使用卡片共用的弹簧。
 */
object HomepageCardStackedBackOffsetXSpec : Function3<Transition.Segment<Boolean>, Composer, Int, FiniteAnimationSpec<Dp>> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 70579)
        }
    }

    override fun invoke(
        segment: Transition.Segment<Boolean>,
        composer: Composer,
        changed: Int,
    ): FiniteAnimationSpec<Dp> {
        val changeQuickRedirect = changeQuickRedirect
        // This path returns before startReplaceableGroup, so it never leaves a group open.
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(segment, composer, changed, this, changeQuickRedirect, false, 70577)
            if (result.a) {
                return result.b as FiniteAnimationSpec<Dp>
            }
        }
        composer.startReplaceableGroup(724732864)
        if (isTraceInProgress()) {
            traceEventStart(
                724732864,
                changed,
                -1,
                "com.bytedance.pippit.homepageimpl.ui.HomepageCardStackedMedia.<anonymous> (HomepageCardMediaArtwork.kt:387)"
            )
        }
        val spec: SpringSpec<Dp> = cardSpringSpec()
        // traceEventEnd runs only while tracing is active, which matches the guarded
        // traceEventStart above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
