/*
 * Forwards popup performance trace events by reflection to a delegate object's methods whose names
 * end in "FromNative", and remembers which delegate began each trace id. beginPopupTrace stores
 * the delegate under the id it returns. The overloads that take only a trace id look that delegate
 * up and forward only if it still reports the id as current. The close, give-up and cancel calls
 * drop the entry afterwards. A missing method or a throwing invocation gives false or null instead
 * of an exception.
 */
package com.bytedance.dreamina.report.tech.reporter.popup

import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

object PopupPerformanceKmpBridge {

    /**
     * Guards the compound map updates: the sweep-then-insert in beginPopupTrace and the
     * check-then-remove in findDelegate.
     */
    private val lock = Any()
    /**
     * Delegates are held weakly, so a registered trace does not keep its delegate alive; collected
     * entries are swept lazily.
     */
    private val delegatesByTraceId = ConcurrentHashMap<String, WeakReference<Any>>()

    fun beginPopupTrace(delegate: Any): String? {
        synchronized(lock) {
            // A null, non-String or blank id returns null and leaves the map untouched.
            val traceId = (invokeMethod(delegate, "beginPopupTraceFromNative") as? String)
                ?.takeUnless { it.isBlank() } ?: return null
            // Drop entries whose delegate was collected or that belong to this delegate
            for ((key, reference) in delegatesByTraceId) {
                val existing = reference.get()
                if (existing == null || existing === delegate) {
                    // The two-argument remove only deletes the key if it still maps to this exact
                    // reference.
                    delegatesByTraceId.remove(key, reference)
                }
            }
            // After the sweep, each delegate has at most one entry, the newest id.
            delegatesByTraceId[traceId] = WeakReference(delegate)
            return traceId
        }
    }

    fun currentPopupTraceId(delegate: Any): String? {
        return invokeMethod(delegate, "currentPopupTraceIdFromNative") as? String
    }

    /**
     * Blank ids, blank sources and negative costs are rejected before any reflection. costMs is
     * boxed to Long, which matchesParameter accepts for a primitive long parameter.
     */
    fun markMainSyncCostForTrace(delegate: Any, traceId: String?, markerSource: String?, costMs: Long): Boolean {
        val normalizedTraceId = traceId?.takeUnless(String::isBlank) ?: return false
        val normalizedMarkerSource = markerSource?.takeUnless(String::isBlank) ?: return false
        if (costMs < 0L) return false
        // True means the call completed, not that the delegate returned true.
        return invokeBoolean(
            delegate,
            "markMainSyncCostForTraceFromNative",
            normalizedTraceId,
            normalizedMarkerSource,
            costMs,
        )
    }

    fun markMediaReadyForTrace(delegate: Any, traceId: String?, markerSource: String): Boolean {
        val normalizedTraceId = traceId?.takeUnless(String::isBlank) ?: return false
        return invokeBoolean(delegate, "markMediaReadyForTraceFromNative", normalizedTraceId, markerSource)
    }

    fun markFirstFrameForTrace(delegate: Any, traceId: String?, markerSource: String): Boolean {
        val normalizedTraceId = traceId?.takeUnless(String::isBlank) ?: return false
        return invokeBoolean(delegate, "markFirstFrameForTraceFromNative", normalizedTraceId, markerSource)
    }

    fun onClosedIfCurrent(delegate: Any, traceId: String?): Boolean {
        val normalizedTraceId = traceId?.takeUnless(String::isBlank) ?: return false
        val result = invokeBoolean(delegate, "onClosedIfCurrentFromNative", normalizedTraceId)
        // The entry is removed whether or not the forwarded call succeeded.
        removeDelegate(normalizedTraceId)
        return result
    }

    fun giveUpShowIfCurrent(delegate: Any, traceId: String?): Boolean {
        val normalizedTraceId = traceId?.takeUnless(String::isBlank) ?: return false
        val result = invokeBoolean(delegate, "giveUpShowIfCurrentFromNative", normalizedTraceId)
        removeDelegate(normalizedTraceId)
        return result
    }

    fun cancelPopupTraceIfCurrent(delegate: Any, traceId: String?): Boolean {
        val normalizedTraceId = traceId?.takeUnless(String::isBlank) ?: return false
        val result = invokeBoolean(delegate, "cancelPopupTraceIfCurrentFromNative", normalizedTraceId)
        removeDelegate(normalizedTraceId)
        return result
    }

    /**
     * Returns the delegate's String result, or null if the id is blank, the method is missing or
     * it throws.
     */
    fun claimMainSyncCostForTrace(delegate: Any, traceId: String?): String? {
        val normalizedTraceId = traceId?.takeUnless(String::isBlank) ?: return null
        return invokeMethod(delegate, "claimMainSyncCostForTraceFromNative", normalizedTraceId) as? String
    }

    /**
     * The overloads without a delegate return false unless a live registered delegate still
     * reports this id as current.
     */
    fun markMediaReadyForTrace(traceId: String?, markerSource: String): Boolean {
        val (normalizedTraceId, delegate) = findDelegate(traceId) ?: return false
        return markMediaReadyForTrace(delegate, normalizedTraceId, markerSource)
    }

    fun markFirstFrameForTrace(traceId: String?, markerSource: String): Boolean {
        val (normalizedTraceId, delegate) = findDelegate(traceId) ?: return false
        return markFirstFrameForTrace(delegate, normalizedTraceId, markerSource)
    }

    fun onClosedIfCurrent(traceId: String?): Boolean {
        val (normalizedTraceId, delegate) = findDelegate(traceId) ?: return false
        return onClosedIfCurrent(delegate, normalizedTraceId)
    }

    fun giveUpShowIfCurrent(traceId: String?): Boolean {
        val (normalizedTraceId, delegate) = findDelegate(traceId) ?: return false
        return giveUpShowIfCurrent(delegate, normalizedTraceId)
    }

    /** A page that failed to load gives up showing its popup trace. */
    fun onLoadFailed(traceId: String?): Boolean = giveUpShowIfCurrent(traceId)

    /** A page whose view failed to initialise gives up showing its popup trace. */
    fun onInitFailed(traceId: String?): Boolean = giveUpShowIfCurrent(traceId)

    private fun removeDelegate(traceId: String) {
        synchronized(lock) {
            delegatesByTraceId.remove(traceId)
        }
    }

    /**
     * Returns the trimmed-of-blank id with its delegate, or null. A collected delegate, or one
     * whose current id has moved on, has its stale entry removed. For example, if "a" is
     * registered but the delegate now reports "b", looking up "a" removes it and returns null.
     */
    private fun findDelegate(traceId: String?): Pair<String, Any>? {
        val normalizedTraceId = traceId?.takeUnless(String::isBlank) ?: return null
        synchronized(lock) {
            val delegateRef = delegatesByTraceId[normalizedTraceId]
            val delegate = delegateRef?.get()
            // currentPopupTraceId runs by reflection while the lock is held.
            if (delegate != null && currentPopupTraceId(delegate) == normalizedTraceId) {
                return normalizedTraceId to delegate
            }
            if (delegateRef != null) {
                delegatesByTraceId.remove(normalizedTraceId, delegateRef)
            }
            return null
        }
    }

    /**
     * Returns true when a matching method is found and invoking it does not throw; the method's
     * own return value is ignored.
     */
    private fun invokeBoolean(target: Any, methodName: String, vararg args: Any): Boolean {
        return findMethod(target, methodName, args)?.let { method ->
            runCatching {
                method.invoke(target, *args)
                true
            }.getOrDefault(false)
        } ?: false
    }

    /**
     * Null covers a missing method, a thrown exception, and a method that returns null.
     */
    private fun invokeMethod(target: Any, methodName: String, vararg args: Any): Any? {
        return findMethod(target, methodName, args)?.let { method ->
            runCatching { method.invoke(target, *args) }.getOrNull()
        }
    }

    /**
     * Searches only public methods, inherited ones included, and takes the first whose name, arity
     * and argument types match.
     */
    private fun findMethod(target: Any, methodName: String, args: Array<out Any>): Method? {
        return target.javaClass.methods.firstOrNull { method ->
            method.name == methodName &&
                method.parameterTypes.size == args.size &&
                method.parameterTypes.zip(args).all { (parameterType, arg) ->
                    matchesParameter(parameterType, arg)
                }
        }
    }

    // A primitive long parameter also accepts a boxed Long argument
    private fun matchesParameter(parameterType: Class<*>, arg: Any): Boolean {
        // Only long is special-cased, so other primitive parameters such as int or boolean never
        // match a boxed argument.
        return parameterType.isAssignableFrom(arg.javaClass) ||
            (parameterType == java.lang.Long.TYPE && arg is Long)
    }
}
