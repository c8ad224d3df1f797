/*
 * Collects the value a script returns, finds the nested objects marked as jsb messages, and waits
 * for each one's native callback before signalling that all work is done. handleJsResult publishes
 * the raw result to a replaying subject and records each marked path. It then subscribes to that
 * path's callback subject from MethodListenerStore. Each callback wraps its value back into the
 * path's nesting under "data" and merges it into the latest value. A shared atomic counter of
 * outstanding callbacks fires allFinishCallback when it reaches zero, either at once or from the
 * last callback.
 */
package com.bytedance.android.latch.internal

import android.text.TextUtils

import com.bytedance.android.latch.LatchProcessOptions
import com.bytedance.android.latch.LatchSettingsItem
import com.bytedance.android.latch.internal.jsb.StateHolder
import com.bytedance.android.latch.internal.perf.LatchPerfMetricCollector
import com.bytedance.android.latch.internal.util.DisposableWrapper
import com.bytedance.android.latch.internal.util.LatchException
import com.bytedance.android.latch.internal.util.jsonObject
import com.bytedance.android.latch.internal.util.merge
import com.bytedance.android.latch.internal.util.registerTo

import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlin.sequences.Sequence
import kotlin.sequences.sequence

import org.json.JSONObject

internal class LatchStateHolder(
    private val methodListenerStore: MethodListenerStore,
    private val jsEvaluationFinishCallback: () -> Unit,
    internal val allFinishCallback: () -> Unit,
    private val errorCallback: (LatchException) -> Unit,
    private val currentState: () -> BaseLatchProcess.State,
    private val perfMetric: LatchPerfMetricCollector,
    private val options: LatchProcessOptions
) : DisposableWrapper(), StateHolder {
    /**
     * Holds the latest merged result; a BehaviorSubject replays it, so jsonResult and
     * jsFunctionReturned still see a value that was published before they subscribed.
     */
    private val jsonValueSubject: BehaviorSubject<JSONObject> = BehaviorSubject.create<JSONObject>()

    private val disposables = CompositeDisposable()
    /**
     * Set in handleJsResult before any subscription, so a callback that fires during subscribe
     * decrements from the right count.
     */
    private val pendingCount = AtomicInteger(0)
    val jsbResultSubject: PublishSubject<Pair<String, JSONObject>> = PublishSubject.create<Pair<String, JSONObject>>()
    /**
     * Loading yields error -1003 and Failed yields the state's own exception; any other state
     * waits for the first published value, or emits it at once if one exists.
     */
    override val jsonResult: Maybe<JSONObject>
        get() = when (val state = currentState()) {
            is BaseLatchProcess.State.Loading -> Maybe.error(LatchException(-1003,
                "Script content still loading"))
            is BaseLatchProcess.State.Failed -> Maybe.error(state.exception)
            else -> jsonValueSubject.firstElement()
        }
    private val _jsbPaths = Collections.newSetFromMap(ConcurrentHashMap<JsonPath, Boolean>())
    override val jsbPaths: MutableSet<JsonPath>
        get() = _jsbPaths
    private val checkVersionSetting = LatchSettingsItem(options.extras, "enableCheckVersion")
    private var templateVersion: String?=null

    // Settings values are stored as strings and converted to the requested type, falling back to the default.
    private inline fun <reified T> LatchSettingsItem.readValue(default: T): T {
        // A missing key gives null, which falls through to the default in every branch.
        val raw = settings[key] as String?
        return when (T::class) {
            // For example, "12" gives 12, while "abc" throws NumberFormatException and gives the
            // default.
            Int::class -> try {
                raw?.toInt() as? T ?: default
            } catch (e: Exception) {
                default
            }
            // Only "0" and "1" are recognised; "true" or "false" fall back to the default.
            Boolean::class -> when (raw) {
                "0" -> false as T
                "1" -> true as T
                else -> default
            }
            String::class -> raw as? T ?: default
            else -> default
        }
    }

    /**
     * getString throws JSONException when the object has no id.
     */
    private fun extractCallbackId(map: JSONObject) = map.getString("__callback_id")

    private fun isJsbMessage(map: JSONObject) = map.optString("__type") == "jsb"

    /**
     * Collects each object whose __type is "jsb", together with its path; returning true stops
     * descent, so jsb messages nested inside a marked one are not collected.
     */
    private fun handleStructResult(data: JSONObject): List<Pair<JsonPath, JSONObject>> {
        val list = ArrayList<Pair<JsonPath, JSONObject>>()
        walkJsonObject(data, JsonPath.root) { path, obj ->
            if (!isJsbMessage(obj)) return@walkJsonObject false

            list += path to obj
            true
        }
        return list
    }

    private fun walkJsonObject(
        data: JSONObject,
        path: JsonPath,
        consume: (JsonPath, JSONObject) -> Boolean
    ) {
        data.keys().forEach { key ->
            val obj = data[key] as? JSONObject ?: return@forEach
            val curPath = JsonPath(key, path)
            // Only JSONObject children are visited; values held in arrays or primitives are
            // skipped, so marks inside arrays are never found.
            if (!consume(curPath, obj)) walkJsonObject(obj, curPath, consume)
        }
    }

    /**
     * A top-level jsb message maps to the root path; any other value yields an empty list.
     */
    private fun wrapResult(data: Any): List<Pair<JsonPath, JSONObject>> {
        return if (data !is JSONObject || !isJsbMessage(data)) {
            emptyList()
        } else {
            listOf(JsonPath.root to data)
        }
    }

    fun a(action: () -> Unit) = jsFunctionReturned(action)

    /**
     * Runs action once, after the first value is published; the subscription is disposed along
     * with the holder.
     */
    fun jsFunctionReturned(action: () -> Unit) {
        jsonValueSubject
            .take(1)
            .subscribe { action() }
            .registerTo(disposables)
    }

    fun cacheTemplateVersion(json: JSONObject){
        // The check is on unless the setting reads "0".
        if(!checkVersionSetting.readValue(true)) return

        // optString stores "" when the script returns no version.
        templateVersion = json.optString("version")

    }

    fun handleJsResult(returnValue: JSONObject) {
        // For example, {"data":{"a":{"b":{"__type":"jsb"}}}} yields path a→b; a marked data object
        // yields root; a missing or non-object data yields nothing.
        val valueToSubscribe = when {
            !returnValue.has("data") -> emptyList()
            else -> returnValue["data"].let { result ->
                when (result) {
                    is JSONObject -> {
                        if (isJsbMessage(result)) {
                            wrapResult(result)
                        } else {
                            handleStructResult(result)
                        }
                    }
                    else -> wrapResult(result)
                }
            }
        }
        perfMetric.transferType = if (valueToSubscribe.isNotEmpty()) LatchPerfMetricCollector.TransferType.OPTIMIZE else LatchPerfMetricCollector.TransferType.NORMAL
        valueToSubscribe.forEach { (path, _) -> _jsbPaths += path }
        // Published before subscribing, because each callback merges into jsonValueSubject.value
        // and requires it to be non-null.
        jsonValueSubject.onNext(returnValue)
        pendingCount.set(valueToSubscribe.size)
        valueToSubscribe.forEach { (key, value) -> subscribeJsonPath(key, value) }
        jsEvaluationFinishCallback()
        // With no marked paths, finishing follows the evaluation callback immediately.
        if (pendingCount.get() == 0) {
            allFinishCallback()
        }
    }

    override fun checkTemplateVersion(json: JSONObject){
        if(!checkVersionSetting.readValue(true)) return

        // Passes when no version was cached or the versions match; a missing version in json
        // compares as "".
        if(templateVersion == null || TextUtils.equals(templateVersion, json.optString("version"))) return

        errorCallback(LatchException(-1004, "template version is invalid."))
    }

    fun reportError(errorCode: Int, message: String) {
        // The code is negated, so 5 is reported as -5.
        errorCallback(LatchException(-errorCode, message))
    }

    private fun subscribeJsonPath(jsonPath: JsonPath, value: JSONObject) =
        jsonPath.also { _jsbPaths += it }
            .let { curPath ->
                val callbackId = extractCallbackId(value)
                // Throws IllegalArgumentException when no subject is registered for the id.
                methodListenerStore.getCallbackSubject(callbackId).subscribe {
                    var wrapped: JSONObject = it
                    var curKey = curPath
                    // Rebuilds the nesting from leaf to root: path a→b with result R gives
                    // {"a":{"b":R}} and then {"data":{"a":{"b":R}}}; the root path gives
                    // {"data":R}.
                    while (curKey != JsonPath.root) {
                        // the result value of native module is always treated as an JsonObject
                        wrapped = jsonObject(curKey.key to wrapped)
                        curKey = requireNotNull(curKey.parent)
                    }
                    val finalResult = jsonObject("data" to wrapped)
                    // The lock makes read, merge and publish one step, so concurrent callbacks do
                    // not overwrite each other's merges.
                    synchronized(jsonValueSubject) {
                        jsonValueSubject.onNext(requireNotNull(jsonValueSubject.value).merge(finalResult))
                    }
                    jsbResultSubject.onNext(extractCallbackId(value) to finalResult)
                    // Only the last outstanding callback reaches zero and fires the finish
                    // callback.
                    if (pendingCount.decrementAndGet() == 0) {
                        allFinishCallback()
                    }
                }.registerTo(disposables)

                true
            }

    override fun onDispose() {
        disposables.dispose()
    }

    /**
     * A path is a linked list running from leaf to parent; equality is by identity, so loops stop
     * by comparing against the root singleton.
     */
    internal class JsonPath(val key: String, val parent: JsonPath? = null) {
        /**
         * Yields this node and then each ancestor, leaving out root.
         */
        fun walkBottomUp(): Sequence<JsonPath> = sequence {
            var cur: JsonPath? = this@JsonPath
            while (cur != null && cur != root) {
                yield(cur)
                cur = cur.parent
            }
        }

        companion object {
            val root = JsonPath("__root")
        }
    }
}
