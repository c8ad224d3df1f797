/*
 * Koin definition function that builds a HomepageInputAdapter around the
 * HomepageInputPanelLauncher resolved from the same scope.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.input.HomepageInputAdapter
import com.bytedance.pippit.homepageimpl.adapter.input.HomepageInputPanelLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InputAdapterDefinition : (Scope, ParametersHolder) -> HomepageInputAdapter  {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): HomepageInputAdapter  {
        // If no HomepageInputPanelLauncher definition, such as InputPanelLauncherDefinition, is
        // reachable from this scope, Koin's get throws and no adapter is built.
        return HomepageInputAdapter(scope.get<HomepageInputPanelLauncher>())
    }
}
