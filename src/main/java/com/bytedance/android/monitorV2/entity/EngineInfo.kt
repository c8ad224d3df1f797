/*
 * Tracks one engine's monitoring state: per-type counts of common events, the latest unified
 * error, status strings, and a stage mirrored into a shared NativeCommon. countEvent and
 * recordError both switch on the same seven event type strings. Any other type changes nothing.
 */
package com.bytedance.android.monitorV2.entity

import com.bytedance.android.monitorV2.base.BaseMonitorData
import com.bytedance.android.monitorV2.event.CommonEvent
import com.bytedance.android.monitorV2.event.HybridEvent
import com.bytedance.android.monitorV2.util.JsonUtils
import org.json.JSONObject

class EngineInfo(private val commonData: NativeCommon) : BaseMonitorData() {

    /**
     * Starts as a reserved-domain error with an empty message and a code equal to that domain;
     * only recordError replaces it.
     */
    var error: UnifyError = UnifyError(UnifyErrorDomain.AnnieXUnifyErrorDomainReserved.errorDomain)
        private set

    /**
     * Every write is also pushed to commonData under the stage key, keeping the two values in
     * step.
     */
    var stage = 0
        set(value) {
            field = value
            commonData.put("stage", value)
        }

    var renderStatus = ""

    var jsExceptionCount: Int = 0

    var nativeErrorCount: Int = 0
        private set

    var staticCount: Int = 0
        private set

    var fetchErrorCount: Int = 0
        private set

    var jsbErrorCount: Int = 0
        private set

    /**
     * Has no getter outside the class; it is seen only as res_loader_error_count in fillJson.
     */
    private var resLoaderErrorCount: Int = 0

    var resLoaderErrorTemplateCount: Int = 0
        private set

    var domState = ""

    var renderingPhase = ""

    var jsHang = ""

    /**
     * Seeds commonData with stage 0, since the property setter does not run for the initial value.
     */
    init {
        commonData.put("stage", 0)
    }

    override fun fillJson(json: JSONObject) {
        JsonUtils.putInt(json, "stage", stage)
        JsonUtils.putInt(json, "js_exception_count", jsExceptionCount)
        JsonUtils.putInt(json, "native_error_count", nativeErrorCount)
        JsonUtils.putInt(json, "static_count", staticCount)
        JsonUtils.putInt(json, "fetch_error_count", fetchErrorCount)
        JsonUtils.putInt(json, "jsb_error_count", jsbErrorCount)
        JsonUtils.putInt(json, "res_loader_error_count", resLoaderErrorCount)
        JsonUtils.putInt(json, "res_loader_error_template_count", resLoaderErrorTemplateCount)

        JsonUtils.putString(json, "render_status", renderStatus)
        JsonUtils.putString(json, "dom_state", domState)
        JsonUtils.putString(json, "rendering_phase", renderingPhase)
        JsonUtils.putString(json, "js_hang", jsHang)
    }

    /**
     * Only CommonEvent instances are counted, and each matching type raises one counter by one.
     * For example, two jsbError events leave jsbErrorCount at 2.
     */
    fun countEvent(event: HybridEvent) {
        if (event is CommonEvent) {
            when (event.eventType) {
                "static" -> staticCount++
                "fetchError" -> fetchErrorCount++
                "js_exception" -> jsExceptionCount++
                "res_loader_error" -> resLoaderErrorCount++
                "nativeError" -> nativeErrorCount++
                "res_loader_error_template" -> resLoaderErrorTemplateCount++
                "jsbError" -> jsbErrorCount++
            }
        }
    }

    /**
     * Overwrites error on each call, so only the last recorded error is kept, with code equal to
     * the chosen domain number plus code.
     */
    fun recordError(event: CommonEvent, code: Int, msg: String) {
        when (event.eventType) {
            "static" -> {
                error = UnifyError(UnifyErrorDomain.AnnieXUnifyErrorDomainStaticResource.errorDomain, msg, code)
            }
            "fetchError" -> {
                error = UnifyError(UnifyErrorDomain.AnnieXUnifyErrorDomainFetch.errorDomain, msg, code)
            }
            "js_exception" -> {
                error = UnifyError(UnifyErrorDomain.AnnieXUnifyErrorDomainJS.errorDomain, msg, code)
            }
            "res_loader_error" -> {
                error = UnifyError(UnifyErrorDomain.AnnieXUnifyErrorDomainResourceLoader.errorDomain, msg, code)
            }
            "nativeError" -> {
                // Picks the web engine domain when the container type is exactly web, and the Lynx
                // engine domain for any other type.
                error = if (event.baseInfo.containerType == "web") {
                    UnifyError(UnifyErrorDomain.AnnieXUnifyErrorDomainEngineWeb.errorDomain, msg, code)
                } else {
                    UnifyError(UnifyErrorDomain.AnnieXUnifyErrorDomainEngineLynx.errorDomain, msg, code)
                }
            }
            "res_loader_error_template" -> {
                // Template loader errors share the resource loader domain with plain
                // res_loader_error.
                error = UnifyError(UnifyErrorDomain.AnnieXUnifyErrorDomainResourceLoader.errorDomain, msg, code)
            }
            "jsbError" -> {
                error = UnifyError(UnifyErrorDomain.AnnieXUnifyErrorDomainContainerJSB.errorDomain, msg, code)
            }
        }
    }
}
