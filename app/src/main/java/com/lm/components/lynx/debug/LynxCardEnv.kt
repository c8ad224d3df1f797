/*
 * Holds the settings a card was loaded with; by default every option is off and every reference is
 * null. getDebugInfo merges these fields with SDK versions and app config from YxLynxModule into
 * one JSONObject keyed by display labels, so YxLynxModule.ctx must be ready first.
 */
package com.lm.components.lynx.debug

import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.vmsdk.VmSdk
import com.bytedance.vmsdkso.VmSdkSo
import com.lm.components.lynx.LynxSchema
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.utils.toResourceLoadType
import org.json.JSONObject

/**
 * 加载卡片的环境信息
 */
data class LynxCardEnv(
    // 卡片 Schema
    val cardUri: LynxSchema? = null,
    // 容器 ID
    val containerID: String = "",
    // 异步布局
    val useAsyncLayout: Boolean = false,
    // 异步渲染
    val useAsyncRender: Boolean = false,
    // CodeCache
    val useCodeCache: Boolean = false,
    // Renderkit
    val useRenderkit: Boolean = false,
    // 资源信息
    val resourceInfo: ResourceInfo? = null,
    // 自定义信息
    val customInfo: JSONObject? = null,
    // 全局属性
    val globalProps: Map<*, *>? = null,
    // 附加数据
    val extraData: Map<String, Any>? = null,
    // lynx config
    val lynxConfigInfo: JSONObject? = null,
) {
    fun getDebugInfo(): JSONObject {
        val json = JSONObject()
        json.put("Lynx 版本", YxLynxModule.lynxSdkVersion)
        json.put("Vmsdk 版本", JSONObject().put("vmsdk", VmSdkSo.a()).put("vmsdk-android", VmSdk.a()))
        json.put("ContainerID", containerID)
        json.put("DeviceID", YxLynxModule.ctx.lynxConfig.getDeviceId())
        json.put("UserID", YxLynxModule.ctx.lynxConfig.getUserId())
        json.put("VersionCode", YxLynxModule.ctx.lynxConfig.getAppVersion())
        json.put("异步布局", useAsyncLayout)
        json.put("异步渲染", useAsyncRender)
        json.put("CodeCache", useCodeCache)
        json.put("Renderkit", useRenderkit)
        // org.json drops a key whose value is null, so with no resourceInfo the Channel entry is
        // left out.
        json.put("Channel", resourceInfo?.run { "${x()}(${j()})" })
        // toString turns a missing resourceInfo into the text "null", so this key is always
        // present.
        json.put("卡片资源", resourceInfo?.run { "【${h()}】【${toResourceLoadType()}】" }.toString())
        // Shows 内测 only when isEnvOverride is true; a missing X-TT-ENV header prints as null.
        json.put("Gecko 环境", "【${if (YxLynxModule.ctx.geckoSettings.isEnvOverride()) "内测" else "线上"}】【${YxLynxModule.ctx.geckoSettings.headers["X-TT-ENV"] as String?}】")
        // Any serverInfo that is not a JSONObject gives 【null】【null】.
        val serverEnv = (globalProps?.get("serverInfo") as? JSONObject)
        json.put("服务端环境", "【${serverEnv?.opt("env")}】【${serverEnv?.opt("header")}】")
        json.put("卡片 Schema", cardUri?.uri.toString())
        // A null customInfo or lynxConfigInfo leaves that key out.
        json.put("自定义数据", customInfo)
        json.put("LynxConfigInfo", lynxConfigInfo)
        return json
    }
}
