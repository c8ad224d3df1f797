/*
 * Bullet service supplying, for a business tag, bridge methods keyed by name, as main and
 * auxiliary maps.
 */
package com.bytedance.android.anniex.ability.service

import com.bytedance.ies.bullet.service.base.api.IBulletService
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod

interface IAnnieXPiaMethodProvider: IBulletService {
    fun getMethodMap(bizTag: String): Map<String, IDLXBridgeMethod>?

    fun getAuxMethods(bizTag: String): Map<String, IDLXBridgeMethod>?
}
