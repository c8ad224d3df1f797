/*
 * Describes one parameter of a bridge method: its key, its Java type, whether it is a call
 * parameter, and an optional default value. The companion holds the type constants that
 * MethodDesc.encodeParamType compares against. It also holds a shared descriptor for a
 * BridgeContext parameter. Equality and hashing use all four fields.
 */
package com.lm.components.lynx.bridge

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.zenlafen.react.bridge.Callback
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParamDesc(var key: String?, var type: Type, var isParam: Boolean, var defaultValue: DefaultValueWrapper? = null) {

    companion object {
        /**
         * A hand-built type for HashMap<String, Any>, which encodes as "M".
         */
        val stringObjectMapType: Type = object : ParameterizedType {
            override fun getRawType(): Type = HashMap::class.java

            override fun getOwnerType(): Type? = null

            override fun getActualTypeArguments(): Array<Type> = arrayOf(String::class.java, Any::class.java)
        }
        val callbackType: Type = Callback::class.java
        val bridgeContextType: Type = BridgeContext::class.java

        /**
         * Created once on first use. It has no key and isParam is false.
         */
        val BRIDGE_CONTEXT_PARAM: ParamDesc by lazy { ParamDesc(null, bridgeContextType, false) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParamDesc) return false

        if (key != other.key) return false
        if (type != other.type) return false
        if (isParam != other.isParam) return false
        if (defaultValue != other.defaultValue) return false

        return true
    }

    override fun hashCode(): Int {
        // A null key contributes 0, and so does a null defaultValue below.
        var result = key?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (isParam) 1 else 0)
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParamDesc(key=$key, type=$type, isParam=$isParam, defaultValue=$defaultValue)"
    }
}
