package com.ss.android.ugc.aweme.debug.tag.business.module.im.notice

import com.ss.android.ugc.aweme.debug.tag.business.module.im.IMTag

/**
 * Parent of the IM notice debug tags.
 */
open class NoticeTag : IMTag()
