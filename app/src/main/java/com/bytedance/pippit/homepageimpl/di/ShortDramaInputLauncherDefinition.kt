/*
 * Koin definition function that supplies a new DefaultHomepageShortDramaInputLauncher on each
 * call; the scope and parameter holder are accepted only to match the (Scope, ParametersHolder)
 * function type.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.shortdrama.DefaultHomepageShortDramaInputLauncher
import com.bytedance.pippit.homepageimpl.adapter.shortdrama.HomepageShortDramaInputLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** 短剧输入发起器，使用默认实现。 */
object ShortDramaInputLauncherDefinition : (Scope, ParametersHolder) -> HomepageShortDramaInputLauncher  {
    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageShortDramaInputLauncher  = DefaultHomepageShortDramaInputLauncher()
}
