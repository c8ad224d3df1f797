/*
 * Builds custom report events and routes them to reporting. reportBidEvent and
 * reportContainerEvent assemble an SLCustomReportEvent through the builder and hand it to
 * reportCustom. reportCustom sends events with a container id to that container's monitor and
 * posts the rest to TaskRunner for reportWithBid. jsonToCustomEvent and reportWithBid both run
 * validateMetrics, filterCategory and filterExtra, and abort on any null. Each validator rejects
 * more than maxKeyCount keys by logging and passing an errorMap with errorCode -3 to its optional
 * callback.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.aLog
import com.bytedance.anniex.bd.foundation.impl.jsonUtils
import com.bytedance.rts.foundation.rtsLength
import com.bytedance.rts.foundation.rtsMapOf
import com.bytedance.rts.foundation.rtsSet
import org.json.JSONObject

/**
 * Key limit for category, extra and metrics: 50 keys pass, 51 are rejected.
 */
private const val maxKeyCount = 50

/**
 * The bid path is posted to TaskRunner, so reportWithBid runs outside this call and its outcome is
 * never returned to the caller.
 */
fun reportCustom(event: SLCustomReportEvent) {
    if (event.containerId != null) {
        val monitor = SLAnnieXMonitorManager.instance().getMonitor(event.containerId!!)
        monitor.reportCustom(event)
    } else {
        TaskRunner.instance().post {
            reportWithBid(event)
        }
    }
}

/**
 * Assigns nineteen fields one by one; any ContainerBase field not assigned here keeps whatever a
 * fresh ContainerBase() holds.
 */
fun copyContainer(origin: ContainerBase): ContainerBase {
    val base = ContainerBase()
    base.bid = origin.bid
    base.bidSource = origin.bidSource
    base.engineType = origin.engineType
    base.openTime = origin.openTime
    base.isPreload = origin.isPreload
    base.containerId = origin.containerId
    base.url = origin.url
    base.pageContext = origin.pageContext
    base.pid = origin.pid
    base.schema = origin.schema
    base.sdkVersion = origin.sdkVersion
    base.navigationId = origin.navigationId
    base.channel = origin.channel
    base.extraInfo = origin.extraInfo
    base.containerType = origin.containerType
    base.tags = origin.tags
    base.bundle = origin.bundle
    base.renderType = origin.renderType
    base.bidInfo = origin.bidInfo
    return base
}

/**
 * Needs both the monitor manager enabled and the custom report switch on; a null bid or any
 * validation failure returns silently, since the validators get a null callback.
 */
fun reportWithBid(event: SLCustomReportEvent) {
    if (SLAnnieXMonitorManager.instance().isEnabled()) {
        if (Switches.instance().monitorConfig().enableCustomReport()) {
            val bid = event.bid ?: return
            var category: JSONObject? = null
            var extra: JSONObject? = null
            val customEvent = SLCustomEvent()
            val customEventInfo = SLCustomEventInfo()
            // Levels outside 0..8 fall back to the default level 2.
            if (event.level < 0 || event.level > 8) {
                // This writes back into the event passed in, so the caller's object also ends up
                // with level 2.
                event.level = 2
            }
            if (event.metrics != null) {
                // The result only decides whether to abort; the reported metrics are the unchanged
                // event.metrics.
                val metric = validateMetrics(event.eventName, event.metrics!!, null)
                metric ?: return
            }
            if (event.category != null) {
                // Unlike metrics, category is replaced by the filtered copy whose keys and values
                // passed the validator.
                category = filterCategory(event.eventName, event.category!!, null) ?: return
            }
            if (event.extra != null) {
                extra = filterExtra(event.eventName, event.extra!!, null) ?: return
            }
            customEventInfo.eventName = event.eventName
            customEventInfo.level = event.level
            customEventInfo.category = category
            customEventInfo.metrics = event.metrics
            customEventInfo.extra = extra
            customEvent.eventInfo = customEventInfo
            if (event.containerType != null) {
                // Without an event containerType, customEvent keeps its own default.
                customEvent.containerBase.containerType = event.containerType!!
            }
            // Timeout, cacheTime and bid in bidInfo all come from the config looked up for this
            // bid, not from the event.
            val bidConfig = getBidConfig(bid)
            customEvent.containerBase.bid = bid
            customEvent.containerBase.bidSource = BidSource.Custom
            customEvent.containerBase.bidInfo.timeout = bidConfig.timeout
            customEvent.containerBase.bidInfo.cacheTime = bidConfig.cacheTime
            customEvent.containerBase.bidInfo.bid = bidConfig.bid
            // The sampling decision goes to logSampledEventWithFallback with a block that turns
            // the event into a map and reports it under its event name.
            val isHit = isCustomEventHit(customEvent, bidConfig)
            logSampledEventWithFallback(customEvent, isHit) {
                val map = customEvent.toMap()
                reporter().report(customEvent.eventName, map)
            }
        }
    }
}

/**
 * Stringifies every non-null value, then checks the key and the value against separate validator
 * rules. An entry with either result null is dropped without failing the call, so the returned
 * object can be empty but is non-null unless the key limit is exceeded.
 */
fun filterCategory(
    eventName: String,
    category: JSONObject,
    function: (Function1<Map<String, Any>, Unit>)?
): JSONObject? {
    val errorMap: MutableMap<String, Any> = rtsMapOf()
    val results: MutableMap<String, Any> = rtsMapOf()
    // The -1 "failed" defaults are overwritten before the only callback here, so callers see -3.
    rtsSet(errorMap, "errorCode", -1)
    rtsSet(errorMap, "errorMessage", "failed")
    if (rtsLength(jsonUtils.keys(category)) > maxKeyCount) {
        aLog.log(
            "SLCustomReport",
            "customReport: category must not contain more than $maxKeyCount keys. eventName:$eventName"
        )
        rtsSet(errorMap, "errorCode", -3)
        rtsSet(errorMap, "errorMessage", "category must not contain more than $maxKeyCount keys")
        function?.invoke(errorMap)
        return null
    }
    val keys = jsonUtils.keys(category)
    for (i in 0 until rtsLength(keys)) {
        val key = keys[i]
        val oj = jsonUtils.getValue(category, key)
        if (oj != null) {
            val value = utils().stringify(oj)
            val newKey = validator().validate("custom_category_key", key)
            val newValue = validator().validate("custom_category_value", value)

            if (newKey != null && newValue != null) {
                rtsSet(results, newKey, newValue)
            }
        }
    }

    return jsonUtils.mapToJson(results)
}

/**
 * Applies the same key limit as filterCategory but no validator: keys stay as given and only
 * values are stringified.
 */
fun filterExtra(
    eventName: String,
    extra: JSONObject,
    function: (Function1<Map<String, Any>, Unit>)?
): JSONObject? {
    val errorMap: MutableMap<String, Any> = rtsMapOf()
    val results: MutableMap<String, Any> = rtsMapOf()
    rtsSet(errorMap, "errorCode", -1)
    rtsSet(errorMap, "errorMessage", "failed")

    if (rtsLength(jsonUtils.keys(extra)) > maxKeyCount) {
        aLog.log(
            "SLCustomReport",
            "jsonObjectToCustomEvent: extra must not contain more than $maxKeyCount keys, eventName:$eventName"
        )
        rtsSet(errorMap, "errorCode", -3)
        rtsSet(errorMap, "errorMessage", "extra must not contain more than $maxKeyCount keys")
        function?.invoke(errorMap)
        return null
    }
    val keys = jsonUtils.keys(extra)
    for (i in 0 until rtsLength(keys)) {
        val key = keys[i]

        // A null value skips the key instead of failing the whole extra object.
        val oj = jsonUtils.getValue(extra, key) ?: continue
        val value = utils().stringify(oj)
        rtsSet(results, key, value!!)
    }

    return jsonUtils.mapToJson(results)
}

/**
 * Parses a raw JSON request into an event; the callback is forwarded to the validators so their -3
 * errors reach the caller too.
 */
fun jsonToCustomEvent(
    json: JSONObject,
    navigationId: String,
    function: (Function1<Map<String, Any>, Unit>)? = null
): SLCustomReportEvent? {
    var level = 2
    val errorMap: MutableMap<String, Any> = rtsMapOf()
    rtsSet(errorMap, "errorCode", -1)
    rtsSet(errorMap, "errorMessage", "failed")

    val eventName = jsonUtils.getString(json, "eventName")
    // A missing level reads as 2; an out-of-range one such as 12 fails the 0..8 check and leaves
    // level at 2.
    val jsonLevel = jsonUtils.getInt(json, "level", 2)
    if (jsonLevel in 0..8) {
        level = jsonLevel
    }
    val bid = jsonUtils.getString(json, "bid")
    var category: JSONObject? = null

    var extra: JSONObject? = null
    val jsonCategory = jsonUtils.getJSONObject(json, "category")
    val jsonMetrics = jsonUtils.getJSONObject(json, "metrics")
    val jsonExtra = jsonUtils.getJSONObject(json, "extra")

    // Both a missing and an empty eventName are rejected before any validator runs.
    if (eventName == null || eventName == "") {
        aLog.log("SLCustomReport", "jsonObjectToCustomEvent: eventName is undefined $navigationId")
        rtsSet(errorMap, "errorCode", -3)
        rtsSet(errorMap, "errorMessage", "eventName must not be empty")
        function?.invoke(errorMap)
        return null
    } else {
        if (jsonMetrics != null) {
            val metrics = validateMetrics(eventName, jsonMetrics, function)
            metrics ?: return null
        }
        if (jsonCategory != null) {
            category = filterCategory(eventName, jsonCategory, function) ?: return null
        }
        if (jsonExtra != null) {
            extra = filterExtra(eventName, jsonExtra, function) ?: return null
        }
    }

    val newCustomReportEvent = SLCustomReportEventBuilder(eventName).apply {
        setLevel(level)
        if (bid != null) {
            setBid(bid)
        }
        if (category != null) {
            setCategory(category)
        }
        if (jsonMetrics != null) {
            // Metrics are set as the original jsonMetrics object, while category and extra use
            // their filtered versions.
            setMetrics(jsonMetrics)
        }
        if (extra != null) {
            setExtra(extra)
        }
    }.build()
    return newCustomReportEvent
}

/**
 * On success returns the metrics argument itself; it runs the key count check first, then the type
 * check.
 */
fun validateMetrics(
    eventName: String,
    metrics: JSONObject,
    function: (Function1<Map<String, Any>, Unit>)?
): JSONObject? {
    val errorMap: MutableMap<String, Any> = rtsMapOf()
    rtsSet(errorMap, "errorCode", -1)
    rtsSet(errorMap, "errorMessage", "failed")

    if (rtsLength(jsonUtils.keys(metrics)) > maxKeyCount) {
        aLog.log(
            "SLCustomReport",
            "jsonObjectToCustomEvent: metrics must not contain more than $maxKeyCount keys," +
                    " eventName: $eventName"
        )
        rtsSet(errorMap, "errorCode", -3)
        rtsSet(errorMap, "errorMessage", "metrics must not contain more than $maxKeyCount keys")
        function?.invoke(errorMap)
        return null
    }
    // A failure here uses the same -3 code as the key limit and differs only in the message.
    if (!isValidJsonMap(metrics)) {
        aLog.log(
            "SLCustomReport",
            "jsonObjectToCustomEvent: metrics must be Map<string, number>, eventName: $eventName"
        )
        rtsSet(errorMap, "errorCode", -3)
        rtsSet(errorMap, "errorMessage", "metrics must be Map<string, number>")
        function?.invoke(errorMap)
        return null
    }
    return metrics
}

/**
 * Unlike reportContainerEvent, no container id is set here; level, category, metrics and extra are
 * set only when non-null, and JSON inputs pass through jsonUtils.deepCopy first.
 */
fun reportBidEvent(
    eventName: String,
    bid: String,
    level: Int?,
    jsonCategory: JSONObject?,
    jsonMetrics: JSONObject?,
    jsonExtra: JSONObject?,
    containerType: String?
) {
    val customReportEvent = SLCustomReportEventBuilder(eventName).apply {
        setBid(bid)
        if (level != null) {
            setLevel(level)
        }
        if (jsonCategory != null) {
            setCategory(jsonUtils.deepCopy(jsonCategory))
        }
        if (jsonMetrics != null) {
            setMetrics(jsonUtils.deepCopy(jsonMetrics))
        }
        if (jsonExtra != null) {
            setExtra(jsonUtils.deepCopy(jsonExtra))
        }
        if (containerType != null) {
            setContainerType(containerType)
        }
    }.build()
    reportCustom(customReportEvent)
}

/**
 * The container id set here is what reportCustom checks to choose the container's monitor; bid is
 * optional on this path.
 */
fun reportContainerEvent(
    eventName: String,
    containerId: String,
    level: Int?,
    jsonCategory: JSONObject?,
    jsonMetrics: JSONObject?,
    jsonExtra: JSONObject?,
    containerType: String?,
    bid: String?,
) {
    val customReportEvent = SLCustomReportEventBuilder(eventName).apply {
        setContainerId(containerId)
        if (level != null) {
            setLevel(level)
        }
        if (jsonCategory != null) {
            setCategory(jsonUtils.deepCopy(jsonCategory))
        }
        if (jsonMetrics != null) {
            setMetrics(jsonUtils.deepCopy(jsonMetrics))
        }
        if (jsonExtra != null) {
            setExtra(jsonUtils.deepCopy(jsonExtra))
        }
        if (containerType != null) {
            setContainerType(containerType)
        }
        if (bid != null) {
            setBid(bid)
        }
    }.build()
    reportCustom(customReportEvent)
}
