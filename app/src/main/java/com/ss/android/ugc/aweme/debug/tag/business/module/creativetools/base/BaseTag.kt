package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.base

import com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.CreativeToolsTag

/**
 * Parent of the creative-tools base-ability debug tags; open by default as CreativeToolsTag is.
 */
open class BaseTag : CreativeToolsTag()
