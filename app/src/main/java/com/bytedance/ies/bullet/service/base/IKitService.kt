/*
 * Bullet service contract for a kit: an initialization check, token and name binding, config
 * lookup, and view service creation per token, where both the config and the view service may be
 * null.
 */
package com.bytedance.ies.bullet.service.base

import com.bytedance.ies.bullet.service.base.api.IBulletService
import com.bytedance.ies.bullet.service.base.api.IServiceToken

interface IKitService : IBulletService {
    
    fun isInitialized(): Boolean
    fun attachToken(token: IServiceToken)
    fun setKitName(name: String)
    fun unregisterKit(name: String)
    fun getKitConfig(): IKitConfig?
    fun createViewService(token: IServiceToken): IKitViewService?
    
}
