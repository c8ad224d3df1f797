/*
 * Holds the fields shared by image generation requests, written to JSON under the keys given by
 * @SerializedName. Subclasses pass their arguments by name and add their own tool key. This init
 * runs before any subclass field initializer or init block. Defaults are: mode is
 * EOperationMode.CREATE's value, isFinished is false, and promptSugId, materials, templateInfo and
 * extra are null.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

open class IImageParamsBase(
    mode: String = EOperationMode.CREATE.value,
    prompt: String?,
    setting: IImageSetting?,
    promptSugId: String? = null,
    inspirationId: String?,
    materials: List<Any>? = null,
    templateInfo: String? = null,
    reqExtra: ReqExtra?,
    isFinished: Boolean? = false,
    extra: Map<String, String>? = null
):IPromptParams {

    /**
     * Every field starts null and gets its value only in the init block below, which must stay
     * after these declarations or their = null initializers would erase the assigned values.
     */
    @SerializedName("mode")
    private var mode:String? = null

    @SerializedName("prompt")
    private var prompt: String? = null

    @SerializedName("setting")
    private var setting: IImageSetting? = null

    @SerializedName("promptSugId")
    private var promptSugId: String? = null

    @SerializedName("inspirationId")
    private var inspirationId: String? = null

    @SerializedName("materials")
    private var materials:List<Any>? = null

    @SerializedName("templateInfo")
    private var templateInfo:String? = null

    @SerializedName("reqExtra")
    private var reqExtra:ReqExtra? = null

    @SerializedName("isFinished")
    private var isFinished: Boolean? = null

    @SerializedName("extra")
    private var extra:Map<String, String>? = null

    companion object{
        const val VERSION = 8

        // Hotfix redirect; when set, a patch may take over the constructor.
        @JvmField
        var redirector: ChangeQuickRedirect? = null
    }

    init {
        val redirect = redirector
        // When a redirector is set and the patch call's a flag is true, none of the ten fields is
        // assigned, so all stay null, mode and isFinished included despite their defaults.
        if (redirect == null || !PatchProxy.a(
                mode,
                prompt,
                setting,
                promptSugId,
                inspirationId,
                materials,
                templateInfo,
                reqExtra,
                isFinished,
                extra, this, redirect, false, 6006).a) {
            this.mode = mode
            this.prompt = prompt
            this.setting = setting
            this.promptSugId = promptSugId
            this.inspirationId = inspirationId
            this.materials = materials
            this.templateInfo = templateInfo
            this.reqExtra = reqExtra
            this.isFinished = isFinished
            this.extra = extra
        }
    }

}
