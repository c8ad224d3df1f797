/*
 * Deprecated UI service contract that exposes an IPageConfig.
 */
package com.bytedance.ies.bullet.service.base

import com.bytedance.ies.bullet.service.base.api.IBulletUIService

@Deprecated("delete")
interface IPageService : IBulletUIService {

    fun getPageConfig(): IPageConfig

}
