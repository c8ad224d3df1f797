/*
 * Builds image request parameters for a tool that defaults to "IMAGE_PRODUCT". Every other
 * argument goes by name to IImageParamsBase, whose init stores them first. This class then sets
 * its own tool field only if no hotfix redirector is set or the patch call's a flag is false.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class IAIBackgroundParams(tool: String = "IMAGE_PRODUCT", prompt: String?, setting: IImageSetting?, inspirationId: String?,
                          templateInfo: String? = null, reqExtra: ReqExtra?, materials: List<Any>? = null):IImageParamsBase(
    prompt = prompt,
    setting = setting,
    inspirationId = inspirationId,
    materials = materials,
    templateInfo = templateInfo,
    reqExtra = reqExtra
) {
    /**
     * Declared before the init block, so this null initializer runs first and the init assignment
     * is not overwritten.
     */
    @SerializedName("tool")
    private var tool: String? = null

    companion object {
        // Hotfix redirect; when set, a patch may take over the constructor.
        @JvmField
        var redirector2: ChangeQuickRedirect? = null
    }

    init {
        val redirect = redirector2
        if (redirect == null || !PatchProxy.a(
                tool, prompt, setting, inspirationId, templateInfo, reqExtra, materials, this, redirect, false, 6004
            ).a
        ) {
            this.tool = tool
        }
    }
}
