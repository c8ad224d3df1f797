package com.ss.android.ugc.aweme.debug.tag.base

/**
 * Parent of the tags that switch app-wide debug behaviour; closed by default.
 */
open class GlobalTag : LocalTestTag()
