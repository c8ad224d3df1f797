/*
 * Declares an open, empty MainStructureTag subclass for other tags to build on.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.music

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class MusicTag : MainStructureTag()
