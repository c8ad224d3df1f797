/*
 * Describes one reflected bridge method: its name, the thread it runs on, its debounce and sync
 * flags, the Method itself, and its return and parameter descriptors. buildSignature reduces the
 * parameter and return types to a short code string using the companion's encoders.
 * signaturePattern describes the allowed shapes of that code string. Equality and hashing cover
 * every constructor property but not cacheToken.
 */
package com.lm.components.lynx.bridge

import com.lm.components.lynx.bridge.annotation.CallOn
import java.lang.reflect.Method
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

class MethodDesc(
    val methodName: String,
    val callOn: CallOn,
    val debounce: Boolean,
    val isSync: Boolean,
    val method: Method,
    val returnDesc: ReturnDesc,
    val params: List<ParamDesc>
) {
    /**
     * Volatile, so a write from one thread is seen by the others.
     */
    @Volatile
    var cacheToken: Long = 0

    companion object {
        // param type codes, then ':' and the return type code
        val signaturePattern = Regex("(M|([BILFDSOAX]*))((:[UROSX])|(C:U))")

        /**
         * Types are compared by equality, so boxed and primitive forms map alike: Int and Integer
         * both give "I". Any unlisted type becomes "X".
         */
        fun encodeParamType(type: Type): String {
            return when (type) {
                ParamDesc.stringObjectMapType -> "M"     // string object map
                ParamDesc.callbackType -> "C"  // Callback
                Boolean::class.java, Boolean::class.javaObjectType -> "B"
                Int::class.java, Int::class.javaObjectType -> "I"
                Long::class.java, Long::class.javaObjectType -> "L"
                Float::class.java, Float::class.javaObjectType -> "F"
                Double::class.java, Double::class.javaObjectType -> "D"
                String::class.java -> "S"
                JSONObject::class.java -> "O"
                JSONArray::class.java -> "A"
                else -> "X"
            }
        }

        /**
         * A Kotlin Unit return shows up as Void.TYPE. Only the exact BridgeResult class gives "R".
         * Null and other types give "X".
         */
        fun encodeReturnType(type: Type?): String {
            return when (type) {
                Void.TYPE -> "U" // Unit
                JSONObject::class.java -> "O"
                String::class.java -> "S"
                BridgeResult::class.java -> "R" // Any BridgeResult
                else -> "X"
            }
        }
    }

    /**
     * For example, parameters (String, Int) with a JSONObject return give "SI:O".
     */
    fun buildSignature(): String {
        val builder = StringBuilder()
        params.forEach { builder.append(encodeParamType(it.type)) }
        builder.append(':').append(encodeReturnType(returnDesc.type))
        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MethodDesc) return false

        if (methodName != other.methodName) return false
        if (callOn != other.callOn) return false
        if (debounce != other.debounce) return false
        if (isSync != other.isSync) return false
        if (method != other.method) return false
        if (returnDesc != other.returnDesc) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = methodName.hashCode()
        result = 31 * result + callOn.hashCode()
        result = 31 * result + (if (debounce) 1 else 0)
        result = 31 * result + (if (isSync) 1 else 0)
        result = 31 * result + method.hashCode()
        result = 31 * result + returnDesc.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "MethodDesc(methodName=$methodName, callOn=$callOn, debounce=$debounce, isSync=$isSync, method=$method, returnDesc=$returnDesc, params=$params)"
    }


}
