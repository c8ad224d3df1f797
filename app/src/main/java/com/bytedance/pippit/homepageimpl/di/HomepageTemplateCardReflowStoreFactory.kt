/*
 * Returns HomepageTemplateCardReflowStore.instance rather than constructing a store, so callers
 * receive whatever that property yields. The scope and the parameters are ignored.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.reflow.HomepageTemplateCardReflowStore
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageTemplateCardReflowStoreFactory : Function2<Scope, ParametersHolder, HomepageTemplateCardReflowStore> {

    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): HomepageTemplateCardReflowStore {
        return HomepageTemplateCardReflowStore.instance
    }
}
