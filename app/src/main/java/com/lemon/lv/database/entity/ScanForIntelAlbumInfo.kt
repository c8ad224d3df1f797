/*
 * Holds one record pairing a source project with a generated target project, plus its template,
 * cover, status flags, cut counts and cover-video size. Every parameter has a default, so a
 * no-argument instance can be built; fields declared as val stay fixed after construction, the
 * rest can be changed.
 */
package com.lemon.lv.database.entity

class ScanForIntelAlbumInfo(
    val sourceProjectId: String = "",
    targetProjectId: String = "",
    templateId: String = "",
    var status: Int = 1,
    val material: String = "",

    title: String = "",
    val cover: String = "",
    val updateTime: Long = 0,
    var hasLook: Boolean = false,
    var hasDraftDel: Boolean = false,
    var hasIntelligentAlbumDel: Boolean = false,
    sourceDraftEditType: String = "",
    var videoCut: Int = 0,
    val imageCut: Int = 0,
    val videoType: Int = 1,
    val momentRank: Int = 0,
    coverVideo: String = "",
    coverVideoWidth: Int = 0,
    coverVideoHeight: Int = 0
){
    /**
     * Plain constructor parameters are redeclared below as var properties initialised from the
     * argument, so these fields can be reassigned later, unlike sourceProjectId or cover.
     */
    var targetProjectId: String = targetProjectId

    var templateId: String = templateId

    var title: String = title

    var coverVideo: String = coverVideo

    var coverVideoWidth: Int = coverVideoWidth

    var coverVideoHeight: Int = coverVideoHeight

    var sourceDraftEditType: String = sourceDraftEditType

    override fun toString(): String {
        // The text lists identity, status, flags, videoType and momentRank but omits the cut
        // counts, coverVideo fields and sourceDraftEditType.
        return "ScanForIntelAlbumInfo(sourceProjectId='$sourceProjectId', targetProjectId='$targetProjectId', templateId='$templateId', " +
                "status=$status, material='$material', title='$title', cover='$cover', updateTime=$updateTime, " +
                "hasLook=$hasLook, hasDraftDel=$hasDraftDel, hasIntelligentAlbumDel=$hasIntelligentAlbumDel)," +
                " videoType=$videoType, momentRank=$momentRank"
    }

    companion object
}
