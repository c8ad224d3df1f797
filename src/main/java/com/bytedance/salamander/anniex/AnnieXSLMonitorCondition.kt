/*
 * Gates monitor events with several checks: a global switch, per-type switches for each engine,
 * per-bid switches and sampling for custom events, and logging of the sampling outcome. isEventHit
 * and isCustomEventHit apply the BidConfig that getBidConfig looks up. After the sampling
 * decision, logSampledEvent runs the caller's report block only on a hit. On a miss it passes the
 * event to registered report listeners with the reason "event_sampled".
 * logSampledEventWithFallback takes that path when the memory-opt config is on, and otherwise
 * builds its own messages.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.instance
import com.bytedance.rts.foundation.arrayLength
import com.bytedance.rts.foundation.mapContainsKey

/**
 * Both the monitor manager's own flag and the monitor switch must be on.
 */
internal fun isMonitorEnabled(): Boolean {
    //判断监控开关
    return SLAnnieXMonitorManager.instance.isEnabled() && (Switches.instance.monitorSwitch.value())
}

internal fun getBidConfig(bid: String): BidConfig {
    return HybridSettings.bidConfigSetting.value().findBidConfig(bid)
}

internal fun isCustomEventHit(event: SLCustomEvent, bidConfig: BidConfig): Boolean {
    // Only CUSTOM events can hit here; every other type returns false.
    if (event.eventType != SLEventType.CUSTOM) {
        return false
    }
    val enableCustomEvent = event.customInfo.eventName
    val settingsInfo = HybridSettings.settingsResponse
    // The per-bid switch for the event name wins, then the global switch from the settings
    // response, then sampling by the event's level. Only the value 1 enables. Any other value,
    // such as 0, disables the event even if sampling would have hit.
    if (mapContainsKey(bidConfig.customEventSwitches, enableCustomEvent)) {
        return bidConfig.customEventSwitches[enableCustomEvent] == 1
    } else if (settingsInfo != null && mapContainsKey(settingsInfo.globalCustomEventSwitches, enableCustomEvent)) {
        return settingsInfo.globalCustomEventSwitches[enableCustomEvent] == 1
    } else {
        return bidConfig.isCustomSampleHit(event.customInfo.sampleLevel)
    }
}

internal fun isEventHit(event: SLEvent, bidConfig: BidConfig): Boolean {
    // End-to-end events are judged before the container type, so a Lynx, Web or any other
    // container gets the same result.
    if (event.eventType == SLEventType.END_TO_END) {
        return event.eventType.isEndToEndEventHit(bidConfig)
    }
    // Only Lynx and Web containers have per-type hit rules; any other container never hits.
    return when (event.commonInfo.containerType) {
        ContainerType.Lynx -> {
            event.eventType.isLynxEventHit(bidConfig)
        }
        ContainerType.Web -> {
            event.eventType.isWebEventHit(bidConfig)
        }
        else -> {
            false
        }
    }
}

internal fun isEventTypeEnabled(eventType: SLEventType, engineType: ContainerType): Boolean {
    // The Web branch covers every engine that is not Lynx. JSB and fetch types need the engine's
    // main switch plus its sub-switch. PERFORMANCE needs the perf switch only on Lynx; on Web the
    // web switch alone is enough.
    val enabled = when (eventType) {
        SLEventType.PV -> if (engineType == ContainerType.Lynx) Switches.instance.lynxSwitch.value() else Switches.instance.webSwitch.value()
        SLEventType.JSB_ERROR -> if (engineType == ContainerType.Lynx) Switches.instance.lynxSwitch.value() && Switches.instance.lynxJsbSwitch.value() else Switches.instance.webSwitch.value() && Switches.instance.webJsbSwitch.value()
        SLEventType.JSB_PERF -> if (engineType == ContainerType.Lynx) Switches.instance.lynxSwitch.value() && Switches.instance.lynxJsbSwitch.value() else Switches.instance.webSwitch.value() && Switches.instance.webJsbSwitch.value()
        SLEventType.JS_EXCEPTION -> if (engineType == ContainerType.Lynx) Switches.instance.lynxSwitch.value() else Switches.instance.webSwitch.value()
        SLEventType.FETCH_ERROR -> if (engineType == ContainerType.Lynx) Switches.instance.lynxSwitch.value() && Switches.instance.lynxFetchSwitch.value() else Switches.instance.webSwitch.value() && Switches.instance.webFetchSwitch.value()
        SLEventType.END_TO_END -> Switches.instance.endToEndSwitch.value()
        SLEventType.PERFORMANCE -> if (engineType == ContainerType.Lynx) Switches.instance.lynxSwitch.value() && Switches.instance.lynxPerfSwitch.value() else Switches.instance.webSwitch.value()
        SLEventType.NATIVE_ERROR -> if (engineType == ContainerType.Lynx) Switches.instance.lynxSwitch.value() else Switches.instance.webSwitch.value()
        // These types have no type switch and pass whenever the global check passes. Any type not
        // listed is disabled.
        SLEventType.CUSTOM,
        SLEventType.CONTAINER_ERROR,
        SLEventType.RES_LOADER_PERF,
        SLEventType.RES_LOADER_ERROR,
        SLEventType.RES_LOADER_PERF_TEMPLATE,
        SLEventType.RES_LOADER_ERROR_TEMPLATE -> true
        else -> false
    }
    // The global gate applies to every type. For example, PV on Lynx with lynxSwitch on still
    // returns false when the monitor manager is disabled.
    return isMonitorEnabled() && enabled
}

internal fun logSampledEvent(event: SLEvent, hitSample: Boolean, block: () -> Unit) {
    // The message is built before branching, so a hit and a miss both log the bid, session, event
    // type and url.
    val logger = SLStringBuilder()
    if (hitSample) {
        logger.append("monitor event hitSample,")
    } else {
        logger.append("monitor event not hitSample,")
    }
    logger.append(" bid: ").append(event.commonInfo.bid)
    logger.append(" session_id: ").append(event.commonInfo.sessionId)
    logger.append(" event_type: ").append(event.eventType.toEventName())
    logger.append(" url: ").append(event.commonInfo.url.orEmpty())
    if (hitSample) {
        // The block runs before the warning is logged, so a block that throws skips the hit log.
        block.invoke()
        instance.warn("SLAnnieXMonitor", logger.build())
    } else {
        instance.info("SLAnnieXMonitor", logger.build())
        //预留的扩展点，业务方可以监听非采样事件
        val reportListeners = SLAnnieXMonitorManager.instance.getReportListeners()
        // The event map is built only when listeners exist. A listener that throws is logged, and
        // the loop goes on to the remaining listeners.
        if (arrayLength(reportListeners) > 0) {
            val eventName = event.eventType.toEventName()
            val data = event.toEventMap()
            for (listener in reportListeners) {
                try {
                    listener.onReport(
                        eventName,
                        data,
                        "event_sampled"
                    )
                } catch (e: Throwable) {
                    instance.error("SLMonitor", "SLMonitorReportListener error:  ${e.message.orEmpty()}")
                }
            }
        }
    }
}

internal fun logSampledEventWithFallback(event: SLEvent, hitSample: Boolean, block: () -> Unit) {
    val settings = depManager.getMemoryOptConfig()
    // A null config counts as disabled and takes the string-template path below.
    if (settings != null && settings.isMemoryOptEnabled()) {
        logSampledEvent(event, hitSample, block)
        return
    }
    val bid = " bid: ${event.commonInfo.bid}"
    val sessionId = " session_id: ${event.commonInfo.sessionId}"
    val eventType = " event_type: ${event.eventType.toEventName()}"
    val url = " url: ${event.commonInfo.url.orEmpty()}"
    if (hitSample) {
        block.invoke()
        instance.warn("SLAnnieXMonitor", "monitor event hitSample," + eventType + bid + sessionId + url)
    } else {
        // Unlike logSampledEvent, the miss message uses a different prefix and reports the schema
        // instead of the url.
        val errorMsg = "sampleInvoker: hitSample is false" + eventType + bid + sessionId +
                " schema: ${event.commonInfo.schema}"

        instance.info(
            "SLAnnieXMonitor",
            errorMsg
        )
        //预留的扩展点，业务方可以监听非采样事件
        val reportListeners = SLAnnieXMonitorManager.instance.getReportListeners()
        if (arrayLength(reportListeners) > 0) {
            val eventName = event.eventType.toEventName()
            val data = event.toEventMap()
            for (listener in reportListeners) {
                try {
                    listener.onReport(eventName, data, "event_sampled")
                } catch (e: Throwable) {
                    instance.error(
                        "SLMonitor",
                        "SLMonitorReportListener error:  ${e.message.orEmpty()}"
                    )
                }
            }
        }
    }
}
