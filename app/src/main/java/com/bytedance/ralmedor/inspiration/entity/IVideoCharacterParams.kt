/*
 * Builds an internal video request whose tool defaults to "DIGITALHUMAN" and adds a digital human
 * to the fields IVideoParamsBase stores. The base init assigns prompt, setting, inspirationId,
 * materials, reqExtra and templateInfo first. This init then assigns tool and digitalHuman
 * together, or neither when the hotfix patch call's a flag is true.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

internal class IVideoCharacterParams(tool:String = "DIGITALHUMAN",
                            digitalHuman: IOpenPromptDigitalHuman,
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
    private var tool:String? = null

    /**
     * The parameter is non-null, but the field is nullable because it is null until the init block
     * runs and stays null if the patch call takes over.
     */
    @SerializedName("digitalHuman")
    private var digitalHuman: IOpenPromptDigitalHuman? = null

    companion object {
        // Hotfix redirect; when set, a patch may take over the constructor.
        @JvmField
        var redirector5: ChangeQuickRedirect? = null
    }

    init {
        val redirect = redirector5
        if (redirect == null || !PatchProxy.a(
                tool, digitalHuman, prompt, setting, inspirationId, templateInfo, reqExtra, materials, this, redirect, false, 6023
            ).a
        ) {
            this.tool = tool
            this.digitalHuman = digitalHuman
        }

    }
}
