/*
 * Declares an open MainStructureTag subclass with no members, ready for other tags to extend.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.common

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class CommonTag : MainStructureTag()
