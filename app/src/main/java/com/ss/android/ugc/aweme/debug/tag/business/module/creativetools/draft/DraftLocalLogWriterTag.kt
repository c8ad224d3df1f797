/*
 * Declares a final class in the draft package that still extends AlbumTag, so it inherits an
 * isDefaultOpen of true from CreativeToolsTag; its description text is identical to
 * LocalLogWriterTag's.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.draft

import com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.album.AlbumTag

class DraftLocalLogWriterTag : AlbumTag() {

    override val description get(): String = "日志本地写入能力"

    override val owner get(): String = "owner.c@company.example"

}
