package com.bytedance.dreamina.albumapi.model

/**
 * @param offset 偏移量
 * @param hasMore 是否还有更多数据
 * @param data 数据列表
 */
data class AssetResponseData(
    val offset: Long = 0L,
    val hasMore: Boolean = true,
    val errorCode: Int? = 0,
    val errorMsg: String? = "",
    val data: List<MediaResource> = emptyList()
) {

    /**
     * A null errorCode counts as failure; only an explicit 0 succeeds.
     */
    val isSuccess: Boolean get() = errorCode != null && errorCode == 0
}
