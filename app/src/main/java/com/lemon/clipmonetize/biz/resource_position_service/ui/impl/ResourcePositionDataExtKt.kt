@file:JvmName("ResourcePositionDataExtKt")

package com.lemon.clipmonetize.biz.resource_position_service.ui.impl

import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.json.jsonElementToMap
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.mimenix.loom.data.dsl.LoomUIElement
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * 将 ResourcePositionData 转换为 ResourcePositionConfig
 *
 * 这是一个扩展函数，用于将原始数据转换为 UI 可用的配置对象。
 *
 * 转换过程：
 * 1. 解析 renderTemplate.contentJson 为 LoomUIElement
 * 2. 转换 material JsonElement 为 Map<String, Any>
 * 3. 返回组装后的 ResourcePositionConfig
 *
 * @return ResourcePositionConfig? 如果转换失败返回 null
 */
fun ResourcePositionData.toUIConfig(): ResourcePositionConfig? {
    // Any Throwable, such as a failed contentJson decode, is logged and becomes null, so callers
    // only ever get a full config or null.
    return try {
        // 1. 转换 renderTemplate.contentJson 为 LoomUIElement
        val renderUITemplate = renderTemplate?.contentJson?.let { contentJson ->
            getJson().decodeFromJsonElement<LoomUIElement>(contentJson)
        }

        // 2. 转换 material JsonElement 为 Map<String, Any>
        val renderUIData = material?.let { materialJson ->
            jsonElementToMap(materialJson)
        }

        // 3. 返回组装后的配置对象
        if (renderUITemplate != null && renderUIData != null) {
            // Template and material are both required. A missing renderTemplate, contentJson or
            // material returns null rather than a partial config.
            ResourcePositionConfig(
                rawData = this,
                renderUITemplate = renderUITemplate!!,
                renderUIData = renderUIData
            )
        } else {
            null
        }
    } catch (e: Throwable) {
        // 捕获转换过程中的任何异常
        KMPLog.exception(
            "ResourcePositionData.toUIConfig",
            e
        )
        null
    }
}
