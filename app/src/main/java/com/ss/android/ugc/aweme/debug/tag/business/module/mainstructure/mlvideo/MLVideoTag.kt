/*
 * Declares an open MainStructureTag subclass with no members that other tags can extend.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.mlvideo

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class MLVideoTag : MainStructureTag()
