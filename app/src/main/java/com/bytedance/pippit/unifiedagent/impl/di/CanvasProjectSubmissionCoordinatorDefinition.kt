/*
 * Builds a CanvasProjectSubmissionCoordinator for Koin as a function of scope and parameters,
 * handing it the CanvasProjectSessionStore resolved from that scope.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSessionStore
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSubmissionCoordinator

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CanvasProjectSubmissionCoordinatorDefinition : Function2<Scope, ParametersHolder, CanvasProjectSubmissionCoordinator> {
    /**
     * The parameters are ignored, and resolution fails with a Koin error if no session store
     * definition is reachable.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): CanvasProjectSubmissionCoordinator = CanvasProjectSubmissionCoordinator(scope.get<CanvasProjectSessionStore>())
}
