/*
 * Turns an optional JSON string into a benefit dialog config made of the given title and a list of
 * text items. The string is decoded as a flat JSON object whose values are read as text. Input
 * that cannot be read this way is shown whole as one item under a default localized title.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.BenefitItemDialogConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.BenefitItemDialogItemConfig
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.benefit_item_default_title
import com.lemon.clipmonetize.infra.ui.resolveString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Applied to the Json instance that is built anew on each parse call.
 */
private fun JsonBuilder.configureJson() {
    ignoreUnknownKeys = true
}

/**
 * 解析权益详情配置
 * @param title 权益标题
 * @param json JSON 格式的弹窗配置字符串
 * @return 解析后的 BenefitItemDialogConfig
 */
fun parseBenefitItemConfig(title: String, json: String?): BenefitItemDialogConfig {

    val items = mutableListOf<BenefitItemDialogItemConfig>()

    // A null string leaves items empty, so the config carries only the title.
    if (json != null) {
        try {
            val jsonObject = Json { configureJson() }.decodeFromString(JsonObject.serializer(), json)
            // A single entry drops its key. For example, {"a":"x"} yields one item with an empty
            // title and content "x". An empty object goes to the else branch and yields no items.
            if (jsonObject.size == 1) {
                jsonObject.entries.first().let {
                    items.add(
                        BenefitItemDialogItemConfig(
                            title = "",
                            content = it.value.jsonPrimitive.content
                        )
                    )
                }
            } else {
                // Each key becomes an item title, in the object's order. For example,
                // {"a":"x","b":"y"} gives the items a/x and b/y.
                jsonObject.forEach { (key, value: JsonElement) ->
                    items.add(
                        BenefitItemDialogItemConfig(
                            title = key,
                            content = value.jsonPrimitive.content
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Reached on malformed JSON, on a root that is not an object, or on a value that is
            // not a primitive, because jsonPrimitive throws in that case.
            items.add(
                BenefitItemDialogItemConfig(
                    title = resolveString(Res.string.benefit_item_default_title),
                    content = json
                )
            )
        }
    }

    return BenefitItemDialogConfig(
        title = title,
        items = items
    )
}
