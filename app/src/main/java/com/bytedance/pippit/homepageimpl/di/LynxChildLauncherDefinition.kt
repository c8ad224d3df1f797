/*
 * Koin definition function providing the HomepageLynxChildLauncher that LynxChildAdapterDefinition
 * resolves; each call returns a new DefaultHomepageLynxChildLauncher and ignores the scope and
 * parameters.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.lynx.DefaultHomepageLynxChildLauncher
import com.bytedance.pippit.homepageimpl.adapter.lynx.HomepageLynxChildLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** 嵌套 Lynx 子页面发起器。 */
internal object LynxChildLauncherDefinition : (Scope, ParametersHolder) -> HomepageLynxChildLauncher  {
    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageLynxChildLauncher  = DefaultHomepageLynxChildLauncher()
}
