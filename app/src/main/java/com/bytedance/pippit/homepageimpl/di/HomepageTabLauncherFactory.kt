/*
 * Provides the homepage tab launcher to Koin as the default implementation, built with no
 * arguments, so nothing is taken from the scope or the parameters holder.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageTabLauncher
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageTabLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 类作用：为首页 tab 跳转能力提供默认实现。
 * 结构流程：以全部默认参数构造 [DefaultHomepageTabLauncher]。
 */
object HomepageTabLauncherFactory : (Scope, ParametersHolder) -> HomepageTabLauncher {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomepageTabLauncher {
        // Each invocation yields a fresh launcher.
        return DefaultHomepageTabLauncher()
    }
}
