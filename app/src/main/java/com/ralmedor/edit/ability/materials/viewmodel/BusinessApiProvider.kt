/*
 * Resolves a BusinessApi instance through the Broker chain on every invocation and returns it cast
 * to BusinessApi.
 */
package com.ralmedor.edit.ability.materials.viewmodel

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.mimenix.core.context.SPIService

/**
 * 业务 API 提供者
 * 用于获取 Broker 创建的 BusinessApi 实例
 */
internal object BusinessApiProvider : () -> BusinessApi {
    override fun invoke(): BusinessApi {
        SPIService
        return Broker.b.a().a(BusinessApi::class.java).e() as BusinessApi
    }
}
