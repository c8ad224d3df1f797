package com.alvalix.ve.data

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.Type

/**
 * 自定义 Gson Serializer，过滤掉字段值为空、默认值或 "0" 的字段，
 * 这些字段不包含在 JSON 中。
 *
 * 过滤规则：
 * - String 字段：值为 null、空字符串或 "0" 时跳过
 * - Int 字段：值为 0 时跳过
 * - Long 字段：值为 0 时跳过
 * - Boolean 字段：值为 false 时跳过
 *
 */
internal class EmptyFieldRemovalSerializer<T>(
    private val clazz: Class<T>,
) : JsonSerializer<T> {
    override fun serialize(
        src: T?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        val jsonObject = JsonObject()

        // A null source gives an empty object rather than JsonNull, so the result is always a
        // JsonObject.
        if (src == null) {
            return jsonObject
        }

        // 获取类声明的字段，排除需要跳过的字段
        val fields =
            clazz.declaredFields.filterNot { field ->
                isSkippedField(field)
            }

        for (field in fields) {
            val value = readFieldValue(field, src)

            // 跳过空值/默认值/"0" —— 按类型统一过滤
            val shouldSkip =
                when (value) {
                    // Only String, Int, Long and Boolean defaults are dropped; a Float or Double 0
                    // falls to else and is kept.
                    null -> true
                    is String -> value.isEmpty() || value == "0" // 过滤空字符串和 "0"
                    is Int -> value == 0 // 过滤0值
                    is Long -> value == 0L
                    is Boolean -> !value // 过滤 false 值
                    else -> false
                }

            if (!shouldSkip) {
                // The key is field.name as declared in clazz; no @SerializedName is read here.
                jsonObject.add(field.name, context.serialize(value))
            }
        }

        return jsonObject
    }

    // Static, transient and compiler-made fields, and fields marked TransientMetadataKey, are
    // never written.
    private fun isSkippedField(field: Field): Boolean =
        Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers) ||
            field.isSynthetic || field.name.startsWith("$") ||
            field.isAnnotationPresent(TransientMetadataKey::class.java)

    // A field that can't be read counts as null, so it is left out.
    private fun readFieldValue(field: Field, src: T): Any? =
        runCatching {
            field.isAccessible = true
            field.get(src)
        }.getOrNull()
}
