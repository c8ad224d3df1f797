/*
 * Holds one page of song results parsed by Gson: the songs and filter_songs lists, paging data
 * (has_more, a cursor and next_offset) and request metadata. Only songs can be read or changed
 * from outside the class.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

/**
 * The cursor is read from new_cursor or next_cursor; if both keys appear, Gson keeps whichever one
 * it reads last.
 */
data class Songs(
    @SerializedName("has_more")
    private var hasMore: Boolean = false,
    @SerializedName("new_cursor", alternate = ["next_cursor"])
    private var newCursor: Int = 0,
    @SerializedName("is_public")
    private var isPublic: Boolean = false,
    @SerializedName("songs")
    var songs: List<SongItem>? = null,
    @SerializedName("filter_songs")
    private var filterSongs: List<SongItem>,
    @SerializedName("search_id")
    private var searchId: String? = null,
    @SerializedName("request_id")
    private var requestId: String? = null,
    @SerializedName("next_offset")
    private var nextOffset: Int = 0,
    @SerializedName("query_song_name")
    private var querySongName: String? = null,
    @SerializedName("extra")
    private var extra: String? = null,
    @SerializedName("is_link_search")
    private var linkSearchInt: Int? = null
)
