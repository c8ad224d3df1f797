/*
 * Declares an open base that both danmaku tags extend; it adds no members of its own.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.mvideo

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class MVideoTag : MainStructureTag()
