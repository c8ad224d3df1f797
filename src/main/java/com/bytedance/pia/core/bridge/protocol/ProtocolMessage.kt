/*
 * Models one bridge protocol message, which is either an invocation (a named call with an id and
 * data) or a callback (an id, a numeric status, data and error text). parse reads a Gson
 * JsonObject into this class. toInvocation or toCallback then check that the fields required by
 * the message type are present and return null otherwise. callbackToJson and invocationToJson go
 * the other way, building a message and serializing it, with null signalling invalid input or a
 * failed conversion.
 */
package com.bytedance.pia.core.bridge.protocol

import android.text.TextUtils
import com.bytedance.pia.core.utils.GsonUtils
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

internal class ProtocolMessage(
    @SerializedName("type") private val type: Type?,
    @SerializedName("id") private val id: Int?,
    @SerializedName("data") private val data: JsonObject?,
    @SerializedName("name") private val name: String?,
    @SerializedName("status") private val status: Int?,
    @SerializedName("err_msg") private val errMsg: String?
) {

    fun toInvocation(): Invocation? {
        if (Type.Invocation != type) {
            return null
        }
        if (TextUtils.isEmpty(name)) {
            return null
        }
        val id = this.id ?: return null
        // The isEmpty check above rejects both null and "", so the !! cannot fail here.
        return Invocation(id, this.name!!, this.data)
    }

    fun toCallback(): Callback? {
        if (Type.Callback != type) {
            return null
        }

        val id = this.id
        // An id of 0 is refused here, just as callbackToJson refuses to serialize a callback with
        // id 0.
        if (id == null || id == 0) {
            return null
        }

        val status = this.status ?: return null
        return Callback(id, status, this.data, this.errMsg)
    }

    internal class Invocation constructor(
        val id: Int,
        val name: String,
        val data: JsonObject?
    )

    internal class Callback constructor(
        val id: Int,
        val status: Int,
        val data: JsonObject?,
        val message: String?
    )

    enum class Type {
        /**
         * These names are the wire values of type; Gson reads an unrecognised value as null, which
         * then fails both conversions.
         */
        @SerializedName("invocation") Invocation,
        @SerializedName("callback") Callback
    }

    companion object {
        @JvmStatic
        fun parse(obj: JsonObject?) = runCatching {
            GsonUtils.instance.fromJson(obj, ProtocolMessage::class.java)
        }.getOrNull()

        @JvmStatic
        fun callbackToJson(callback: Callback?): JsonObject? {
            if (null == callback) { return null }

            if (callback.id == 0) {
                return null
            }

            val result = ProtocolMessage(Type.Callback, callback.id, callback.data, null, callback.status, callback.message)

            return runCatching {
                // runCatching turns a serialization error or a failed cast into a null result.
                GsonUtils.instance.toJsonTree(result) as JsonObject
            }.getOrNull()
        }

        @JvmStatic
        fun invocationToJson(invocation: Invocation?): JsonObject? {
            if (null == invocation) { return null }
            if (TextUtils.isEmpty(invocation.name)) {
                return null
            }
            // Invocations carry no status or error text, and unlike callbacks an id of 0 is
            // accepted.
            val result = ProtocolMessage(Type.Invocation, invocation.id, invocation.data, invocation.name, null, null)
            return runCatching {
                GsonUtils.instance.toJsonTree(result) as JsonObject
            }.getOrNull()
        }
    }
}
