package com.mimenix.libmedia

data class PlayInfo(
    var url: String,
    var ratio: Int,
    var qualityType: String,
    var isByteVC1: Boolean,
    var sizeLevel: Int,
    var codec: String,
    var urlList: List<String>
) {
    /** PCDN key of this rendition; empty unless the feed gives one. */
    var pcdnKey: String = ""

    /** Bitrate of this rendition, when known. */
    var bitrate: Int? = null

    /**
     * Leaves out sizeLevel, codec and urlList.
     */
    override fun toString(): String {
        return "url: " + url + ", ratio: " + ratio + " , qualityType: " + qualityType + " , isByteVC1 : " + isByteVC1
    }
}
