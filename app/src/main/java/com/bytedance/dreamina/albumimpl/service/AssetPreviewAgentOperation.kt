package com.bytedance.dreamina.albumimpl.service

/**
 * The four asset preview operations. settingsKey is the operation's key in the asset settings
 * (AssetConfig); prompt is the text the unified agent opens with, the same as the Lynx fallback's.
 */
enum class AssetPreviewAgentOperation(val settingsKey: String, val prompt: String) {
    AddToConversation("addToChat", ""),
    UltraHd("hd", "提升这张图片的分辨率"),
    ImageToLive("gif", "把这张图片变成视频"),
    GenerateSimilar("generateSame", "生成相似图片"),
}
