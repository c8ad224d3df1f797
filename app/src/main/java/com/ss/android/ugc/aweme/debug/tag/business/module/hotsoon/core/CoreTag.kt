/*
 * Open, empty HotsoonTag subclass that gives core debug tags a shared parent type.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.hotsoon.core

import com.ss.android.ugc.aweme.debug.tag.business.module.hotsoon.HotsoonTag

open class CoreTag : HotsoonTag()
