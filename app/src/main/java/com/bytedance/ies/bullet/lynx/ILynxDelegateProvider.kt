/*
 * Factory contract that builds an AbsLynxDelegate for a given BaseBulletService and IServiceToken.
 */
package com.bytedance.ies.bullet.lynx

import com.bytedance.ies.bullet.service.base.api.IServiceToken
import com.bytedance.ies.bullet.service.base.impl.BaseBulletService

interface ILynxDelegateProvider {

    fun createDelegate(service: BaseBulletService, token: IServiceToken): AbsLynxDelegate

}
