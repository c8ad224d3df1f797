// Stand-in for the Bullet container SDK's ILynxKitService (com.bytedance.ies.bullet.service.base.lynx),
// which no registry serves: the service that makes the kit view of a Lynx page for a token.
package com.bytedance.ies.bullet.service.base.lynx

import com.bytedance.ies.bullet.service.base.IKitViewService
import com.bytedance.ies.bullet.service.base.api.IBulletService
import com.bytedance.ies.bullet.service.base.api.IServiceToken

interface ILynxKitService : IBulletService {
    fun b(token: IServiceToken): IKitViewService?
}
