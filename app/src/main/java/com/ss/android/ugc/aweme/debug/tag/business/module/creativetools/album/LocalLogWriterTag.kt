/*
 * Declares a final AlbumTag subclass that sets a description and replaces the inherited owner,
 * while isDefaultOpen stays true through CreativeToolsTag.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.album

class LocalLogWriterTag : AlbumTag() {

    override val description get(): String = "日志本地写入能力"

    override val owner get(): String = "owner.c@company.example"

}
