/*
 * Collects debug log events for Lynx containers and exposes them as LiveData lists. Each container
 * has its own lists per event type, and types flagged global share one set. Events arrive through
 * onEvent from Lynx, JSB, gecko and inspect-service hooks, and list values change only inside
 * threadConfig.postOnUiNow blocks. attach must run for a container before its non-global events
 * are kept, and detach drops them again. Filters are stored through FilterConfig as a JSON array
 * whose "index" picks the filter kind, and getLogcatEventListLiveData merges events with filters
 * in a MediatorLiveData.
 */
package com.lm.components.lynx.debug.logcat

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.geckox.GeckoGlobalManager
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.debug.InspectService
import com.lm.components.lynx.debug.LynxCardEnv
import com.lm.components.lynx.debug.logcat.se.SELogcat
import com.lm.components.lynx.debug.util.FilterConfig
import com.lm.components.lynx.debug.util.FilterDataSource
import com.lm.components.lynx.debug.widget.IFilter
import com.lm.components.lynx.debug.widget.MultiLiveDataSource
import com.lm.components.lynx.debug.widget.retainMatching
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.lm.components.lynx.utils.JsonConvertHelper
import com.lm.components.lynx.utils.getViewKey
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableMap
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Acts as its own FilterConfig, so eventFilter gets its defaults and its JSON round-trip from the
 * overrides below.
 */
internal class Logcat : FilterConfig<LogcatEventType> {
    var seLogcat: SELogcat? = null
        private set

    /**
     * The factory gives each type its own MutableLiveData whose value starts null; onEvent treats
     * that null as an empty list.
     */
    private val globalEventLog = MultiLiveDataSource<LogcatEventType, List<LogcatEvent>> { type ->
        MutableLiveData<List<LogcatEvent>>()
    }

    /**
     * attach and detach write this map on the caller's thread, while onEvent and getLogLiveData
     * read it inside UI-thread posts, hence the concurrent map.
     */
    private val eventLog = ConcurrentHashMap<String, MultiLiveDataSource<LogcatEventType, List<LogcatEvent>>>()

    /**
     * Built without a factory; attach puts one LiveData per container, and updateLynxCardEnv
     * changes nothing when getLiveData returns null.
     */
    lateinit var cardEnv: MultiLiveDataSource<String, LynxCardEnv>
        private set

    lateinit var eventFilter: FilterDataSource<LogcatEventType>
        private set

    lateinit var geckoListener: MultiLiveDataSource<String, Long>
        private set

    /**
     * Container IDs in attach order, so the last entry is the most recently attached one that
     * topLynxView reports.
     */
    lateinit var lynxViewStack: MutableLiveData<List<String>>
        private set

    /**
     * Lazy, so the floating viewer is built only when toggleLogcat first falls through to it.
     */
    private val floatingLogViewer: FloatingLogViewer by lazy { FloatingLogViewer(YxLynxModule.ctx.context) }

    /**
     * Held weakly so this long-lived object does not keep a finished activity alive; starts as
     * null.
     */
    lateinit var currentActivity: MutableLiveData<WeakReference<Activity>>
        private set

    init {
        cardEnv = MultiLiveDataSource()
        eventFilter = FilterDataSource(this)
        geckoListener = MultiLiveDataSource { key ->
            MutableLiveData<Long>()
        }
        lynxViewStack = MutableLiveData(listOf())
        currentActivity = MutableLiveData(null)

        GeckoGlobalManager.a(LogcatGeckoListener())

        YxLynxModule.inspectService?.setNetworkCallback(object : InspectService.OnNetworkCallback<NetworkLogEvent> {
        })

        // Inspect-service events go straight to onLynxEventInternal, keyed by the view's key;
        // onLynxEvent skips its own path for this reason.
        YxLynxModule.inspectService?.setGlobalEventCallback { view, event, params ->
            onLynxEventInternal(view.getViewKey(), event, params)
        }

        // Only an Application context can register the callbacks; with any other context,
        // currentActivity stays null.
        val _ctx = YxLynxModule.ctx.context
        (_ctx as? Application)?.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                // Only resume is tracked, so currentActivity holds the activity most recently
                // brought to the foreground.
                currentActivity.postValue(WeakReference(activity))
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    /**
     * Null when nothing is attached or the stack value is null.
     */
    fun topLynxView(): String? {
        return lynxViewStack.value?.lastOrNull()
    }

    fun onEvent(event: LogcatEvent) {
        YxLynxModule.ctx.threadConfig.postOnUiNow {
            // Container-scoped events need an attached container: with no eventLog entry, the
            // lookup gives null and the event is not stored.
            val logLiveData = if (event is ILynxViewEvent) {
                eventLog[event.containerID]?.getLiveData(event.eventType)
            } else {
                globalEventLog.getLiveData(event.eventType)
            } ?: return@postOnUiNow

            // An event with the same code replaces the earlier entry, otherwise it is appended.
            val lastEvents = logLiveData.value?.toMutableList() ?: mutableListOf()
            val index = lastEvents?.indexOfFirst { it.code == event.code }

            // Example: stored codes [a, b] and an incoming b replace index 1, keeping size 2; an
            // incoming c is appended, giving size 3.
            if (index != null && index >= 0) {
                lastEvents[index] = event
            } else {
                lastEvents.add(event)
            }

            // A new list is assigned rather than the old one mutated, so observers are notified of
            // the change.
            logLiveData.value = lastEvents
        }

        // Runs on the caller's thread and receives every event, including ones dropped above for
        // lack of a container.
        seLogcat?.onLogEvent(event)
    }


    fun toggleLogcat(containerID: String): Boolean {
        // The || short-circuits, so the floating viewer is bound only when seLogcat is absent or
        // does not report a toggle.
        return seLogcat?.toggleLogcat(containerID) == true || floatingLogViewer.bind(containerID)
    }

    fun attach(containerID: String) {
        // Without a kit holder or view, no log sources are created, and later events for this
        // container are dropped.
        val kitHolder = LynxMsgCenter.findLynxKitHolder(containerID) ?: return
        val lynxView = kitHolder.lynxView ?: return
        lynxView.addLynxViewClient(LogcatLynxViewClient(containerID))
        // Attaching again replaces the source, so previously stored events for the container are
        // discarded.
        eventLog[containerID] = MultiLiveDataSource { type ->
            MutableLiveData<List<LogcatEvent>>()
        }
        cardEnv.putLiveData(containerID, MutableLiveData())
        YxLynxModule.ctx.threadConfig.postOnUiNow {
            lynxViewStack.value?.let { lynxViewStack.value = it + containerID }
        }

        seLogcat?.initContainerLogs(containerID)
    }

    fun detach(containerID: String) {
        eventLog.remove(containerID)

        cardEnv.removeLiveData(containerID)
        YxLynxModule.ctx.threadConfig.postOnUiNow {
            // Kotlin's list minus removes only the first match, so an ID attached twice stays once
            // in the stack after one detach.
            lynxViewStack.value?.let { lynxViewStack.value = it - containerID }
        }

        seLogcat?.releaseContainer(containerID)
    }

    /**
     * These defaults apply per type: named CommonFilters for CLIENT, AllFilter for NETWORK and
     * GECKO, and none for other types.
     */
    override fun defaultFilters(key: LogcatEventType): List<IFilter> {
        return when (key) {
            LogcatEventType.CLIENT -> listOf(
                CommonFilter("onCallJSBFinished"),
                CommonFilter("onJSBInvoked"),
                CommonFilter("onModuleMethodInvoked"),
                CommonFilter("onCallJSBFinished"),
                CommonFilter("onUpdateDataWithoutChange"),
                CommonFilter("onLynxEvent"),
                CommonFilter("onPageUpdate")
            )
            LogcatEventType.NETWORK -> listOf(AllFilter)
            LogcatEventType.GECKO -> listOf(AllFilter)
            else -> listOf()
        }
    }

    /**
     * Only EventFilter instances are written, and other IFilter kinds are dropped; the index codes
     * 0 to 4 must match stringToList. Example: CommonFilter("onLynxEvent") becomes
     * {"index":0,"key":"onLynxEvent"}.
     */
    override fun listToString(list: List<IFilter>): String {
        val array = JSONArray()
        list.filterIsInstance<EventFilter>().forEach {
            val obj = when (it) {
                is CommonFilter -> JSONObject()
                    .put("index", 0)
                    .put("key", it.key)
                is NetworkMethodFilter -> JSONObject()
                    .put("index", 1)
                    .put("method", it.method)
                is ResultFilter -> JSONObject()
                    .put("index", 2)
                    .put("success", it.success)
                is NetworkHostFilter -> JSONObject()
                    .put("index", 3)
                    .put("host", it.host)
                is AllFilter -> JSONObject()
                    .put("index", 4)
            }
            array.put(obj)
        }
        return array.toString()
    }

    override fun stringToList(str: String): List<IFilter> {
        val result = mutableListOf<IFilter>()
        // On malformed JSON, the filters parsed so far are returned, which is an empty list if the
        // array itself fails to parse.
        return try {
            val array = JSONArray(str)
            for (i in 0 until array.length()) {
                // Non-object entries and unknown index codes are skipped; an entry with no index
                // reads as 0 and becomes a CommonFilter.
                val obj = array.optJSONObject(i) ?: continue
                val filter = when (obj.optInt("index")) {
                    0 -> CommonFilter(key = obj.optString("key"))
                    1 -> NetworkMethodFilter(method = obj.optString("method"))
                    // A missing "success" gives null rather than false, so the filter's three
                    // states survive the round trip.
                    2 -> ResultFilter(success = if (obj.has("success")) obj.optBoolean("success") else null)
                    3 -> NetworkHostFilter(host = obj.optString("host"))
                    4 -> AllFilter
                    else -> continue
                }
                result.add(filter)
            }
            result
        } catch (tr: Throwable) {
            result
        }
    }

    private fun getLogLiveData(containerID: String, type: LogcatEventType): MutableLiveData<List<LogcatEvent>>? {
        // Global types ignore containerID and always use the shared globalEventLog.
        return (if (type.global) globalEventLog else eventLog[containerID])?.getLiveData(type)
    }

    fun clearLogcatEventList(containerID: String, type: LogcatEventType) {
        YxLynxModule.ctx.threadConfig.postOnUiNow {
            // Clearing sets an empty list, not null, so observers receive an explicit empty state.
            getLogLiveData(containerID, type)?.value = listOf()
        }
    }

    fun onGeckoEvent(event: String, params: JSONObject?) {
        onEvent(GeckoLogEvent(
            name = event,
            params = params
        ))
    }

    fun onGeckoUpdate(channel: String?, version: Long?) {
        // Both channel and version are required; a partial update is ignored.
        if (channel == null || version == null) {
            return
        }

        YxLynxModule.ctx.threadConfig.postOnUiNow {
            val data = geckoListener.getLiveData(channel)
            data?.value = version
        }
    }

    fun updateLogcatEventFilter(type: LogcatEventType, reducer: List<IFilter>.() -> List<IFilter>) {
        eventFilter.updateFilters(type, reducer)
    }

    fun updateLynxCardEnv(containerID: String, reducer: (LynxCardEnv) -> LynxCardEnv) {
        YxLynxModule.ctx.threadConfig.postOnUiNow {
            val data = cardEnv.getLiveData(containerID)
            // When there is no value yet, the reducer starts from a default LynxCardEnv.
            val lynxEnv = data?.value ?: LynxCardEnv()
            data?.value = reducer(lynxEnv)
        }
    }

    // With isFilter set, the events are re-filtered whenever either the events or the filters change.
    fun getLogcatEventListLiveData(
        containerID: String,
        type: LogcatEventType,
        isFilter: Boolean = false
    ): LiveData<List<LogcatEvent>>? {
        val eventLiveData = getLogLiveData(containerID, type) ?: return null
        if (!isFilter) {
            return eventLiveData
        }

        // When no filter source exists for the type, the raw events are returned unfiltered.
        val filterLiveData = eventFilter.getFilters(type) ?: return eventLiveData
        val mergeData = fun(list: List<LogcatEvent>?, filters: List<IFilter>?): List<LogcatEvent> {
            if (list != null && filters != null) {
                // Both present means the filters prune the list; a missing filter value passes
                // events through, and a missing event list yields an empty list.
                return filters.retainMatching(list)
            }
            return list ?: listOf()
        }
        val mediatorLiveData = MediatorLiveData<List<LogcatEvent>>()
        mediatorLiveData.addSource(eventLiveData) {
            mediatorLiveData.value = mergeData(it, filterLiveData.value)
        }
        mediatorLiveData.addSource(filterLiveData) {
            mediatorLiveData.value = mergeData(eventLiveData.value, it)
        }

        // Sources feed the mediator only while it has active observers, so this seeds a value for
        // callers that read it at once.
        mediatorLiveData.value = mergeData(eventLiveData.value, filterLiveData.value)

        return mediatorLiveData
    }

    private fun onLynxEventInternal(containerID: String, event: String, _params: JavaOnlyArray) {
        // Only the first argument is read, as a JSONObject or a converted JavaOnlyMap; anything
        // else leaves params null.
        val params = when (val tmp = _params.getOrNull(0)) {
            is JSONObject -> tmp
            is JavaOnlyMap -> JsonConvertHelper.readableMapToJson(tmp)
            else -> null
        }

        // For "notification", the name comes from data.eventName and params from the nested
        // data.data. If data is missing, toString on the null result makes the name the text
        // "null".
        val clientEvent = if (event == "notification") {
            val data = params?.optJSONObject("data")
            MessageLogEvent(
                containerID = containerID,
                name = data?.optString("eventName").toString(),
                params = data?.optJSONObject("data"),
                tag = MessageLogEvent.Tag.NOTIFICATION
            )
        } else if (event == "lv.notification") {
            // For "lv.notification", the whole data object is kept as params and the event is
            // tagged GLOBAL instead of NOTIFICATION.
            val data = params?.optJSONObject("data")
            MessageLogEvent(
                containerID = containerID,
                name = data?.optString("eventName").toString(),
                params = data,
                tag = MessageLogEvent.Tag.GLOBAL
            )
        } else {
            // Any other event keeps its own name and the parsed first argument as params.
            MessageLogEvent(
                containerID = containerID,
                name = event,
                params = params,
            )
        }

        onEvent(clientEvent)
    }

    // With an inspect service present, these events already arrive through its global event callback.
    fun onLynxEvent(containerID: String, event: String, params: JavaOnlyArray) {
        if (YxLynxModule.inspectService == null) {
            onLynxEventInternal(containerID, event, params)
        }
    }

    fun onLynxViewEvent(containerID: String, event: String, params: JSONObject?) {
        onEvent(LynxClientLogEvent(
            containerID = containerID,
            name = event,
            params = params,
        ))
    }

    /**
     * The invocation is logged at once. The caller must pass the returned wrapper to the bridge in
     * place of callback, or the completion is never logged.
     */
    fun onJsbEvent(containerID: String, event: String, params: ReadableMap, callback: Callback): Callback {
        val clientEvent = JsbLogEvent(
            containerID = containerID,
            name = event,
            params = JsonConvertHelper.readableMapToJson(params),
        )

        onEvent(clientEvent)

        return LogcatWrapperCallback(clientEvent, callback)
    }

    /**
     * Logs a copy of the invocation event carrying the callback result. If copy keeps the original
     * code, onEvent replaces the invocation entry instead of appending a second one.
     */
    private inner class LogcatWrapperCallback(
        private val event: JsbLogEvent,
        private val callback: Callback
    ) : Callback {
        /**
         * The original callback runs first, so logging cannot delay or alter the result. Argument
         * 0 is read as the result map.
         */
        override operator fun invoke(vararg args: Any?) {
            callback(*args)
            onEvent(
                event.copy(
                    callbackTime = System.currentTimeMillis(),
                    callbackData = (args.getOrNull(0) as? ReadableMap)?.let { JsonConvertHelper.readableMapToJson(it) }
                )
            )
        }
    }
}
