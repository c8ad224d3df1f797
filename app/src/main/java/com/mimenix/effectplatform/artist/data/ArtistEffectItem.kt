/*
 * Holds one effect record parsed from JSON by Gson, where each named section (sticker, song, font,
 * video, recipe and others) is mapped to its own typed field. Every constructor parameter has a
 * default, so a record that carries only a few sections still builds, with the rest left at their
 * shared empty instances. The read-only properties all look through to commonAttr on each access,
 * so id, title, type and favourite state come from that one section.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName
import com.mimenix.effectplatform.artist.Constants

/**
 * Fields without a SerializedName, such as categoryId and filePath, are matched by Gson under
 * their Kotlin names; aigcParam is the only nullable section.
 */
data class ArtistEffectItem(
    @SerializedName("common_attr")
    val commonAttr: CommonAttr = CommonAttr.emptyCommonAttr,
    @SerializedName("sticker")
    val sticker: ArtistSticker = ArtistSticker.emptySticker,
    @SerializedName("word_art")
    val wordArt: ArtistWorkArt = ArtistWorkArt(),
    @SerializedName("audio_effect")
    val audioEffect: SongItem = SongItem.emptySongItem,
    @SerializedName("song")
    val song: SongItem = SongItem.emptySongItem,
    @SerializedName("author")
    val author: ArtistAuthor = ArtistAuthor.emptyAuthor,
    @SerializedName("font")
    val font: ArtistFont = ArtistFont.emptyFont,
    @SerializedName("collection")
    val collection: Collection = Collection.emptyCollection,
    @SerializedName("video")
    val video: Video = Video.emptyVideo,
    @SerializedName("recipe")
    val recipe: ArtistRecipe = ArtistRecipe.emptyRecipe,
    @SerializedName("text_template")
    val textTemplate: ArtistTextTemplate = ArtistTextTemplate.emptyTemplate,
    @SerializedName("search_rsp")
    val searchRsp: SearchRsp = SearchRsp(),
    val categoryId: String = "",
    val categoryName: String = "",
    val filePath: String = "",
    val artisSdkExtra: String = "",
    @SerializedName("filter")
    val filter: Filter = Filter(),
    @SerializedName("image")
    val image: Image = Image.emptyImage,
    @SerializedName("text_animation")
    val textAnim: ArtistTextAnim = ArtistTextAnim.emptyTextAnim,
    @SerializedName("order_info")
    val orderInfo: ArtistOrderInfo = ArtistOrderInfo.emptyArtistOrderInfo,
    val tagData: Any = Any(),
    @SerializedName("aigc_param")
    val aigcParam: AigcTextParam? = null,
    @SerializedName("subtitle_template")
    val subtitleTemplate: ArtistSubTitleTemplate = ArtistSubTitleTemplate.emptyTemplate,
    @SerializedName("clone_timbre")
    val cloneTimbre: CloneTimbre = CloneTimbre.emptyCloneTimbre,
    @SerializedName("digital_human")
    val artistDigitalHuman: ArtistDigitalHuman = ArtistDigitalHuman.emptyDigitalHuman,
    @SerializedName("animation")
    val videoAnim: ArtistVideoAnim = ArtistVideoAnim.emptyVideoAnim

) {

    // Computed on every read rather than stored, so it always reflects the current commonAttr.
    val hasFavorited: Boolean get() {
        return commonAttr.hasFavorited
    }

    val id: String get() {
        return commonAttr.id
    }

    val effectId: String
        get() = commonAttr.effectId

    val title: String get() {
        return commonAttr.title
    }

    // Converts the raw numeric type stored in commonAttr into the enum through fromId.
    val effectType: Constants.EffectType get() {
        return Constants.EffectType.fromId(commonAttr.effectType)
    }

    // Compares the raw id against the Video and Image ids directly, without going through fromId.
    val isVideoOrImage: Boolean get() {
        return commonAttr.effectType == Constants.EffectType.Video.id ||
            commonAttr.effectType == Constants.EffectType.Image.id
    }

    companion object {

        /**
         * Single shared instance built entirely from defaults.
         */
        val empty: ArtistEffectItem = ArtistEffectItem()
    }
}
