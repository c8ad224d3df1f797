package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

/**
 * 图片工具类
 * 纯函数，处理图片相关的工具方法
 */
object ImageUtils {
    
    /**
     * 选择最佳预览图 URL
     * 优先级：高清 > 中等 > 低清 > 原始 URL
     * @param type 图片类型数据，可能为 null
     * @return 最佳预览图 URL，如果 type 为 null 或所有字段都为空则返回 null
     */
    fun pickPreviewUrl(type: ImageType?): String? =
        type?.previewHigh ?: type?.previewMedium ?: type?.previewLow ?: type?.url
    
    /**
     * 获取有效的图片宽度
     * @param type 图片类型数据，可能为 null
     * @return 有效的宽度值（> 0），无效时返回 null
     */
    fun getValidWidth(type: ImageType?): Int? {
        val width = type?.metadata?.width
        // Zero or negative values count as missing and yield null, the same as an absent field.
        return if (width != null && width > 0) width else null
    }
    
    /**
     * 获取有效的图片高度
     * @param type 图片类型数据，可能为 null
     * @return 有效的高度值（> 0），无效时返回 null
     */
    fun getValidHeight(type: ImageType?): Int? {
        val height = type?.metadata?.height
        return if (height != null && height > 0) height else null
    }
    
    /**
     * 从宽高比字符串计算宽高比（width/height）
     * 支持格式："16:9", "4:3", "1:1" 等
     * @param type 图片类型数据，可能为 null
     * @return 计算得到的宽高比（width/height），无效时返回 null
     */
    fun getAspectRatio(type: ImageType?): Float? {
        if (type == null) return null
        
        // 优先从 ratio 字段解析
        type.metadata?.ratio?.let { ratioStr ->
            if (ratioStr.isNotBlank()) {
                try {
                    // "16:9" gives 16f / 9f ≈ 1.78. Strings like "16:9:1" or "16x9" fail the size
                    // check and fall through to width and height.
                    val parts = ratioStr.split(":")
                    if (parts.size == 2) {
                        val ratioWidth = parts[0].toFloatOrNull()
                        val ratioHeight = parts[1].toFloatOrNull()
                        // A zero or negative height is rejected, so no division by zero. A valid
                        // ratio string wins over width and height, even when they disagree.
                        if (ratioWidth != null && ratioHeight != null && ratioWidth > 0 && ratioHeight > 0) {
                            return ratioWidth / ratioHeight
                        }
                    }
                } catch (e: Exception) {
                    // 忽略解析错误
                }
            }
        }
        
        // 如果 ratio 字段不可用，尝试从 width 和 height 计算
        val width = type.metadata?.width
        val height = type.metadata?.height
        // Fallback example: width 1080 and height 1920 give 0.5625.
        if (width != null && height != null && width > 0 && height > 0) {
            return width.toFloat() / height.toFloat()
        }
        
        return null
    }
}
