/*
 * Declares an open MainStructureTag subclass with no members for other tags to extend.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.explore

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class ExploreTag : MainStructureTag()
