/*
 * Declares an open, empty CreativeToolsTag subclass that keeps its owner and an isDefaultOpen of
 * true; LocalLogWriterTag, MemoriesTopUIDebugTag and DraftLocalLogWriterTag extend it.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.album

import com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.CreativeToolsTag

open class AlbumTag : CreativeToolsTag()
