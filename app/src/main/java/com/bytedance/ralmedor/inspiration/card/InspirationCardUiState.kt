package com.bytedance.ralmedor.inspiration.card

/**
 * 灵感卡片 UI 状态
 */
data class InspirationCardUiState(
    val id: String,
    val coverUrl: String,
    val coverAspectRatio: Float,
    val isVideo: Boolean,
    val showVideoBadge: Boolean,
    val videoUrl: String?,
    val videoPxWidth: Int,
    val videoPxHeight: Int,
    val title: String?,
    val avatarUrl: String,
    val nickname: String,
    val isLiked: Boolean,
    val likeCountText: String,
    val cardType: InspirationCardType = InspirationCardType.TEMPLATE,
    val showTypeMetadata: Boolean = false,
    val typeMetadataText: String? = null,
    val coverTags: List<InspirationCardCoverTag> = emptyList(),
    val style: InspirationCardStyle = InspirationCardStyle.NORMAL,
    val showAuthor: Boolean = true,
    val showLike: Boolean = true,
    val interactionPlacement: InspirationCardInteractionPlacement = InspirationCardInteractionPlacement.OUTER,
    val usageCountText: String? = null,
    val materialPreview: InspirationCardMaterialPreview? = null,
    val quickCreateTitle: String? = null,
    val reviewStatus: InspirationCardReviewStatus? = null,
    val hotspot: InspirationHotspotCardUiState? = null,
    val shouldUseDecodedVideoSizeForCrop: Boolean = false,
    val allowAudioOnly: Boolean = false,
)
