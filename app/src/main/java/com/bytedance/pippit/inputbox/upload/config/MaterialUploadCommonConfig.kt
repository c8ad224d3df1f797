package com.bytedance.pippit.inputbox.upload.config

/**
 * 素材上传的通用策略配置，不与上传场景强绑定的策略项。
 *
 * 说明：
 * - 控制是否需要安全审核、是否同步到业务侧素材列表、是否允许 Inspiration 素材源、是否允许 assetId 素材源。
 *
 * @property shouldSecurityCheck 素材是否需要安全审核
 * @property shouldSyncBizAsset 上传素材是否同步到业务侧素材列表
 * @property allowInspirationSource 是否允许使用 Inspiration 素材源
 * @property allowAssetIdSource 是否允许 assetId 作为素材来源
 * @property scene 场景标识
 * @property taskType 任务类型
 * @property agentName Agent 名称
 * @property clientExtra 客户端额外信息
 * @property imageAuditKey 图片审核 key，默认使用 pippit_remix_agent_user_input_image
 * @property videoAuditKey 视频审核 key，默认使用 pippit_remix_agent_user_input_video
 */
data class MaterialUploadCommonConfig(
    val shouldSecurityCheck: Boolean = true,
    val shouldSyncBizAsset: Boolean = true,
    val allowInspirationSource: Boolean = true,
    val allowAssetIdSource: Boolean = true,
            val scene: String = "",
    val taskType: String? = null,
    val agentName: String? = null,
    val clientExtra: String? = null,
        val imageAuditKey: String = "pippit_remix_agent_user_input_image",
        val videoAuditKey: String = "pippit_remix_agent_user_input_video",
) {
    /**
     * The empty companion object gives a receiver for extension functions on
     * MaterialUploadCommonConfig.Companion. The defaults above are not the resolver's fallbacks:
     * it uses false for shouldSyncBizAsset and derives allowInspirationSource from taskType.
     */
    companion object
}
