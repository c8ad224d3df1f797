/*
 * Resolves expression keys from local page state; safeAreaBottom is the only key that yields a
 * value, and any other key gives null.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position.data

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.mimenix.loom.expression.accessor.DynamicDataSource

class LocalProperty : DynamicDataSource  {
    override fun resolve(key: String): Any? {
        return when (key) {
            "safeAreaBottom" -> {
                // 从全局 DI 容器的根作用域取出商业化页面服务
                val commercePageService: ICommercePageService = GlobalDIContainer.getKoin()
                    .get(ICommercePageService::class, null, null)
                // Falls back to 36 when getPlatform returns null, or when globalProps or
                // safeAreaBottom is null; the service is fetched from the container again on every
                // resolve.
                commercePageService.getPlatform()?.globalProps?.safeAreaBottom ?: 36
            }
            else -> null
        }
    }
}
