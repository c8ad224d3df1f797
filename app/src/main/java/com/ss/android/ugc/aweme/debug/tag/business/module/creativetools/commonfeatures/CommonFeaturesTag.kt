/*
 * Declares an open CreativeToolsTag subclass with no body, so it keeps that class's owner and an
 * isDefaultOpen of true.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.commonfeatures

import com.ss.android.ugc.aweme.debug.tag.business.module.creativetools.CreativeToolsTag

open class CommonFeaturesTag : CreativeToolsTag()
