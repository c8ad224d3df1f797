/*
 * Fetches the cancel-retention popup material for a fixed scene with the cache disabled and turns
 * it into a RetentionMaterial. Any exception from the DI lookup, the fetch or the parsing yields
 * null.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.retention.RetentionMaterial
import com.lemon.clipmonetize.biz.commerce_page.base.retention.parseRetentionMaterial
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IPippitResourcePositionService
import com.lemon.clipmonetize.infra.di.GlobalDIContainer

/**
 * 拉取取消订阅留存弹窗素材：
 * 走资源位服务 -> fetchResourcePositionData（位点：subscription_cancel_retention_popup_app），
 * 带有 material 时解析为 [RetentionMaterial]；异常或无素材时返回 null。
 */
object RetentionMaterialFetch {
    suspend fun load(): RetentionMaterial? {
        return runCatching {
            val positionService = GlobalDIContainer.getKoin().get<IPippitResourcePositionService>()
            val data = positionService.fetchResourcePositionData(
                scene = "subscription_cancel_retention_popup_app",
                forceRefresh = false,
                useCache = false,
            )
            // Yields null when the data or its material is null, and otherwise passes the parser's
            // result straight through.
            data?.material?.let { it.parseRetentionMaterial() }
        }.getOrNull()
    }
}
