/*
 * Open, empty HotsoonTag subclass that gives advertise debug tags a shared parent type.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.hotsoon.advertise

import com.ss.android.ugc.aweme.debug.tag.business.module.hotsoon.HotsoonTag

open class AdvertiseTag : HotsoonTag()
