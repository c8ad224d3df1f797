/*
 * Declares a final AlbumTag subclass with its own description and owner strings; it keeps the
 * isDefaultOpen value of true inherited through AlbumTag.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.album

class MemoriesTopUIDebugTag : AlbumTag() {

    override val description get(): String = "Memories Top UI Module 长按上传文件拿到tos地址"

    override val owner get(): String = "owner.c@company.example"

}
