/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package com.bytedance.pippit.homepage.sug

import kotlin.jvm.functions.Function0

internal object FreeForkSkillRecommendationUnitAction : Function0<Unit> {
    override fun invoke() = Unit
}
