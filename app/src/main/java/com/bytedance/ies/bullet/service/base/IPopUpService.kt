/*
 * Deprecated UI service contract that returns a list of router ability providers.
 */
package com.bytedance.ies.bullet.service.base

import com.bytedance.ies.bullet.service.base.api.IBulletUIService

@Deprecated("is deleting")
interface IPopUpService : IBulletUIService {

    fun getRouterAbilityProviders(): List<IRouterAbilityProvider>
}
