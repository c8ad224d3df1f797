/*
 * Creates an instance of the given class through its no-argument constructor, then fills each
 * field from the JSON object key named by @SerializedName, or by the field name if there is none.
 * Each value goes through the Gson context. A field whose value fails to deserialize or assign is
 * logged and keeps its constructor default, so one bad field does not fail the whole object.
 * Missing keys are only logged. Only a constructor failure raises JsonParseException.
 */
package com.bytedance.dreamina.utils.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.mimenix.log.BLog
import java.lang.reflect.Type

class SafeJsonDeserializer<T>(private val clazz: Class<T>) : JsonDeserializer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): T {

        val jsonObject: JsonObject = json.asJsonObject
        val instance = try {
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: Exception) {
            BLog.e(logTag, "[deserialize] Unable to create instance of class", e)
            throw JsonParseException("Unable to create instance of ${clazz.name}", e)
        }
        // Only fields declared on clazz itself are visited; fields inherited from superclasses are
        // never filled.
        clazz.declaredFields.forEach { field ->
            val serializedName = field.getAnnotation(SerializedName::class.java)?.value
                ?: field.name // 使用字段名称默认为 JSON 名称

            if (jsonObject.has(serializedName)) {
                // Without this, setting a private field throws IllegalAccessException, which
                // runCatching would swallow and log as a skipped field.
                field.isAccessible = true
                val jsonValue = jsonObject.get(serializedName)
                // Any failure here stays confined to this one field.
                kotlin.runCatching {
                    val fieldValue: Any = context.deserialize(jsonValue, field.type)
                    field.set(instance, fieldValue)
                }.onFailure {
                    BLog.e(logTag, "[deserialize] Skipping field[$serializedName], jsonValue:$jsonValue", it)
                }
            } else {
                BLog.e(logTag,"[deserialize] No field[$serializedName] found in jsonObject")
            }
        }
        // The cast is unchecked, but instance was built from clazz, so it matches T.
        return instance as T
    }

    private val logTag: String by lazy {
        this::class.java.simpleName
    }

    companion object
}
