/*
 * Declares an open, empty CreativeToolsTag subclass that inherits its owner and an isDefaultOpen
 * value of true.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.avapi

import com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.CreativeToolsTag

open class AVApiTag : CreativeToolsTag()
