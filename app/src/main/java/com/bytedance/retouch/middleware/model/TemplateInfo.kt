package com.bytedance.retouch.middleware.model

/**
 * 资源信息
 * @property templateId String 资源id
 * @property templateGroupId String 资源分组信息
 * @property templateGroupName String 资源分组名称
 * @property isBusinessTemplate Boolean
 */
data class TemplateInfo(
    val templateId: String = "",
    val templateGroupId: String = "",
    val templateGroupName: String = "",
    val isBusinessTemplate: Boolean = false,
)
