package com.bytedance.pippit.inputbox.marketing

/**
 * NotMarketing gives an all-default resolution. Ready carries only the snapshot, and Blocked
 * carries only a user-facing message.
 */
internal fun MarketingSubmitSnapshotResult.toSubmitResolution(): MarketingSubmitResolution {
    return when (this) {
        MarketingSubmitSnapshotResult.NotMarketing -> MarketingSubmitResolution()
        is MarketingSubmitSnapshotResult.Ready -> MarketingSubmitResolution(snapshot = snapshot)
        is MarketingSubmitSnapshotResult.Blocked -> MarketingSubmitResolution(
            blockMessage = reason.message(),
        )
    }
}

/**
 * This when has no else branch, so adding a block reason fails compilation until it gets a
 * message.
 */
private fun MarketingSubmitBlockReason.message(): String = when (this) {
    MarketingSubmitBlockReason.MATERIAL_PREPARING ->
        "素材处理中，请稍后发送"

    MarketingSubmitBlockReason.MATERIAL_PREPARE_FAILED,
    MarketingSubmitBlockReason.MISSING_ASSET_IDENTITY,
        -> "素材处理失败，请重新上传或删除"

    MarketingSubmitBlockReason.EMPTY_MARKETING_INPUT ->
        "请选择模板或补充创作内容"

    MarketingSubmitBlockReason.INVALID_TEMPLATE,
    MarketingSubmitBlockReason.INVALID_HOOK,
    MarketingSubmitBlockReason.INVALID_VISUAL_STYLE,
        -> "创意选择已失效，请重新选择"
}
