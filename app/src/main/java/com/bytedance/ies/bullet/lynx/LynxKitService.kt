// Stand-in for the Bullet Lynx kit's LynxKitService (com.bytedance.ies.bullet.lynx), which no registry
// serves: it holds the global Lynx config and the host's delegate provider. The Lynx renderer is not
// rebuilt here, so it makes no kit view.
package com.bytedance.ies.bullet.lynx

import com.bytedance.ies.bullet.lynx.init.LynxConfig
import com.bytedance.ies.bullet.service.base.IKitViewService
import com.bytedance.ies.bullet.service.base.api.IServiceToken
import com.bytedance.ies.bullet.service.base.impl.BaseBulletService
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitService

class LynxKitService(val config: LynxConfig, val delegateProvider: ILynxDelegateProvider) : BaseBulletService(), ILynxKitService {
    override fun b(token: IServiceToken): IKitViewService? = null
}
