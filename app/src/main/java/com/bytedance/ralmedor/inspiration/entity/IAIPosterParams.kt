/*
 * Builds image request parameters for a tool that defaults to "IMAGE_POSTER". The rest goes by
 * name to IImageParamsBase, which assigns its fields before this class's init runs. tool is then
 * set only when the redirector is null or the patch call's a flag is false.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class IAIPosterParams(tool: String = "IMAGE_POSTER", prompt: String?, setting: IImageSetting?, inspirationId: String?, templateInfo: String? = null,
                      reqExtra: ReqExtra?,
                      materials: List<Any>? = null)
    :IImageParamsBase(
    prompt = prompt,
    setting = setting,
    inspirationId = inspirationId,
    materials = materials,
    templateInfo = templateInfo,
    reqExtra = reqExtra
) {
    /**
     * IImageParamsBase declares no "tool" key, so Gson sees a single field by this name; declaring
     * one in the base as well would make Gson reject the class for duplicate JSON names.
     */
    @SerializedName("tool")
    private var tool: String? = null

    companion object {
        // Hotfix redirect; when set, a patch may take over the constructor.
        @JvmField
        var redirector3: ChangeQuickRedirect? = null
    }

    init {
        val redirect = redirector3
        if (redirect == null || !PatchProxy.a(
                tool, prompt, setting, inspirationId, templateInfo, reqExtra, materials, this, redirect, false, 6005
            ).a
        ) {
            this.tool = tool
        }
    }
}
