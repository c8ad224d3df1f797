package com.bytedance.pippit.inputbox.upload

/**
 * 素材安全审核拦截结果，记录被拦截的 `attachmentId`。
 */
data class FaceMaterialSecurityBlock(
    val attachmentIds: List<String>,
)
