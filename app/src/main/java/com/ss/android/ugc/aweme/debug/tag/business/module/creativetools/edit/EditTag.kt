package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.edit

import com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.CreativeToolsTag

/**
 * Parent of the creative-tools edit debug tags; open by default as CreativeToolsTag is.
 */
open class EditTag : CreativeToolsTag()
