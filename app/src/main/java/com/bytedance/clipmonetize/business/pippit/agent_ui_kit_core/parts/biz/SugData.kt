package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

/**
 * 建议数据类
 * 
 * 示例：
 * {
 *   "userPromptI18nKey": "agent_chat_auto_import_message",
 *   "userPrompt": "Import all",
 *   "useImageList": [...],
 *   "useVideoList": [...],
 *   "fileList": [...],
 *   "urlList": [],
 *   "sugID": "sug32926b4e-6c10-46",
 *   "sugType": "auto_import"
 * }
 * 注意：必须保持默认值，否则 Kotlin 序列化时，某些字段缺失时，无法使用 key value 形式进行序列化
 */
@Serializable
data class SugData(
    val userPromptI18nKey: String? = null,
    val userPrompt: String? = null,
    val useImageList: List<ImageType> = emptyList(),
    val useVideoList: List<UploadVideo> = emptyList(),
    val fileList: List<UploadFile> = emptyList(),
    val urlList: List<String> = emptyList(),
    val sugID: String? = null,
    @Serializable(with = SugTypeSerializer::class)
    val sugType: SugType? = null,
)
