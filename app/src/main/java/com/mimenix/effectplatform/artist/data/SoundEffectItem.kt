/*
 * Describes one sound effect, either parsed from JSON by Gson or built from an ArtistEffectItem.
 * The companion factory flattens the item's audioEffect, commonAttr and author parts into this
 * single flat shape. Every field is private, so callers read the result only through the three
 * getters at the end.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.business.BusinessInfo

/**
 * The defaults describe an empty item: status 1, source set to the library id, empty strings and
 * the empty BusinessInfo.
 */
data class SoundEffectItem(
    @SerializedName("id")
    private var id: Long = 0L,
    @SerializedName("status")
    private var status: Int = 1,
    @SerializedName("title")
    private var title: String = "",
    @SerializedName("duration")
    private var duration: Long = 0,
    @SerializedName("preview_url")
    private var previewUrl: String = "",
    @SerializedName("author")
    private var author: String = "",
    @SerializedName("has_favorited")
    private var isFavorited: Boolean = false,
    private var sourcePlatform: Int = Constants.Source.Lib.id,
    private var avatar: String = "",
    private var filePath: String = "",
    private var uid: String = "",
    private var addSource: String = "",
    private var requestId: String = "",
    @SerializedName("statistics")
    private var statistics: Statistics? = null,
    private var effectId: String = "",
    private var businessInfo: BusinessInfo = BusinessInfo.emptyBusinessInfo
) {
    companion object {
        /**
         * requestId does not come from the effect item; it defaults to an empty string, so a
         * caller that wants the item tied to a request must pass it in.
         */
        fun fromArtistEffectItem(
            effectItem: ArtistEffectItem,
            requestId: String = ""
        ): SoundEffectItem {
            val audioEffect = effectItem.audioEffect
            val commonAttr = effectItem.commonAttr
            // previewUrl takes the last entry of itemUrls, so [a, b] gives b, and an empty string
            // when the list is null or empty; the author's name, avatar and id become author,
            // avatar and uid.
            return SoundEffectItem(
                id = commonAttr.id.toLong(),
                effectId = commonAttr.effectId,
                status = audioEffect.status,
                title = commonAttr.title,
                duration = audioEffect.duration,
                previewUrl = commonAttr.itemUrls?.lastOrNull() ?: "",
                author = effectItem.author.name,
                isFavorited = effectItem.commonAttr.hasFavorited,
                sourcePlatform = effectItem.commonAttr.source,
                avatar = effectItem.author.avatarUrl,
                filePath = effectItem.filePath,
                uid = effectItem.author.authorId,
                addSource = commonAttr.addSource,
                requestId = requestId,
                // the usage count goes into the usageCount slot
                statistics = commonAttr.statistics?.run {
                    // The favorite, add and template counts stay null here; if commonAttr has no
                    // statistics, the field stays null rather than holding an empty Statistics.
                    Statistics(usageCount = usageCount)
                },
                businessInfo = CommonAttr.toBusinessInfo(commonAttr)
            )
        }
    }

    /**
     * When the factory builds the item, id is commonAttr.id converted to Long.
     */
    fun getId() = this.id
    fun getPreviewUrl() = this.previewUrl
    fun getEffectId() = this.effectId
}
