/*
 * Gives Koin a new CanvasProjectThreadRepository each time invoke runs.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectThreadRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CanvasProjectThreadRepositoryDefinition : Function2<Scope, ParametersHolder, CanvasProjectThreadRepository> {
    /**
     * Nothing is read from the scope or the parameters, since the repository's constructor takes
     * no arguments.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): CanvasProjectThreadRepository = CanvasProjectThreadRepository()
}
