package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

/**
 * 发布的Story 相关信息
 * @param path 文件路径
 * @param commonAttrId 通用属性ID
 * @param format 格式
 * @param coverUrl 封面图片地址
 * @param durationMs 时长(毫秒)
 * @param templateId 模板ID
 */
data class PublishStoryInfo(
    val path: String = "",
    val commonAttrId: String = "",
    val format: String? = null,
    val coverUrl: String? = null,
    val durationMs: Long? = null,
    val templateId: String? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
