/*
 * Declares an open MainStructureTag subclass with no members for other tags to extend.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.hotspot

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class HotspotTag : MainStructureTag()
