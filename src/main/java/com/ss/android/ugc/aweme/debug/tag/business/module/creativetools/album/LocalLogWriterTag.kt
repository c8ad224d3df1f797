package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.album

/**
 * Overrides the owner but not isDefaultOpen, so it starts enabled via CreativeToolsTag.
 */
class LocalLogWriterTag : AlbumTag() {

    override fun getDescription(): String = "日志本地写入能力"

    override fun getOwner(): String = "owner.c@company.example"

}
