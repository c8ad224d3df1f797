/*
 * Builds a video request for a caller-chosen tool that has no default. prompt and setting are
 * always passed to IVideoParamsBase as null. The base stores inspirationId, materials, reqExtra
 * and templateInfo first. This init then sets tool unless the hotfix patch call's a flag is true.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class INestVideoParams(tool:String, inspirationId: String?, templateInfo: String?, reqExtra: ReqExtra?, materials: List<Any>?):
    IVideoParamsBase(
    prompt = null,
    setting = null,
    inspirationId = inspirationId,
    materials = materials,
    reqExtra = reqExtra,
    templateInfo = templateInfo
) {
    @SerializedName("tool")
    private var tool:String? =null

    companion object {
        // Hotfix redirect; when set, a patch may take over the constructor.
        @JvmField
        var redirector4: ChangeQuickRedirect? = null
    }

    init {
        val redirect = redirector4
        if (redirect == null || !PatchProxy.a(
                tool, inspirationId, templateInfo, reqExtra, materials, this, redirect, false, 6012
            ).a
        ) {
            this.tool = tool
        }
    }
}
