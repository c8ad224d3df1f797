/*
 * Gson serializer that builds the DouyinMetadata JSON object field by field through reflection
 * rather than default serialization. It first lets removeDisallowedKeys report unlisted fields. It
 * then keeps only non-null fields named in ALLOWED_METADATA_KEYS. Among those, it drops values
 * over their length limit, default values of BOOLEAN_METADATA_KEYS keys, and anything
 * shouldSkipMetadataValue rejects.
 */
package com.alvalix.ve.data

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.mimenix.log.BLog
import java.lang.reflect.Type

internal class MetadataSerializer(
    private val restrictedKeys: Map<String, Int>,
) : JsonSerializer<DouyinMetadata> {
    override fun serialize(
        src: DouyinMetadata?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return src.serializeMetadata(typeOfSrc, context)
    }

    /**
     * Serialize the metadata to a JSON object
     * @receiver Metadata object
     * @param typeOfSrc Type of the object
     * @param context JsonSerializationContext
     * @return A JsonElement object
     */
    fun DouyinMetadata?.serializeMetadata(
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val operator = JsonObject()

        // A null source yields an empty object, not JSON null.
        if (this == null) {
            return operator
        }

        // Runs on every serialization. It only reports fields and never edits this object.
        removeDisallowedKeys(this)

        // Keeps the declared fields for which isAllowedField returns false.
        DouyinMetadata::class.java.declaredFields.filter {
            !isAllowedField(it)
        }.forEach {
            if (it.name !in ALLOWED_METADATA_KEYS) {
                return@forEach
            }

            val value = getFieldValue(it, this) ?: return@forEach

            val key = it.name
            val restrictLength = restrictedKeys[key]
            if (restrictLength != null) {
                // The length counts both key and value text. For example, key "title" (5) with
                // value "hello world" (11) gives 16, which is dropped if the limit is 15. Keys
                // absent from the map have no limit.
                val allowedLength = (key.length + value.toString().length)
                if (allowedLength > restrictLength) {
                    BLog.info(
                        "MetaDataManager",
                        "${it.name} deleted from metadata for its overlong length: $allowedLength"
                    )
                    return@forEach
                }
            }

            val isDefaultValue = when (value) {
                is String -> {
                    value.isEmpty() || value == "0"
                }

                is Int -> {
                    value == 0
                }

                is Long -> {
                    value == 0L
                }

                is Boolean -> {
                    !value
                }

                is Collection<*> -> {
                    value.isEmpty()
                }

                else -> false
            }

            // Default values are dropped only for keys in BOOLEAN_METADATA_KEYS. For example,
            // false or "0" under such a key is omitted, while the same value under another key is
            // kept.
            if (key in BOOLEAN_METADATA_KEYS && isDefaultValue) {
                return@forEach
            }

            if (shouldSkipMetadataValue(key, value, this)) {
                return@forEach
            }

            operator.add(key, context.serialize(value))
        }

        return operator
    }

}
