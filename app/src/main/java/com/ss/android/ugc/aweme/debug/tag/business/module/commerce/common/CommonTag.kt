package com.ss.android.ugc.aweme.debug.tag.business.module.commerce.common

import com.ss.android.ugc.aweme.debug.tag.business.module.commerce.CommerceTag

/**
 * Parent of the commerce debug tags shared across commerce features.
 */
open class CommonTag : CommerceTag()
