/*
 * Holds the fields shared by video generation requests, keyed for Gson by @SerializedName. It has
 * the same fields as IImageParamsBase, except that setting is a VideoSetting. Its parameter order
 * differs from the image base (reqExtra comes before isFinished and templateInfo after it), but
 * subclasses pass named arguments and do not depend on it. mode defaults to
 * EOperationMode.CREATE's value and isFinished to false.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

open class IVideoParamsBase(
    mode: String = EOperationMode.CREATE.value,
    prompt: String?,
    setting: VideoSetting?,
    promptSugId: String? = null,
    inspirationId: String?,
    materials: List<Any>? = null,
    reqExtra: ReqExtra?,
    isFinished: Boolean? = false,
    templateInfo: String? = null,
    extra: Map<String, String>? = null
):IPromptParams{

    @SerializedName("mode")
    private var mode:String? = null

    @SerializedName("prompt")
    private var prompt: String? = null

    @SerializedName("setting")
    private var setting: VideoSetting? = null

    @SerializedName("promptSugId")
    private var promptSugId: String? = null

    @SerializedName("inspirationId")
    private var inspirationId: String? = null

    @SerializedName("materials")
    private var materials: List<Any>? = null

    @SerializedName("reqExtra")
    private var reqExtra: ReqExtra? = null

    @SerializedName("isFinished")
    private var isFinished: Boolean? = null

    @SerializedName("templateInfo")
    private var templateInfo:String? = null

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
        // All ten fields are assigned together or not at all. If the patch call takes over, they
        // stay null, defaults included, and subclass init blocks still run afterwards.
        if (redirect == null || !PatchProxy.a(mode, prompt, setting, promptSugId, inspirationId, materials, reqExtra, isFinished, templateInfo, extra, this, redirect, false, 6025).a) {
            this.mode = mode
            this.prompt = prompt
            this.setting = setting
            this.promptSugId = promptSugId
            this.inspirationId = inspirationId
            this.materials = materials
            this.reqExtra = reqExtra
            this.isFinished = isFinished
            this.templateInfo = templateInfo
            this.extra = extra
        }
    }


}
