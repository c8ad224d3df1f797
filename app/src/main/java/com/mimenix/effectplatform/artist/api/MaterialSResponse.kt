/*
 * Models a server reply envelope whose payload has type T, and a Gson deserializer that builds it
 * by hand. The deserializer deserializes the payload into the first type argument of the requested
 * type, then copies the envelope fields across. The requested type must be parameterized, or the
 * cast throws. systime is exposed as the server time through IServerTimeProvider.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.mimenix.core.net.IServerTimeProvider
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

data class MaterialSResponse<T> @JvmOverloads constructor(
    @SerializedName("ret")
    val ret: String = "",
    @SerializedName("errmsg")
    val errmsg: String = "",
    @SerializedName("systime")
    override val serverTime: Long = 0,
    @SerializedName("log_id", alternate = ["logid"])
    private val _logId: String? = null,
    @SerializedName("sign")
    val sign: String = "",
    @SerializedName("response")
    val response: String = "",
    val data: T
) : Serializable, IServerTimeProvider {

    /**
     * A missing log id, stored as null, reads as an empty string.
     */
    val logId: String
        get() = _logId ?: ""

    /**
     * This is a plain string comparison, so a ret of "00" or " 0" does not count as success.
     */
    fun success(): Boolean {
        return ret == "0"
    }

    class MaterialSResponseDeserializer : JsonDeserializer<Any> {

        override fun deserialize(
            element: JsonElement,
            type: Type,
            context: JsonDeserializationContext
        ): Any = parseResponse(element, type, context)

        fun parseResponse(
            element: JsonElement,
            type: Type,
            context: JsonDeserializationContext
        ): MaterialSResponse<*> {
            val data = element.asJsonObject
            // Prefer the "response" string payload; fall back to the "data" object when it is absent or empty
            var respObject = data.get("response")?.asString?.let {
                context.deserialize<Any>(
                    getParser.parse(it),
                    (type as ParameterizedType).actualTypeArguments[0]
                )
            }

            // This fallback also runs when the response string parses to JSON null, for example an
            // empty string. "data" must then hold a JSON object, or this step throws.
            if (respObject == null) {
                respObject = context.deserialize<Any>(
                    getParser.parse(data.get("data").asJsonObject.toString()),
                    (type as ParameterizedType).actualTypeArguments[0]
                )
            }

            // ret and errmsg are required: a missing key throws here instead of defaulting.
            val ret = data.get("ret").asString
            val errmsg = data.get("errmsg").asString
            // log_id wins when both keys are present; if neither is present, the log id is an
            // empty string.
            val logId = (data.get("log_id") ?: data.get("logid"))?.asString.orEmpty()
            // Missing systime, sign and response fall back to 0 or empty.
            val systime = data.get("systime")?.asLong ?: 0L
            val sign = data.get("sign")?.asString.orEmpty()
            val resp = data.get("response")?.asString.orEmpty()
            return MaterialSResponse(
                ret = ret,
                errmsg = errmsg,
                _logId = logId,
                serverTime = systime,
                sign = sign,
                response = resp,
                data = respObject
            )
        }

        companion object {
            /**
             * One parser is shared by all instances and created on first use; Kotlin's default
             * lazy is synchronized.
             */
            private val parser = lazy { JsonParser() }

            private val getParser: JsonParser
                get() = parser.value
        }
    }
}
