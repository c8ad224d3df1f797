/*
 * Models a server reply that carries a status code, a message, the server time, a log id, a
 * signature and a payload held as a JSON string under "response". Gson fills the annotated fields.
 * The nested deserializer instead builds the object by hand: it reads the envelope fields from the
 * root object, parses the "response" string and turns it into data of the generic type argument.
 */
package com.mimenix.core.net

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

data class SResponse<T> @JvmOverloads constructor(
    @SerializedName("ret")
    val ret: String = "",
    @SerializedName("errmsg")
    val errmsg: String = "",
    @SerializedName("systime")
    override val serverTime: Long = 0L,
    @SerializedName(value = "log_id", alternate = ["logid"])
    private val _logId: String? = null,
    @SerializedName("sign")
    val sign: String = "",
    @SerializedName("request_id")
    val requestId: String = "",
    @SerializedName("response")
    val response: String = "",
    val data: T?
) : IServerTimeProvider, Serializable {

    /**
     * Gives "" when neither log_id nor logid was present.
     */
    val logId: String
        get() = _logId ?: ""

    /**
     * True only when ret is exactly "-10"; success() checks for "0" in the same way.
     */
    fun isFallbackCode(): Boolean = ret.equals("-10")

    fun success(): Boolean = ret.equals("0")

    class SResponseDeserializer : JsonDeserializer<SResponse<*>> {

        companion object {

            /**
             * A parser shared by every deserializer instance, created on first use, that turns the
             * response string into a JsonElement.
             */
            val parser: JsonParser by lazy { JsonParser() }
        }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SResponse<*> {
            return deserializeResponse(json, typeOfT, context)
        }

        // The "response" field holds the payload as a JSON string; it is parsed and deserialized into T
        fun deserializeResponse(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SResponse<*> {
            val root = json.asJsonObject
            // The property name "response" matches the JSON key, and the ret, errmsg and sign
            // lookups rely on the same match; a missing key makes get return null and asString
            // throw.
            val response = root.get(SResponse<*>::response.name).asString
            // typeOfT must be parameterized, e.g. SResponse<User> gives User from
            // actualTypeArguments[0]; a raw SResponse type fails the cast.
            val data = context.deserialize<Any>(
                parser.parse(response), (typeOfT as ParameterizedType).actualTypeArguments[0]
            )

            return SResponse<Any?>(
                root.get(SResponse<*>::ret.name).asString,
                root.get(SResponse<*>::errmsg.name).asString,
                root.get("systime").asLong,
                root.get("log_id")?.asString ?: root.get("logid")?.asString ?: "",
                root.get(SResponse<*>::sign.name).asString,
                response = response,
                data = data,
            )
        }
    }
}
