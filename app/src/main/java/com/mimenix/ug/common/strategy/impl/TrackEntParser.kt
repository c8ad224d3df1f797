/*
 * Turns a launch schema into a list of TrackEntItem values. parseSchema reads the ug query
 * parameter as JSON and parseUgParams walks its track_ent array. Each entry's params string goes
 * through parseParams, which first runs decrypt when encryp is 1 and then flattens the JSON with
 * toParamMap. Any exception inside either public entry point is logged through UGStrategyManager
 * and turns the whole result into an empty list.
 */
package com.mimenix.ug.common.strategy.impl

import android.net.Uri
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

object TrackEntParser {

    /**
     * 解析 ug 参数 schema，返回 ug.track_ent 解密后的参数集合
     */
    fun parseSchema(schema: String?): List<TrackEntItem> {
        if (schema.isNullOrBlank()) {
            return emptyList()
        }
        return try {
            // getQueryParameter returns the percent-decoded value, so ?ug=%7B%7D yields the JSON
            // text {}; a schema with no ug parameter returns empty without logging.
            val ugParams = Uri.parse(schema).getQueryParameter("ug") ?: return emptyList()
            parseUgParams(JSONObject(ugParams))
        } catch (e: Throwable) {
            UGStrategyManager.instance.logError(
                "[TrackEntParser] parse schema failed, schema=$schema",
                e
            )
            emptyList()
        }
    }

    /**
     * 解密 params 到字符串
     * AES/GCM/NoPadding，前 12 byte 为 IV，key 为固定字符串的 SHA-256
     */
    private fun decrypt(base64Key: String): String {
        val decodeKey = Base64.decode(base64Key, Base64.NO_WRAP)

        val secretKey =
            SecretKeySpec(MessageDigest.getInstance("SHA-256").digest("TRACK_PARAM_KEY_PLACEHOLDER".toByteArray()), "AES")
        // The first 12 bytes of decodeKey become the GCM nonce in file, and the rest is ciphertext
        // with its 128-bit tag at the end. Input shorter than 12 bytes makes copyOfRange throw,
        // and a tag mismatch makes doFinal throw; both end in the caller's catch.
        val file = decodeKey.copyOfRange(0, 12)
        val content = decodeKey.copyOfRange(12, decodeKey.size)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, file))

        return String(cipher.doFinal(content))
    }

    private fun toParamMap(jsonString: JSONObject): Map<String, String> {
        val result = mutableMapOf<String, String>()
        val keys = jsonString.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // opt gives null only for an absent key, and every other value is kept in its toString
            // form, so {"a":1,"b":{"c":2}} becomes a="1" and b="{\"c\":2}".
            val value = jsonString.opt(key) ?: continue
            result[key] = value.toString()
        }
        return result
    }

    /**
     * 解析 ugParams 到 track_ent （处理 encryp）
     * 返回 List<TrackEntItem>
     */
    fun parseUgParams(ugParams: JSONObject): List<TrackEntItem> {
        return try {
            val trackEntJsonArray = ugParams.optJSONArray("track_ent") ?: return emptyList()
            val trackEntItems = mutableListOf<TrackEntItem>()

            // One bad entry throws out of this loop, whether it is not an object, holds invalid
            // params JSON or fails decryption, so the catch drops every item, including those
            // already parsed.
            for (i in 0 until trackEntJsonArray.length()) {
                val trackEntJsonItem = trackEntJsonArray.getJSONObject(i)
                val paramsRaw = trackEntJsonItem.optString("params")
                // Only an encryp value of 1 selects decryption; a missing field defaults to 0, so
                // params is parsed as plain JSON.
                val isEncrypted = trackEntJsonItem.optInt("encryp", 0) == 1
                val params = parseParams(paramsRaw, isEncrypted)
                val exp = trackEntJsonItem.optInt("exp", 0)
                trackEntItems.add(TrackEntItem(params, exp))
            }

            trackEntItems
        } catch (throwable: Throwable) {
            UGStrategyManager.instance.logError(
                "[TrackEntParser] parse ug params failed, ugParams=$ugParams",
                throwable
            )
            emptyList()
        }
    }

    private fun parseParams(params: String, isEncrypted: Boolean): Map<String, String> {
        if (params.isBlank()) {
            return emptyMap()
        }
        val rawJson = if (isEncrypted) decrypt(params) else params
        return toParamMap(JSONObject(rawJson))
    }
}
