/*
 * Koin definition function providing the HomepageLynxChildSchemaProvider that
 * LynxChildAdapterDefinition resolves alongside the launcher; each call returns a new
 * DefaultHomepageLynxChildSchemaProvider and ignores both arguments.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.lynx.DefaultHomepageLynxChildSchemaProvider
import com.bytedance.pippit.homepageimpl.adapter.lynx.HomepageLynxChildSchemaProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** 嵌套 Lynx 子页面 schema 提供器。 */
internal object LynxChildSchemaProviderDefinition : (Scope, ParametersHolder) -> HomepageLynxChildSchemaProvider  {
    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageLynxChildSchemaProvider  = DefaultHomepageLynxChildSchemaProvider()
}
