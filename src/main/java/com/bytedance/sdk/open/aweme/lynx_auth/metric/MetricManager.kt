/*
 * Times one named action by recording timestamped stage points, pairing each "_start" point with
 * its matching "_end" to get durations, and writing these into an event builder that is sent as an
 * aweme_auth_action event. Calls must follow this order: start(), then any startStage, endStage or
 * public mobStage calls, then end(). The state field rejects stage points made before start or
 * after end. Each stage point refreshes the builder's summary values, and end() adds totals per
 * stage type, sends the event, then clears the cache, logs a report and runs reportDuration on a
 * coroutine.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.metric

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.sdk.open.aweme.core.OpenEventService
import com.bytedance.sdk.open.aweme.core.OpenServiceManager
import com.bytedance.sdk.open.aweme.lynx_auth.event.EventJsonBuilder
import com.bytedance.sdk.open.aweme.utils.LogUtils
import com.mimenix.kv.keva.KevaSpAopHook
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance tracks one action. actionName names the TOTAL stage that start() opens and end()
 * closes, and setting shouldMobEvent to false makes mobAction send nothing.
 */
class MetricManager(
    val context: Context,
    val actionId: String,
    private val actionName: String = "metric_total_stage",
    private val shouldMobEvent: Boolean = true
) {

    companion object {
        /**
         * One formatter is shared by every instance, and SimpleDateFormat is not thread-safe, so
         * formatDate locks on it.
         */
        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        /**
         * This flag lives in the companion object, so cached events are replayed once per process,
         * not once per instance.
         */
        private val hasInit = AtomicBoolean(false)

        fun key(actionId: String?): String {
            // clear(mobEvent, authId) uses this to find an entry; for example, actionId "a1" gives
            // "open_action_data_a1".
            return "open_action_data_$actionId"
        }

        fun formatDate(timeStampMs: Long): String {
            // A zero or negative timestamp returns the literal text "null". This happens, for
            // example, when createTime is still 0 because start() has not run.
            if (timeStampMs <= 0) return "null"
            return synchronized(dateFormat) {
                dateFormat.format(Date(timeStampMs))
            }
        }
    }

    /**
     * The store is opened lazily, the first time getCache or one of the clear methods needs it.
     */
    private val repo: SharedPreferences by lazy {
        KevaSpAopHook.getSharedPreferences(
            context,
            "openplatform_action_manager",
            Context.MODE_PRIVATE
        )
    }

    /**
     * start() sets createTime, and it becomes the startTimeStamp of every Stage. end() adds to the
     * three totals.
     */
    var createTime = 0L
    var totalNetDuration = 0L
    var totalUIDuration = 0L
    var totalNormalDuration = 0L

    data class Stage(
        val name: String,
        val currentTimeStamp: Long,
        val startTimeStamp: Long,
        val type: StageType = StageType.Normal
    ) {
        /**
         * This is computed once, when the Stage is built; for example, a current time of 1500 and
         * a start of 1000 give 500.
         */
        val durationFromStart = currentTimeStamp - startTimeStamp
        /**
         * addStagePoint sets this only when both halves of a pair exist. printStageData uses it to
         * print each pair once.
         */
        var isPair = false

        val isPairEnd: Boolean
            get() {
                return isPair && name.endsWith("_end")
            }

        val isPairStart: Boolean
            get() {
                return isPair && name.endsWith("_start")
            }
    }

    data class StageInfo(
        val name: String,
        val startStage: Stage,
        val endStage: Stage,
        val report: Boolean = true
    ) {
        val stageType = startStage.type
        /**
         * The duration comes from the two absolute timestamps: a start at 1200 and an end at 1750
         * give 550. The type is taken from the start point because end points are always recorded
         * with the default Normal type.
         */
        val stageDuration = endStage.currentTimeStamp - startStage.currentTimeStamp
    }

    val paramsBuilder: EventJsonBuilder by lazy {
        EventJsonBuilder.newBuilder()
    }

    /**
     * Keys are full point names, including the suffix. Recording a name again replaces the earlier
     * Stage, while stageOrder keeps both entries.
     */
    val stageMetric by lazy {
        ConcurrentHashMap<String, Stage>(16)
    }
    private val customCategory by lazy {
        ConcurrentHashMap<String, String>(8)
    }
    private val customMetric by lazy {
        JSONObject()
    }
    /**
     * stageOrder keeps the insertion order, including repeats. stageInfoMap is keyed by the pair
     * name without its suffix.
     */
    private val stageOrder = CopyOnWriteArrayList<String>()
    private val stageInfoMap = HashMap<String, StageInfo>()

    private fun getAllStage(): String {
        return stageOrder.joinToString(",")
    }

    private fun checkMobCacheData() {
        if (!hasInit.get()) {
            hasInit.set(true)
            // The replay runs on GlobalScope so the caller of start() is not blocked. When the
            // replay finishes, the whole cache key is cleared.
            GlobalScope.launch {
                getCache("aweme_auth_action")?.let { data ->
                    data.keys().forEach {
                        data.optJSONObject(it)?.let { param ->
                            try {
                                // If putOpt throws, the error is swallowed and the entry is still
                                // passed to mobAction.
                                param.putOpt("is_normal_end", "0")
                            } catch (e: Exception) {
                            }
                            mobAction(param)
                            LogUtils.e(
                                "MetricManager",
                                "event=aweme_auth_action actionId=$it  has not report,param=$param"
                            )
                        }
                    }
                    clear("aweme_auth_action")
                }
            }
        }
    }

    private fun getAllStageStamp(): String {
        val timeList = arrayListOf<Long>()
        stageOrder.forEach {
            // A missing stage counts as 0. Points recorded 0, 120 and 450 ms after creation give
            // "0,120,450".
            timeList.add(stageMetric[it]?.durationFromStart ?: 0L)
        }
        return timeList.joinToString(",")
    }

    private var state: Int = 0

    fun start() {
        // state is 0 before start, 1 while running and 2 after end. A second call to start() is
        // logged and ignored.
        if (state >= 1) {
            LogUtils.e("MetricManager", "$actionId already has start")
            return
        }
        checkMobCacheData()
        state = 1
        createTime = System.currentTimeMillis()
        paramsBuilder.addValuePair("action_date", formatDate(createTime))
        // This opens the "${actionName}_start" TOTAL stage. state must already be 1 here, or
        // addStagePoint would reject the point.
        mobStage(actionName, true, StageType.TOTAL)
    }

    private fun updateEventJsonParam() {
        stageOrder.lastOrNull()?.let {
            // last_stage is left out when the last point is the total end, so it names the point
            // where an unfinished action stopped.
            if ("${actionName}_end" != it) {
                paramsBuilder.addValuePair("last_stage", it)
            }
        }
        // This is 0 until a "login" pair has been closed.
        paramsBuilder.addValuePair("total_login_duration", getStageDuration("login"))
        paramsBuilder.addValuePair("stages", getAllStage())
        paramsBuilder.addValuePair("stages_timestamp", getAllStageStamp())
        paramsBuilder.addValuePair("total_duration", System.currentTimeMillis() - createTime)
        paramsBuilder.addValuePair("local_action_id", actionId)

        // During end() state is already 2, so this save is skipped.
        if (state < 2) {
            save("aweme_auth_action", actionId, paramsBuilder.build())
        }
    }

    fun endStage(stageName: String) {
        mobStage(stageName, false)
    }

    fun getCache(mobEvent: String?): JSONObject? {
        return try {
            // A missing key makes getString return null, and JSONObject(null) then throws. That
            // exception, like one from malformed text, is caught and null is returned.
            val key = repo.getString(mobEvent, null)
            JSONObject(key)
        } catch (e: Exception) {
            null
        }
    }

    fun clear(mobEvent: String?) {
        try {
            if (repo.contains(mobEvent)) {
                // The key is overwritten with null rather than removed, and only when it exists.
                repo.edit().putString(mobEvent, null).apply()
            }
        } catch (e: Exception) {
        }
    }

    fun getStageDuration(stageName: String): Long? {
        // Returns 0, not null, when the named pair has not been completed.
        return stageInfoMap[stageName]?.stageDuration ?: 0L
    }

    fun mobAction(eventJson: JSONObject? = null) {
        if (!shouldMobEvent) {
            return
        } else {
            if (eventJson == null) return
            // eventJson supplies only the action_date used for is_today. The payload that is sent
            // is this instance's builder.
            val date = eventJson.optString("action_date")
            // is_today is true only when the event's action_date matches today formatted by the
            // shared formatter.
            paramsBuilder.addValuePair(
                "is_today",
                (formatDate(System.currentTimeMillis()) == date)
            )
            val params = paramsBuilder.build()
            LogUtils.d("MetricManager", "mobEvent=aweme_auth_action params=$params")
            OpenServiceManager.getInst().getService(OpenEventService::class.java).sendEventV3(
                "aweme_auth_action",
                params
            )
        }
    }

    internal var metricListener: MetricListener? = null

    fun updateEventParam(jsonObject: JSONObject?) {
        if (jsonObject != null && jsonObject.length() > 0) {
            jsonObject.keys().forEach {
                try {
                    val value = jsonObject.opt(it)
                    // Only these six value types are copied. Nested objects, arrays and
                    // JSONObject.NULL are skipped without notice.
                    when (value) {
                        is Int -> {
                            paramsBuilder.addValuePair(it, value)
                        }
                        is Long -> {
                            paramsBuilder.addValuePair(it, value)
                        }
                        is String -> {
                            paramsBuilder.addValuePair(it, value)
                        }
                        is Double -> {
                            paramsBuilder.addValuePair(it, value)
                        }
                        is Boolean -> {
                            paramsBuilder.addValuePair(it, value)
                        }
                        is Float -> {
                            paramsBuilder.addValuePair(it, value)
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
        // save is called whether or not any value was copied.
        save("aweme_auth_action", actionId, paramsBuilder.build())
    }

    // Intentionally a no-op: nothing is persisted.
    private fun save(mobEvent: String, authId: String, data: JSONObject) {
    }


    fun printStageData(message: String?) {
        // This stays null until end() closes the total pair, and until then the START and END
        // lines print null.
        val totalStageInfo = stageInfoMap[actionName]
        val stringBuilder = StringBuilder()
        stringBuilder.append("\n")

        stringBuilder.append("=======Metric Start=======\n")
        stringBuilder.append("START time=${totalStageInfo?.startStage?.currentTimeStamp}\n")
        stageOrder.forEach {
            val stage = stageMetric[it]
            stage?.let {
                // An unpaired point prints its offset. A pair prints once, at its start point,
                // with both offsets. Paired end points print nothing.
                if (!it.isPair) {
                    stringBuilder.append("${stage.name} type=${stage.type} time=${stage.durationFromStart}\n")
                } else {
                    if (it.isPairStart) {
                        val name = stage.name.removeSuffix("_start")
                        val info = stageInfoMap[name]
                        stringBuilder.append("${stage.name} type=${stage.type} startTime=${info?.startStage?.durationFromStart} endTime=${info?.endStage?.durationFromStart} stageDuration=${info?.stageDuration}\n")
                    }
                }
            }
        }
        stringBuilder.append(
            "END time=${totalStageInfo?.endStage?.currentTimeStamp} duration=${totalStageInfo?.stageDuration} message=$message=======Metric END=======\n"
        )
        customCategory.forEach {
            stringBuilder.append("custom category ${it.key}=${it.value}\n")
        }
        customMetric.keys().forEach {
            stringBuilder.append("custom metric $it=${customMetric.optString(it)}\n")
        }
        LogUtils.i("MetricManager", stringBuilder.toString())
    }

    fun startStage(stageName: String, type: StageType = StageType.Normal) {
        mobStage(stageName, true, type)
    }

    fun clear(mobEvent: String?, authId: String?) {
        try {
            // Only the entry for key(authId) is removed, and the rest is written back. A missing
            // or empty stored string leaves the store unchanged, and any error is swallowed.
            val key = repo.getString(mobEvent, null) ?: return
            if (key.isEmpty()) return
            val dataJson = JSONObject(key)
            dataJson.remove(key(authId))
            repo.edit().putString(mobEvent, dataJson.toString()).apply()
        } catch (e: Exception) {
        }
    }

    fun getIntervalBetweenStage(firstStageName: String, secondStageName: String): Long? {
        val firstStage = stageMetric[firstStageName]
        val secondStage = stageMetric[secondStageName]
        if (firstStage != null && secondStage != null) {
            // This is the difference of the absolute timestamps: points at 300 and 900 give 600.
            // It is 0 when either point is missing.
            return secondStage.currentTimeStamp - firstStage.currentTimeStamp
        }
        return 0L
    }

    fun end(message: String?, category: JSONObject) {
        // The total end must be recorded before state becomes 2, because addStagePoint drops every
        // point unless state is 1.
        mobStage(actionName, false)
        state=2
        updateEventJsonParam()
        paramsBuilder.addValuePair("is_normal_end", "1")
        // The TOTAL pair matches none of these branches, so the overall span is not added to any
        // per-type total.
        stageInfoMap.values.forEach {
            if (it.startStage.type == StageType.Net) {
                totalNetDuration += it.stageDuration
            } else if (it.startStage.type == StageType.UI) {
                totalUIDuration += it.stageDuration
            } else if (it.startStage.type == StageType.Normal) {
                totalNormalDuration += it.stageDuration
            }
        }
        paramsBuilder.addValuePair("total_net_duration", totalNetDuration)
        paramsBuilder.addValuePair("total_ui_duration", totalUIDuration)
        paramsBuilder.addValuePair("total_normal_duration", totalNormalDuration)
        mobAction(paramsBuilder.build())
        // Clearing the cache, logging and reporting run in the background after the event has been
        // sent.
        GlobalScope.launch {
            clear("aweme_auth_action", actionId)
            printStageData(message)
            reportDuration("openplatform_auth_duration", category)
        }
    }

    fun reportDuration(serviceName: String, category: JSONObject) {
        // This only runs after end(), which sets state to 2.
        if (state != 2) {
            LogUtils.e("MetricManager", "reportDuration need after end")
            return
        }
        try {
            val metric = JSONObject()
            stageInfoMap.values.forEach {
                // StageInfo is always built with the default report value of true, so every
                // completed pair is included.
                if (it.report) {
                    metric.putOpt(it.name, it.stageDuration)
                }
            }
            customCategory.forEach {
                // customCategory entries are written into the caller's category object, which
                // changes it.
                category.put(it.key, it.value)
            }
            customMetric.keys().forEach {
                metric.put(it, customMetric.opt(it))
            }

        } catch (e: Exception) {
            LogUtils.e("MetricManager", e)
        }
    }

    /**
     * The name is recorded exactly as given, with no suffix added. A name ending in "_end" still
     * pairs with a matching "_start".
     */
    fun mobStage(
        stageName: String,
        type: StageType = StageType.Normal,
        stageParams: JSONObject? = null
    ) {
        addStagePoint(stageName, type, stageParams)
    }

    private fun mobStage(
        stageName: String,
        isStart: Boolean,
        type: StageType = StageType.Normal
    ) {
        if (isStart) {
            // The "_start" and "_end" suffixes are how addStagePoint later finds the two halves of
            // a pair.
            addStagePoint("${stageName}_start", type)
        } else {
            addStagePoint("${stageName}_end", type)
        }
    }

    private fun addStagePoint(
        stageName: String, type: StageType, stageParams: JSONObject? = null
    ) {
        if (state != 1) {
            LogUtils.e("MetricManager", " $actionId has not started yet, stageName=$stageName")
            return
        }
        try {
            stageMetric[stageName] = Stage(
                name = stageName,
                currentTimeStamp = System.currentTimeMillis(),
                startTimeStamp = createTime,
                type = type
            )
            stageOrder.add(stageName)
            // The listener runs before pairing, so the builder it receives does not yet hold this
            // point's duration.
            metricListener?.onStage(stageName, paramsBuilder, stageParams)
            if (stageName.endsWith("_end")) {
                val name = stageName.removeSuffix("_end")
                val startStage = stageMetric["${name}_start"]
                val endStage = stageMetric[stageName]
                // An end point with no start is still recorded, but it produces no duration.
                if (startStage == null || endStage == null) return
                startStage.isPair = true
                endStage.isPair = true
                val stageInfo = StageInfo(name, startStage, endStage)
                // For example, "login_start" at 100 and "login_end" at 400 give login_duration
                // 300.
                paramsBuilder.addValuePair("${name}_duration", stageInfo.stageDuration)
                stageInfoMap[name] = stageInfo
            }

            // The summary values are refreshed after every accepted point, so the builder always
            // reflects progress so far.
            updateEventJsonParam()
        } catch (e: Exception) {
            LogUtils.e("MetricManager", e)
        }
    }

    /**
     * The listener is called for each accepted stage point, with the shared builder and any
     * parameters passed to the public mobStage.
     */
    interface MetricListener {
        fun onStage(
            stage: String, paramsBuilder: EventJsonBuilder, stageParams: JSONObject? = null
        )
    }
}
