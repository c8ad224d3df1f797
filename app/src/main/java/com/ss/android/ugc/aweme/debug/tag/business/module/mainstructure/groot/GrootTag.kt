/*
 * Declares an open MainStructureTag subclass with no members, usable as a base for other tags.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.groot

import com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag

open class GrootTag : MainStructureTag()
