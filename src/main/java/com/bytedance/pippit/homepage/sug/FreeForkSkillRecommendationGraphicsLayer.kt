/*
 * A graphics-layer block that calls j on the scope with the negated result of c for 2.dp.
 */
package com.bytedance.pippit.homepage.sug

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1

private object FreeForkSkillRecommendationGraphicsLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.j(-scope.c(2.dp))
    }
}
