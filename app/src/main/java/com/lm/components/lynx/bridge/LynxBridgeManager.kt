/*
 * Routes calls from Lynx JavaScript to native code and sends each result back as a JSON envelope
 * through the session's Callback. dispatch first looks for a BaseMethod registered by name, in the
 * session's container and then in the default container. If none is found, it scans the
 * BridgeHandler targets, whose annotated methods are described once by reflection and cached per
 * class. If nothing matches, the parent session is tried; failing that, a "not found" reply is
 * sent. All state lives in concurrent maps keyed by container id or class, and entries registered
 * without a container id are visible to every container.
 */
package com.lm.components.lynx.bridge

import com.bytedance.sdk.bridge.annotation.BridgeAnnotationHelper
import com.bytedance.sdk.bridge.annotation.IBridgeModule
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.annotation.DefaultValue
import com.lm.components.lynx.bridge.annotation.LynxBridgeMethod
import com.lm.components.lynx.bridge.annotation.LynxData
import com.lm.components.lynx.bridge.handler.BridgeHandler
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.utils.JsonConvertHelper
import com.lm.components.lynx.utils.UUID
import com.lm.components.lynx.widget.DeserializationStrategy
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONArray
import org.json.JSONObject

/**
 * A process-wide singleton, so every container shares the registries and caches below.
 */
object LynxBridgeManager {

    /**
     * Generated once per process; registrations that omit a container id land here and are merged
     * into every container's lookups.
     */
    private val defaultContainerId = UUID.generate()

    /**
     * CopyOnWriteArraySet lets dispatch iterate while other threads register; adding an equal
     * handler twice keeps one entry.
     */
    private val containerHandlers = ConcurrentHashMap<String, CopyOnWriteArraySet<BridgeHandler>>()

    /**
     * Keyed by target class, so every handler of the same class shares one MethodDesc map,
     * including its debounce timestamp.
     */
    private val methodDescCache = ConcurrentHashMap<Class<*>, Map<String, MethodDesc>>()

    private val containerMethods = ConcurrentHashMap<String, MutableMap<String, BaseMethod>>()

    /**
     * Every name the provider reports maps to the same method instance; a repeated name in the
     * same container replaces the earlier entry.
     */
    fun registerMethod(provider: MethodNamesProvider, method: BaseMethod, containerID: String = defaultContainerId) {
        val methodMap = getOrCreateMethods(containerID)
        for (name in provider.getMethodNames()) {
            methodMap[name] = method
        }
    }

    /**
     * putAll replaces any existing entries of the same name in that container.
     */
    fun addMethods(methodMap: Map<String, BaseMethod>, containerID: String = defaultContainerId) {
        getOrCreateMethods(containerID).putAll(methodMap)
    }

    fun registerHandlers(vararg handlers: BridgeHandler) {
        registerHandlers(defaultContainerId, *handlers)
    }

    /**
     * Descriptors are built eagerly so reflection errors are logged at registration. The handler
     * is still added on failure, and because nothing was cached, dispatch tries again and its
     * outer catch turns a repeat error into code -5.
     */
    fun registerHandlers(containerID: String, vararg handlers: BridgeHandler) {
        val arraySet = containerHandlers.getOrPut(containerID) { CopyOnWriteArraySet() }
        handlers.forEach { handler ->
            try {
                getMethodDescs(handler)
            } catch (e: Throwable) {
                HLog.error("LynxBridgeManager", "checkAndCache error: $e", e)
            }
            arraySet.add(handler)
        }
    }

    /**
     * Drops both the handlers and the named methods of one container; an unknown id changes
     * nothing.
     */
    fun removeContainer(containerID: String) {
        containerHandlers[containerID]?.clear()
        containerHandlers.remove(containerID)
        containerMethods[containerID]?.clear()
        containerMethods.remove(containerID)
    }

    /**
     * Classes implementing IBridgeModule are read through BridgeAnnotationHelper; all others are
     * scanned for LynxBridgeMethod annotations. The result is cached only after a successful
     * collection.
     */
    fun getMethodDescs(handler: BridgeHandler): Map<String, MethodDesc> {
        val clazz = handler.getTargetClass()
        methodDescCache[clazz]?.let { return it }
        val descs = if (IBridgeModule::class.java.isAssignableFrom(handler.getTargetClass())) {
            collectHybridMethods(clazz)
        } else {
            collectDefaultMethods(clazz)
        }
        methodDescCache[clazz] = descs
        return descs
    }

    /**
     * Order of lookup: named BaseMethod, then handler descriptors, then the parent session, then a
     * -2 "not found" reply. Each path ends in exactly one reply or hands off to execution.
     */
    fun dispatch(session: BridgeSession) {
        try {
            findMethod(session)?.let {
                HLog.debug("LynxBridgeManager", "dispatcher: find jsb, class = ${it::class.simpleName}, method = ${session.methodName}")
                it.let { method ->
                    method.setName(session.methodName)
                    if (method.isEnabled()) {
                        // reject calls that arrive within the configured debounce interval
                        val last = method.getCostTime()
                        val token = System.currentTimeMillis()
                        method.setCostTime(token)
                        val interval = token - last
                        if (interval < YxLynxModule.ctx.bridgeConfig.debounceInterval()) {
                            HLog.error("LynxBridgeManager", "dispatcher: debounce method[${session.methodName}], interval[$interval]", null)
                            callbackFailToJs(session.callbackOrNull, -4, "debounce")
                            return
                        }
                    }
                    // Runs on the calling thread, unlike the handler path, which goes through
                    // callOn.
                    invokeMethod(method, session)
                }
                // A found BaseMethod never falls through to the handlers, even when debounced.
                return
            }
            // Container handlers come before default ones in the returned set, and the first
            // handler whose class declares the name wins.
            for (handler in getContainerHandlers(session.containerID)) {
                val desc = getMethodDescs(handler)[session.methodName]
                if (desc != null) {
                    HLog.debug("LynxBridgeManager", "dispatcher: find jsb, class = ${handler.getTargetClass()}, method = ${session.methodName}")
                    session.setMethodDesc(desc)
                    // Only annotated methods can set debounce; hybrid descriptors are always built
                    // with it off.
                    if (desc.debounce) {
                        // The timestamp lives on the cached MethodDesc, so calls through any
                        // handler of the same class share one window.
                        val last = desc.cacheToken
                        val token = System.currentTimeMillis()
                        desc.cacheToken = token
                        val interval = token - last
                        if (interval < YxLynxModule.ctx.bridgeConfig.debounceInterval()) {
                            HLog.error("LynxBridgeManager", "dispatcher: debounce method[${session.methodName}], interval[$interval]", null)
                            callbackFailToJs(session.callbackOrNull, -4, "debounce")
                            return
                        }
                    }
                    // Execution may be moved to another thread by callOn; execMethod reports its
                    // own errors, so the catch below covers only lookup, debounce and scheduling.
                    desc.callOn.execute {
                        execMethod(session, desc, handler.getTarget())
                    }
                    return
                }
            }
        } catch (e: Throwable) {
            HLog.error("LynxBridgeManager", "dispatcher method[${session.methodName}] exception", e)
            // Code -5 marks a failure inside dispatch itself.
            callbackFailToJs(session.callbackOrNull, -5, "dispatcher exception: ${e.message}")
            return
        }

        // Reached only when nothing matched; the parent's own dispatch sends the reply, recursing
        // up the chain.
        session.getParentSession()?.let {
            dispatch(it)
            return
        }

        HLog.error("LynxBridgeManager", "dispatcher: failed, no registered method[${session.methodName}]", null)
        callbackFailToJs(session.callbackOrNull, -2, "not found")
    }

    /**
     * An empty name fails without building a signature; otherwise the built signature must fully
     * match MethodDesc.signaturePattern.
     */
    private fun checkSignature(desc: MethodDesc): Boolean {
        var isLegal = false
        if (desc.methodName.isNotEmpty()) {
            val signature = desc.buildSignature()
            HLog.debug("LynxBridgeManager", "${desc.methodName} signature: $signature")
            isLegal = MethodDesc.signaturePattern.matches(signature)
        }
        return isLegal
    }

    /**
     * Builds one argument per declared parameter, in order, then calls the method reflectively.
     */
    fun execMethod(session: BridgeSession, desc: MethodDesc, target: Any?) {
        try {
            // Suppresses Java access checks so the reflective invoke does not fail on visibility.
            desc.method.isAccessible = true
            val args = mutableListOf<Any?>()
            // Lazy, so the params are converted only if some parameter needs a keyed lookup; data
            // falls back to an empty object when "data" is absent.
            val params = lazy {
                JsonConvertHelper.toJSONObject(session.params)
            }
            val data = lazy {
                params.value.optJSONObject("data") ?: JSONObject()
            }
            // A target implementing DeserializationStrategy decodes its own argument types;
            // otherwise the module-wide serializer is used.
            val serializer = (target as? DeserializationStrategy) ?: YxLynxModule.ctx.serializer
            for (cur in desc.params) {
                // Special types are matched first and ignore keys; any other parameter without a
                // LynxData key receives null.
                val arg = when {
                    cur.type == ParamDesc.stringObjectMapType -> {
                        session.params.toHashMap()
                    }
                    cur.type == ParamDesc.callbackType -> {
                        session.callbackOrNull
                    }
                    cur.type == ParamDesc.bridgeContextType -> {
                        session.getBridgeContext()
                    }
                    else -> {
                        cur.key?.let { key ->
                            val json = if (cur.isParam) params.value else data.value
                            when (cur.type) {
                                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> {
                                    // A missing key falls back to the DefaultValue; with neither,
                                    // null is passed, and invoke then rejects it for a primitive
                                    // parameter, which is reported below with code -6.
                                    if (json.has(key)) json.getBoolean(key) else cur.defaultValue?.getBoolean()
                                }
                                Int::class.javaPrimitiveType, Int::class.javaObjectType -> {
                                    if (json.has(key)) json.getInt(key) else cur.defaultValue?.getInt()
                                }
                                Long::class.javaPrimitiveType, Long::class.javaObjectType -> {
                                    // The value is read as a string and parsed with toLongOrNull,
                                    // so a value that does not parse becomes null.
                                    if (json.has(key)) json.getString(key).toLongOrNull() else cur.defaultValue?.getLong()
                                }
                                Float::class.javaPrimitiveType, Float::class.javaObjectType -> {
                                    // Read as a double and narrowed to float.
                                    if (json.has(key)) json.getDouble(key).toFloat() else cur.defaultValue?.getFloat()
                                }
                                Double::class.javaPrimitiveType, Double::class.javaObjectType -> {
                                    if (json.has(key)) json.getDouble(key) else cur.defaultValue?.getDouble()
                                }
                                String::class.java -> {
                                    if (json.has(key)) json.getString(key) else cur.defaultValue?.getString()
                                }
                                JSONObject::class.java ->
                                    if (key == "__all_params__") json else json.optJSONObject(key)
                                JSONArray::class.java -> json.optJSONArray(key)
                                else -> {
                                    // Any other type gets the raw value's string form deserialized
                                    // into the declared generic type; an absent key gives null.
                                    val value = json.opt(key)
                                    value?.toString()?.let { s -> serializer.deserialize(s, cur.type) }
                                }
                            }
                        }
                    }
                }
                args.add(arg)
            }
            // Parameter order in args matches the descriptor, which matches the method's declared
            // parameters.
            val res = desc.method.invoke(target, *args.toTypedArray())
            // Sync methods reply with their return value here; methods taking a Callback are left
            // to call it themselves.
            if (desc.isSync) {
                callbackToJs(session.callbackOrNull, res)
            }
        } catch (throwable: Throwable) {
            HLog.error("LynxBridgeManager", "execMethod: ${throwable.printStackTrace()}", throwable)
            callbackToJs(session.callbackOrNull, throwable)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun callbackToJs(callback: Callback, response: Any?) {
        when (response) {
            is Observable<*> -> {
                // Each emission goes back through callbackToJs, so an Observable emitting several
                // values invokes the callback several times.
                callbackAsync(callback, (response as Observable<Any?>))
            }
            is Throwable -> {
                if (response is InvocationTargetException) {
                    callbackFailToJs(callback, -5, response.targetException.toString())
                } else if (response is ExceptionWithErrorCode) {
                    // Errors carrying a code reply with code 0 and put the real code and message
                    // into data.
                    val errorData = JSONObject().also { json ->
                        json.put("error_code", response.errorCode.toString())
                        json.put("error_message", response.message)
                    }
                    callbackFailToJs(callback, 0, data = errorData)
                } else {
                    callbackFailToJs(callback, -6, response.toString())
                }
                return
            }
            is BridgeResult -> {
                return callbackBridgeResult(callback, response)
            }
            is com.bytedance.sdk.bridge.model.BridgeResult -> {
                // A success code replies with c() as data; anything else forwards a(), b() (or
                // "fail") and c() as a failure.
                if (response.a() == com.bytedance.sdk.bridge.model.BridgeResult.CODE.SUCCESS.value) {
                    callbackSuccess(callback, response.c())
                } else {
                    callbackFailToJs(
                        callback,
                        response.a(),
                        response.b() ?: "fail",
                        response.c()
                    )
                }
            }
            is String -> {
                return callbackSuccessRaw(callback, response)
            }
            is JSONObject -> {
                return callbackSuccess(callback, response)
            }
            else -> {
                // Other objects are serialized with the module serializer and parsed as a
                // JSONObject; null gives a success with no data.
                callbackSuccess(callback, response?.let { JSONObject(YxLynxModule.ctx.serializer.serialize(it)) })
            }
        }
    }

    /**
     * Success values that are neither null, JSONObject nor String are only logged, and no reply is
     * sent; results that are neither Success nor Fail also send nothing.
     */
    fun callbackBridgeResult(callback: Callback, response: BridgeResult) {
        HLog.debug("LynxBridgeManager", "callbackResultToJs: response-> $response")
        if (response is Success) {
            when (val data = response.value) {
                null -> callbackSuccess(callback)
                is JSONObject -> callbackSuccess(callback, data)
                is String -> callbackSuccessRaw(callback, data)
                else -> HLog.warn("LynxBridgeManager", "the branch will never been reached")
            }
        } else if (response is Fail) {
            callbackFailToJs(callback, response.getCode(), response.getMsg())
        }
    }

    /**
     * Produces {"code":1,"msg":"success"} plus "data" when given, converted to a WritableMap for
     * the callback.
     */
    fun callbackSuccess(callback: Callback, data: JSONObject? = null) {
        val json = JSONObject().also {
            it.put("code", 1)
            it.put("msg", "success")
            if (data != null)
                it.put("data", data)
        }
        HLog.debug("LynxBridgeManager", "callbackSuccessToJs: response-> $data")
        callback.invoke(JsonConvertHelper.toWritableMap(json))
    }

    /**
     * Same envelope with data as a plain string; an empty string omits the data field.
     */
    fun callbackSuccessRaw(callback: Callback, data: String) {
        val json = JSONObject().also {
            it.put("code", 1)
            it.put("msg", "success")
            if (data.isNotEmpty())
                it.put("data", data)
        }
        HLog.debug("LynxBridgeManager", "callbackSuccessToJsRawData: response-> $data")
        callback.invoke(JsonConvertHelper.toWritableMap(json))
    }

    /**
     * Alias of callbackFailToJs with identical defaults.
     */
    fun callbackFail(callback: Callback, code: Int = 0, respMsg: String = "fail", data: JSONObject? = null) =
        callbackFailToJs(callback, code, respMsg, data)

    /**
     * Alias of callbackFailToJs with identical defaults.
     */
    fun callbackError(callback: Callback, code: Int = 0, respMsg: String = "fail", data: JSONObject? = null) =
        callbackFailToJs(callback, code, respMsg, data)

    /**
     * Codes used in this object: -2 not found, -4 debounce, -5 dispatch or method exception, -6
     * other failures, and 0 for coded errors.
     */
    fun callbackFailToJs(callback: Callback, code: Int = 0, respMsg: String = "fail", data: JSONObject? = null) {
        val json = JSONObject().also {
            it.put("code", code)
            it.put("msg", respMsg)
            if (data != null)
                it.put("data", data)
        }
        HLog.debug("LynxBridgeManager", "callbackFailToJs: response-> $data")
        callback.invoke(JsonConvertHelper.toWritableMap(json))
    }

    /**
     * Mutates the given object by adding vm_source, then nests it under "data" with code 1 and no
     * msg.
     */
    fun wrapNativeResponse(data: JSONObject): JSONObject {
        data.put("vm_source", "native")
        return JSONObject().also {
            it.put("code", 1)
            it.put("data", data)
        }
    }

    /**
     * putIfAbsent makes racing callers share one map; a freshly built map that loses the race is
     * discarded.
     */
    private fun getOrCreateMethods(containerID: String): MutableMap<String, BaseMethod> {
        var methods = containerMethods[containerID]
        if (methods == null) {
            methods = ConcurrentHashMap()
            methods = containerMethods.putIfAbsent(containerID, methods) ?: methods
        }
        return methods
    }

    /**
     * Returns a copy with default entries first, so container entries replace same-named defaults.
     */
    fun getContainerMethods(containerID: String): Map<String, BaseMethod> = mutableMapOf<String, BaseMethod>().also { map ->
        containerMethods[defaultContainerId]?.let { map.putAll(it) }
        containerMethods[containerID]?.let { map.putAll(it) }
    }

    /**
     * Container entries are checked before default ones, and dispatch uses whatever resolve()
     * returns.
     */
    private fun findMethod(session: BridgeSession): BaseMethod? {
        val map = containerMethods[session.containerID]
        var method: BaseMethod? = map?.get(session.methodName)
        if (method == null) {
            method = containerMethods[defaultContainerId]?.get(session.methodName)
        }
        return method?.resolve()
    }

    /**
     * mutableSetOf keeps insertion order, so container handlers are iterated before default ones.
     */
    fun getContainerHandlers(containerId: String): Set<BridgeHandler> = mutableSetOf<BridgeHandler>().also { set ->
        containerHandlers[containerId]?.let(set::addAll)
        containerHandlers[defaultContainerId]?.let(set::addAll)
    }

    /**
     * Hybrid descriptors always run on MAIN with debounce off and skip the signature check; a
     * parameter whose a() equals 1 becomes the bridge-context parameter.
     */
    private fun collectHybridMethods(clazz: Class<*>): Map<String, MethodDesc> {
        HLog.debug("LynxBridgeManager", "checkAndCacheHybrid lynx bridge method from $clazz")
        val subscriberInfo = BridgeAnnotationHelper.a(clazz)
        val results = mutableMapOf<String, MethodDesc>()
        subscriberInfo?.a()?.forEach { methodInfo ->
            val sync = methodInfo.d() == "SYNC"
            val returnDesc = ReturnDesc(methodInfo.a().genericReturnType)
            val arrayOfParamInfo = methodInfo.e()
            val arrayList = mutableListOf<ParamDesc>()
            arrayOfParamInfo.forEach { param ->
                arrayList.add(
                    if (param.a() == 1)
                        ParamDesc.BRIDGE_CONTEXT_PARAM
                    else
                        ParamDesc(
                            param.c(),
                            param.b(),
                            param.c() == "__all_params__",
                            (param.d() as? DefaultValue)?.let { DefaultValueWrapper(it) }
                        )
                )
            }
            val m = MethodDesc(
                methodInfo.b(),
                CallOn.MAIN,
                false,
                sync,
                methodInfo.a(),
                returnDesc,
                arrayList
            )
            results[methodInfo.b()] = m
        }
        return results
    }

    /**
     * Only public methods, including inherited ones, are scanned; each carrying LynxBridgeMethod
     * becomes a descriptor.
     */
    private fun collectDefaultMethods(clazz: Class<*>): Map<String, MethodDesc> {
        HLog.debug("LynxBridgeManager", "checkAndCacheDefault lynx bridge method from $clazz")
        val results = mutableMapOf<String, MethodDesc>()
        for (method in clazz.methods) {
            method.getAnnotation(LynxBridgeMethod::class.java)?.let { annotation ->
                val paramsAnno = method.parameterAnnotations
                val paramsType = method.genericParameterTypes
                val arrayList = mutableListOf<ParamDesc>()
                for ((i, type) in paramsType.withIndex()) {
                    // Without LynxData the key is null, so execMethod passes null unless the type
                    // is a special one.
                    val (key, isParam) = paramsAnno[i].filterIsInstance(LynxData::class.java).firstOrNull()
                        ?.let { it.key to it.isParam } ?: (null to false)
                    val dv = paramsAnno[i].filterIsInstance(DefaultValue::class.java).firstOrNull()
                    arrayList.add(
                        ParamDesc(
                            key,
                            type,
                            isParam,
                            dv?.let { DefaultValueWrapper(it) }
                        )
                    )
                }
                val returnDesc = ReturnDesc(method.genericReturnType)
                // methods taking a Callback answer asynchronously
                val sync = !arrayList.any { param ->
                    param.type == Callback::class.java
                }
                val desc = MethodDesc(
                    annotation.path,
                    annotation.callOn,
                    annotation.debounce,
                    sync,
                    method,
                    returnDesc,
                    arrayList
                )
                // Methods failing the signature check are only logged and never reach the cache,
                // so dispatch cannot find them.
                if (checkSignature(desc)) {
                    HLog.debug("LynxBridgeManager", "find Annotation bridge method : $desc from $clazz")
                    results[desc.methodName] = desc
                } else
                    HLog.warn("LynxBridgeManager", "method illegal argument $desc from $clazz")
            }
        }
        return results
    }

    /**
     * Both subscription and delivery use the io scheduler, so replies come from a background
     * thread; an error goes through the Throwable branch of callbackToJs.
     */
    private fun callbackAsync(callback: Callback, response: Observable<Any?>): Disposable {
        return response.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).subscribe({ value: Any? ->
                callbackToJs(callback, value)
            }, { err: Throwable? ->
                callbackToJs(callback, err)
            })
    }

    /**
     * Passes only the "data" map, or an empty map if it is missing; any exception becomes a -6
     * reply with its message.
     */
    private fun invokeMethod(method: BaseMethod, session: BridgeSession) {
        try {
            val params = session.params.getMap("data", null) ?: JavaOnlyMap()
            method.invokeMethod(session.methodName, params, session.getCallContext(), session.callbackOrNull)
        } catch (e: Throwable) {
            HLog.error("LynxBridgeManager", "invokeMethod failed", e)
            callbackFailToJs(session.callbackOrNull, -6, e.message.toString())
        }
    }
}
