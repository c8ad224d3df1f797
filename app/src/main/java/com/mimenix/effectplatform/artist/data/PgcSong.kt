/*
 * Pairs a song's common attributes with its author. As a plain class rather than a data class, it
 * gets value equality only from the overrides below, which defer to the equals and hashCode of
 * CommonAttr and ArtistAuthor.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

class PgcSong(
    @SerializedName("common_attr")
    val commonAttr: CommonAttr = CommonAttr.emptyCommonAttr,

    @SerializedName("author")
    val author: com.mimenix.effectplatform.artist.data.ArtistAuthor = com.mimenix.effectplatform.artist.data.ArtistAuthor.emptyAuthor
) {

    override fun equals(other: Any?): Boolean {
      return if (this === other) true
        else if (other !is PgcSong) false
        else if (commonAttr != other.commonAttr) false
        else if (author != other.author) false
        else true
    }

    override fun hashCode(): Int {
      var result = commonAttr.hashCode()
      result = 31 * result + author.hashCode()
      return result
    }

    override fun toString(): String {
      // The text form embeds each part's own toString output.
      return "PgcSong(commonAttr=$commonAttr, author=$author)"
    }
}
