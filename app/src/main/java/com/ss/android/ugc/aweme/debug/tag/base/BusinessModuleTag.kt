package com.ss.android.ugc.aweme.debug.tag.base

/**
 * Parent of the tags grouped by business module; closed by default.
 */
open class BusinessModuleTag : LocalTestTag()
