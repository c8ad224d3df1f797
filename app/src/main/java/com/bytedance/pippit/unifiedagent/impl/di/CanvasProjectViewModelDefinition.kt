/*
 * Creates a CanvasProjectViewModel for Koin by resolving its thread repository and session store
 * from the calling scope and passing them in as named arguments.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectSessionStore
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectThreadRepository
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CanvasProjectViewModelDefinition : Function2<Scope, ParametersHolder, CanvasProjectViewModel> {
    /**
     * Both dependencies come from the same scope, so the view model gets whichever instances that
     * scope's definitions yield; the parameters holder is unused.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): CanvasProjectViewModel = CanvasProjectViewModel(
        threadRepository = scope.get<CanvasProjectThreadRepository>(),
        sessionStore = scope.get<CanvasProjectSessionStore>(),
    )
}
