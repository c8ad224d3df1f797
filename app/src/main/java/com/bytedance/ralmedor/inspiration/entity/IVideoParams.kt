/*
 * Builds an internal video request whose tool defaults to "VIDEO". prompt, setting, inspirationId,
 * templateInfo, reqExtra and materials go to IVideoParamsBase by name, while mode, promptSugId,
 * isFinished and extra keep the base defaults.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

internal class IVideoParams (tool: String = "VIDEO",
                            prompt: String?,
                            setting: VideoSetting?,
                            inspirationId: String?,
                            templateInfo: String? = null,
                            reqExtra: ReqExtra?,
                            materials: List<Any>? = null):IVideoParamsBase(
    prompt = prompt,
    setting = setting,
    inspirationId = inspirationId,
    materials = materials,
    reqExtra = reqExtra,
    templateInfo = templateInfo
) {
    @SerializedName("tool")
    private var tool: String? = null

    companion object {
        // Hotfix redirect; when set, a patch may take over the constructor.
        @JvmField
        var redirector6: ChangeQuickRedirect? = null
    }

    /**
     * Runs after the base init and after tool's null initializer. tool is assigned only when no
     * redirector is set or the patch call's a flag is false.
     */
    init {
        val redirect = redirector6
        if (redirect == null || !PatchProxy.a(
                tool, prompt, setting, inspirationId, templateInfo, reqExtra, materials, this, redirect, false, 6024
            ).a
        ) {
            this.tool = tool
        }
    }
}
