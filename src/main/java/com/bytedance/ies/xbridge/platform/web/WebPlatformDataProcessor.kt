/*
 * Converts the JSON parameters of a web bridge call into maps or reflective proxies shaped by an
 * XBaseParamModel interface. processParams uses cached annotation data through WebProcessorForMap
 * when there is any, and otherwise reflects over the model's getters annotated with
 * XBridgeParamField. collectParamFields gathers those getters, writes declared defaults into the
 * given JSONObject for absent keys, and then checkValue enforces required keys, declared types and
 * enum membership, throwing IllegalInputParamException. convertValueWithAnnotation turns nested
 * objects and arrays into proxies when the annotation names a model type, and otherwise into plain
 * lists and maps. Proxies read from that same mutated JSONObject, so they see the injected
 * defaults.
 */
package com.bytedance.ies.xbridge.platform.web

import com.bytedance.ies.xbridge.IDLXBridgeMethod
import com.bytedance.ies.xbridge.IDLXBridgeRegistryCache
import com.bytedance.ies.xbridge.XBridgeProxyClient
import com.bytedance.ies.xbridge.annotation.DefaultType
import com.bytedance.ies.xbridge.annotation.XBridgeIntEnum
import com.bytedance.ies.xbridge.annotation.XBridgeParamField
import com.bytedance.ies.xbridge.annotation.XBridgeStringEnum
import com.bytedance.ies.xbridge.exception.IllegalInputParamException
import com.bytedance.ies.xbridge.model.idl.XBaseModel
import com.bytedance.ies.xbridge.model.idl.XBaseParamModel
import com.bytedance.ies.xbridge.utils.JsonUtils
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class WebPlatformDataProcessor {
    fun processParams(params: Any,
                      clazz: Class<out IDLXBridgeMethod>): Map<String, Any?>? {
        // Any params that are not a JSONObject give null, with no validation.
        return if (params is JSONObject) {
            // Cached annotation data for the method class takes priority over reflection.
            val data = IDLXBridgeRegistryCache.getAnnotationDataMap()[clazz]
            if (data != null) {
                return data.let {
                    WebProcessorForMap.process(params, it)
                }
            } else {
                // Null is returned when the method class has no registered model type.
                XBridgeProxyClient.getModelType(clazz)?.let {
                    getJsonObjectParams(params, it)
                }
            }
        } else {
            null
        }
    }

    /**
     * Member extension visible only inside this class, used for enum checks, e.g. 3.9 gives 3,
     * while null or a non-number throws.
     */
    internal fun Any?.toInt(): Int {
        return if (this is Number) {
            this.toInt()
        } else if (this == null) {
            throw IllegalInputParamException("the key is null")
        } else {
            throw IllegalInputParamException("the key is not a number")
        }
    }

    private fun getJsonObjectParams(json: JSONObject,
                                    clazz: Class<out XBaseParamModel>?): Map<String, Any?>? {
        // Defaults are injected and validation runs before mapping, so the result also carries
        // defaulted keys that the caller omitted.
        return collectParamFields(clazz, json)
                ?.let { map ->
                    json.mapEntries { (key, value) ->
                        val field = map[key]?.second
                        // Keys with no matching getter reach the converter with a null annotation.
                        convertValueWithAnnotation(value, field)
                    }
                }
    }

    /**
     * 判断参数是否为object类型的参数，即value为JSONObject并且field上的注解是X参数注解
     * 并且modelType不是空
     */
    private fun isObjectParam(value: Any?, field: XBridgeParamField?) = value is JSONObject && field?.modelType != XBaseModel.Default::class

    /**
     * 判断参数是否为array类型的参数，即value为JSONArray并且field上的注解是X参数注解
     * 并且modelType不是空
     */
    private fun isArrayParam(value: Any?, field: XBridgeParamField?) = value is JSONArray && field?.modelType != XBaseModel.Default::class

    /**
     * Explicit JSON nulls arrive as JSONObject.NULL through opt, and the result is a HashMap, so
     * key order is not kept.
     */
    private fun <R> JSONObject.mapEntries(function: (Pair<String, Any?>) -> R): Map<String, R> {
        val map = HashMap<String, R>()
        this.keys().forEach { key ->
            val value = this.opt(key)
            map[key] = function(Pair(key, value))
        }
        return map
    }

    /**
     * Picks the default member by getter return type, e.g. a Number getter with DefaultType.LONG
     * yields longValue.
     */
    private fun getDefaultValue(method: Method, field: XBridgeParamField): Any {
        val returnType = method.returnType
        // Only an exact Number return type takes this branch, so getters declared as Int or Long
        // fall through to objectValue.
        return if (returnType == Number::class.java) {
            when (field.defaultValue.type) {
                DefaultType.DOUBLE -> field.defaultValue.doubleValue
                DefaultType.LONG -> field.defaultValue.longValue
                DefaultType.INT -> field.defaultValue.intValue
                else -> field.defaultValue.intValue
            }

        } else if (returnType == Boolean::class.javaPrimitiveType || returnType == Boolean::class.javaObjectType) {
            field.defaultValue.booleanValue
        } else {
            field.defaultValue.objectValue
        }
    }

    private fun collectParamFields(clazz: Class<out XBaseModel>?, json: JSONObject): HashMap<String, Pair<Method, XBridgeParamField>>? {
        if (clazz == null) return null
        // declaredMethods lists only methods declared on this interface itself, not those
        // inherited from parents.
        val methods = clazz.declaredMethods
        val fieldsMap = hashMapOf<String, Pair<Method, XBridgeParamField>>()
        methods.forEach {
            val field = it.getAnnotation(XBridgeParamField::class.java)
            if (field != null) {
                // Two getters with the same annotated name leave only the last one visited in the
                // map.
                fieldsMap[field.name] = Pair(it, field)
            }
        }
        // The caller's JSONObject is mutated here, so defaults stay in it for later proxy reads.
        fieldsMap.filter { (key, value) ->
            !json.has(key) && value.second.defaultValue.type != DefaultType.NONE
        }.forEach { (key, value) ->
            json.put(key, getDefaultValue(value.first, value.second))
        }
        checkValue(fieldsMap, json)
        return fieldsMap
    }

    /**
     * Builds a fresh JSONObject of the nullable-flagged fields, recursing into nested model
     * objects and arrays; a null class yields an empty object.
     */
    fun getMapWithDefault(clazz: Class<out XBaseModel>?, json: JSONObject): JSONObject {
        val methods = clazz?.declaredMethods?.filter { it.getAnnotation(XBridgeParamField::class.java)?.isNullable == true } ?: return JSONObject()

        return JSONObject().apply {
            methods.forEach {
                val field = it.getAnnotation(XBridgeParamField::class.java)
                val value = json.opt(field.name)
                // The default is written into the input json, but value still holds null, so the
                // else branch rereads json to pick it up.
                if (value == null && field.defaultValue.type != DefaultType.NONE) {
                    json.put(field.name, getDefaultValue(it, field))
                }
                put(field.name, when {
                    field.modelType != XBaseModel.Default::class && value is JSONObject -> {
                        getMapWithDefault(field.modelType.java, value)
                    }
                    field.modelType != XBaseModel.Default::class && value is JSONArray -> {
                        // Each array element must be a JSONObject, otherwise the cast throws
                        // ClassCastException.
                        value.jsonArrayToList<JSONObject> { valueItem -> getMapWithDefault(field.modelType.java, valueItem as JSONObject) }
                    }
                    else -> {
                        json.opt(field.name)
                    }
                })
            }
        }
    }

    fun createProxy(clazz: Class<out XBaseModel>?, json: JSONObject): Any? {
        if (clazz == null) {
            return null
        }
        // Called for its effects: it injects defaults and validates, throwing before any proxy is
        // built.
        collectParamFields(clazz, json) ?: return null
        return Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz), object : InvocationHandler {
            override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
                // toJSON is answered with the nullable-field snapshot rather than a getter value.
                if (method.name == "toJSON") {
                    return getMapWithDefault(clazz, json)
                }
                val annotation = method.getAnnotation(XBridgeParamField::class.java)
                // Values are read from json on every call, so nested proxies are rebuilt on each
                // getter call and later changes to json are visible.
                val value = json.opt(annotation.name)
                return convertValueWithAnnotation(value, annotation)
            }

        })
    }

    /**
     * Checks each collected getter against json in three stages: presence, declared type, then
     * enum membership.
     */
    private fun checkValue(fieldsMap: HashMap<String, Pair<Method, XBridgeParamField>>, json: JSONObject) {
        fieldsMap.forEach { (key, value) ->
            val annotation = value.second
            val method = value.first
            val result = json.opt(key)
            // JSONObject.NULL counts as missing, so a required key sent as null fails just as an
            // absent one does.
            if (annotation.isRequired && (result == null || result == JSONObject.NULL)) {
                throw IllegalInputParamException("$key param is missing from input")
            }
            // Return types other than these five are not type-checked.
            when (method.returnType) {
                String::class.java -> {
                    if (result != null && result !is String && result != JSONObject.NULL) {
                        throw IllegalInputParamException("$key param has wrong declared type. except string,but ${result.javaClass}")
                    }
                }
                Number::class.java -> {
                    if (result != null && result !is Number && result != JSONObject.NULL) {
                        throw IllegalInputParamException("$key param has wrong declared type. except number,but ${result.javaClass}")
                    }
                }
                Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> {
                    if (result != null && result !is Boolean && result != JSONObject.NULL) {
                        throw IllegalInputParamException("$key param has wrong declared type. except boolean,but ${result.javaClass}")
                    }
                }
                List::class.java -> {
                    if (result != null && result != JSONObject.NULL && result !is JSONArray) {
                        throw IllegalInputParamException("$key param has wrong declared type. except List ,but ${result.javaClass}")
                    }
                }
                Map::class.java -> {
                    if (result != null && result != JSONObject.NULL && result !is JSONObject) {
                        throw IllegalInputParamException("$key param has wrong declared type. except Map ,but ${result.javaClass}")
                    }
                }
            }
            // Enum membership is checked only for present, non-null values on getters carrying an
            // enum annotation. For Map getters each value of the object is checked, and mapEntries is used
            // only to iterate.
            if (result != null && result != JSONObject.NULL) {
                when (method.returnType) {
                    String::class.java -> {
                        val enums = method.getAnnotation(XBridgeStringEnum::class.java)?.values
                        if (enums != null && !enums.contains(result)) {
                            throw IllegalInputParamException("$key has wrong type.should be one of ${enums.toList()} but got $result")
                        }
                    }
                    Number::class.java -> {
                        val enums = method.getAnnotation(XBridgeIntEnum::class.java)?.values
                        // The value is truncated first, e.g. 2.7 passes when 2 is listed, while a
                        // string fails in toInt with an exception rather than an enum error.
                        if (enums != null && !enums.contains(result.toInt())) {
                            throw IllegalInputParamException("$key has wrong value.should be one of ${enums.toList()} but got $result")
                        }
                    }
                    Map::class.java -> {
                        val stringEnums = method.getAnnotation(XBridgeStringEnum::class.java)
                        if (stringEnums != null) {
                            val enums = stringEnums.values
                            (result as JSONObject).mapEntries {
                                if (!enums.contains(it.second)) {
                                    throw IllegalInputParamException("$key has wrong value.should be one of ${enums.toList()} but got $result")
                                }
                            }
                        } else {
                            (method.getAnnotation(XBridgeIntEnum::class.java))?.let { intEnums ->
                                val enums = intEnums.values
                                (result as JSONObject).mapEntries {
                                    // A null or non-numeric entry throws from toInt before
                                    // membership is checked.
                                    if (!enums.contains(it.second.toInt())) {
                                        throw IllegalInputParamException("$key has wrong value.should be one of ${enums.toList()} but got $result")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Branch order matters, because model-typed objects and arrays must become proxies before the
     * generic JSONObject and JSONArray branches turn them into plain collections.
     */
    fun convertValueWithAnnotation(value: Any?, field: XBridgeParamField?): Any? {
        return when {
            isObjectParam(value, field) -> createProxy(field?.modelType?.java, value as JSONObject)
            isArrayParam(value, field) -> {
                // Each element must be a JSONObject and becomes its own proxy, or null when the
                // model class is null.
                val list = (value as JSONArray).jsonArrayToList<Any?> { valueItem ->
                    createProxy(field?.modelType?.java, valueItem as JSONObject)
                }
                list
            }
            // Arrays without a model type are converted with JsonUtils.toList.
            value is JSONArray -> {
                JsonUtils.toList<Any>(value)
            }
            value is JSONObject -> {
                JsonUtils.toMap(value)
            }
            // Explicit JSON null becomes Kotlin null.
            value == JSONObject.NULL -> {
                null
            }
            else -> {
                // Strings, numbers and booleans pass through unchanged.
                value
            }
        }
    }
}
