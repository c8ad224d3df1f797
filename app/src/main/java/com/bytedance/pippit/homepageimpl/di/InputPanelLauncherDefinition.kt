/*
 * Koin definition function supplying the HomepageInputPanelLauncher that InputAdapterDefinition
 * resolves; it always returns a new DefaultHomepageInputPanelLauncher and ignores both the scope
 * and the parameters.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.input.DefaultHomepageInputPanelLauncher
import com.bytedance.pippit.homepageimpl.adapter.input.HomepageInputPanelLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** 原生输入面板发起器，使用默认实现。 */
object InputPanelLauncherDefinition : (Scope, ParametersHolder) -> HomepageInputPanelLauncher  {
    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageInputPanelLauncher  = DefaultHomepageInputPanelLauncher()
}
