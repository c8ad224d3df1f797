/*
 * Koin definition function that assembles a HomepageLynxChildAdapter from a launcher and a schema
 * provider, both resolved from the calling scope.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.lynx.HomepageLynxChildAdapter
import com.bytedance.pippit.homepageimpl.adapter.lynx.HomepageLynxChildLauncher
import com.bytedance.pippit.homepageimpl.adapter.lynx.HomepageLynxChildSchemaProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LynxChildAdapterDefinition : (Scope, ParametersHolder) -> HomepageLynxChildAdapter  {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): HomepageLynxChildAdapter  {
        // The launcher is resolved first, then the schema provider; if either lacks a reachable
        // definition, Koin's get throws and no adapter is constructed.
        return HomepageLynxChildAdapter(
            scope.get<HomepageLynxChildLauncher>(),
            scope.get<HomepageLynxChildSchemaProvider>(),
        )
    }
}
