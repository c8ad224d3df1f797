/*
 * Describes one song as Gson maps it from JSON, with a default for every field so that a missing
 * key leaves a usable value. Only previewUrl can change after construction. The companion holds
 * one shared empty song, and getNonNullPreviewUrl turns a null URL into an empty string.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class SongItem(@SerializedName("id") val id:Long = 0,
                    @SerializedName("status") val status:Int = -1,
                    @SerializedName("album") val album:String = "",
                    @SerializedName("title") val title:String = "",
                    @SerializedName("duration") val duration:Long = 0, /*播放时间*/
                    @SerializedName("preview_url") var previewUrl:String? = null, /*歌曲URL*/
                    @SerializedName("beats") val beats: Beats? = Beats.emptyBeats,
                    @SerializedName("pgc_author_name") val pgc_author_name: String = "",
                    @SerializedName("author") val author: String = "", /*作者*/
                    @SerializedName("is_commerce") val isCommerce: Boolean = false,
                    @SerializedName("commercial_scope") val commercialScope: Int = 1,
                    @SerializedName("paid_type") val paidType:String? = "",
                    val rank: Int = -1,
                    @SerializedName("copyright_limit") val copyright_limit: String = "",
                    @SerializedName("pgc_song_list") val pgcSongs: List<PgcSong>? = emptyList(),
                    @SerializedName("gen_type") val genType: Int = -1,
                    @SerializedName("tag") val tag: String = "",
                    @SerializedName("region") val region: String? = "",
                    @SerializedName("cover_url") val cover: CoverUrl = CoverUrl.emptyCoverUrl,
                    @SerializedName("origin") val origin : String? = ""){

    companion object {

        @JvmField
        val emptySongItem : SongItem = SongItem()

        fun getEmptySongItem() : SongItem {
            return emptySongItem
        }
    }

    // previewUrl is a nullable var, but this always returns a String, which is empty when the URL
    // is null.
    fun getNonNullPreviewUrl() : String {
        return previewUrl ?: ""
    }
}
