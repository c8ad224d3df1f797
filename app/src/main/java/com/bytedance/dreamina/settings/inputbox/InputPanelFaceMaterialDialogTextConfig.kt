/*
 * Holds the texts of the face-material dialog, with built-in defaults, as a Gson-mapped config.
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor, and JSON that
 * lacks a key keeps that key's default text.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class InputPanelFaceMaterialDialogTextConfig(
    @SerializedName("title")
    val title: String = "检测到真人人脸",
    @SerializedName("has_role_message")
    val hasRoleMessage: String = "当前模型不支持真人人脸作为素材添加。是否替换为你的真人角色？",
    @SerializedName("has_role_action")
    val hasRoleAction: String = "替换",
    @SerializedName("no_role_message")
    val noRoleMessage: String = "当前模型不支持真人人脸作为素材添加。推荐你创建真人角色，在视频里保持一致性，创作更省心。",
    @SerializedName("no_role_action")
    val noRoleAction: String = "去创建我的真人角色"
): IConfig<InputPanelFaceMaterialDialogTextConfig> {
    override fun create(): InputPanelFaceMaterialDialogTextConfig {
        return createDefault()
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    /**
     * Each call builds a new instance that holds only the default texts.
     */
    fun createDefault() = InputPanelFaceMaterialDialogTextConfig()
}
