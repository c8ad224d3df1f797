/*
 * Speed model that adjusts nothing: getRefreshInterval always hands back the caller's default
 * interval.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.aweme.video.preload.api.IMLServiceSpeedModel

internal object DefMLServiceSpeedModel : IMLServiceSpeedModel {
    override fun getRefreshInterval(defInterval: Int) = defInterval
}
