package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

import com.ss.android.ugc.aweme.debug.tag.business.module.im.IMTag

/**
 * Parent of the IM business debug tags.
 */
open class BusinessTag : IMTag()
