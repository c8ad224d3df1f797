package com.lemon.clipmonetize.biz.payment.impl.main

import com.lemon.clipmonetize.infra.json.arrayToJsonArray
import com.lemon.clipmonetize.infra.json.listToJsonArray
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** RSA encryption utility for business data encryption. */
object EncryptionUtil {
    /**
     * Encrypt business data using RSA public key.
     *
     * @param businessData A map of string key-value pairs
     * @return Base64 encoded encrypted string
     */
    fun encryptBusinessData(businessData: Map<String, String>): String {
        // Convert the data to a JSON element according to its runtime type
        val build: JsonElement =
            when (val data: Any = businessData) {
                is JsonElement -> data
                is Number -> JsonPrimitive(data)
                is Boolean -> JsonPrimitive(data)
                is String -> JsonPrimitive(data)
                is Array<*> -> data.arrayToJsonArray()
                is List<*> -> data.listToJsonArray()
                else -> businessData.mapToJsonObject()
            }
        // The JSON text is encrypted as one RSA block, so its UTF-8 size must stay below the key's
        // byte length minus 11. A larger map makes the encryption fail with a RuntimeException.
        return rsaEncrypt(build.toString())
    }
}
