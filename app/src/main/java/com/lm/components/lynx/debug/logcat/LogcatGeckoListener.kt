/*
 * Forwards each update callback it receives to the optional logcat sink on YxLynxModule as a named
 * event with a JSON payload. Every override reads `YxLynxModule.logcat` afresh, so nothing is sent
 * while it is null. The overrides share no state, and none depends on call order. Packages are
 * serialised through the `packageToJson` extension, and the version maps are flattened into nested
 * JSON.
 */
package com.lm.components.lynx.debug.logcat

import android.util.Pair
import com.bytedance.geckox.listener.GeckoUpdateListener
import com.bytedance.geckox.model.UpdatePackage
import com.lm.components.lynx.YxLynxModule
import org.json.JSONObject

class LogcatGeckoListener : GeckoUpdateListener() {

    private fun UpdatePackage.packageToJson(): JSONObject {
        return JSONObject()
    }


    override fun a(up: UpdatePackage?, e: Throwable?) {
        YxLynxModule.logcat?.onGeckoEvent(
            "onDownloadSuccess",
            JSONObject().put("updatePackage", up?.packageToJson())
                .put("error", e?.message)
        )
    }

    /**
     * 激活成功
     *
     * @param up 成功的UpdatePackage
     */
    override fun b(up: UpdatePackage?) {
        // The event is sent before `onGeckoUpdate`, and both receive null arguments when `up` is
        // null.
        YxLynxModule.logcat?.onGeckoEvent("onActivateSuccess", up?.packageToJson())
        YxLynxModule.logcat?.onGeckoUpdate(up?.c(), up?.d())
    }

    /**
     * 激活失败
     *
     * @param up 激活失败的UpdatePackage
     * @param e  异常信息
     */
    override fun b(up: UpdatePackage?, e: Throwable?) {
        YxLynxModule.logcat?.onGeckoEvent(
            "onActivateFail",
            JSONObject().put("updatePackage", up?.packageToJson())
                .put("error", e?.message)
        )
    }

    /**
     * 更新完成
     *
     * @param up      更新的UpdatePackage
     * @param version 指定的版本号
     */
    override fun a(up: UpdatePackage?, version: Long) {
        // The version is a primitive Long, so the version key is always present.
        YxLynxModule.logcat?.onGeckoEvent(
            "onUpdateSuccess",
            JSONObject().put("updatePackage", up?.packageToJson()).put("version", version)
        )
    }

    /**
     * 下载成功
     *
     * @param up 下载完成的UpdatePackage
     */
    override fun a(up: UpdatePackage?) {
        YxLynxModule.logcat?.onGeckoEvent("onDownloadSuccess", up?.packageToJson())
    }

    override fun c(up: UpdatePackage?, e: Throwable?) {
        YxLynxModule.logcat?.onGeckoEvent(
            "onActivateFail",
            JSONObject().put("updatePackage", up?.packageToJson())
                .put("error", e?.message)
        )
    }

    /**
     * 请求服务端版本列表
     *
     * @param requestMap 请求的包和版本
     * @param error      异常信息
     */
    override fun a(
        requestMap: MutableMap<String, List<Pair<String, Long>>>?,
        error: Throwable?
    ) {
        YxLynxModule.logcat?.run {
            onGeckoEvent(
                "onCheckServerVersionFail",
                JSONObject().put("requestMap", JSONObject.wrap(requestMap?.mapValues { (_, value) ->
                    value.associate { it.first to it.second }
                })).put("error", error?.message)
            )
        }
    }

    /**
     * 请求服务端版本列表
     *
     * @param requestMap  请求的包和版本
     * @param responseMap 服务端返回的包和详细信息
     */
    override fun a(
        requestMap: MutableMap<String, List<Pair<String, Long>>>?,
        responseMap: MutableMap<String, List<UpdatePackage>>?
    ) {
        YxLynxModule.logcat?.run {
            onGeckoEvent("onCheckServerVersionSuccess",

                JSONObject()
                    .put(
                        "requestMap", JSONObject.wrap(requestMap?.mapValues { (_, value) ->
                            value.associate { it.first to it.second }
                        })
                    )
                    .put(
                        "responseMap", JSONObject.wrap(responseMap?.mapValues { (_, value) ->
                            value.map { it.packageToJson() }
                        })
                    )
            )
        }
    }
}
