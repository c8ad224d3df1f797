/*
 * Declares an open, memberless subclass of MainStructureTag for other tags to extend.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.playlet

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class PlayletTag : MainStructureTag()
