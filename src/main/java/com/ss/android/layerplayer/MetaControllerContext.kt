/*
 * onPrivacyOk starts the shared screen-orientation listener, then passes the same privacy signal
 * on to HeadsetHelperOpt.
 */
package com.ss.android.layerplayer

import com.ss.android.layerplayer.context.Keeper
import com.ss.android.layerplayer.headset.HeadsetHelperOpt

object MetaControllerContext {

    fun onPrivacyOk() {
        // 初始化监听屏幕旋转方向监听
        Keeper.KEEPER.initScreenOrientationEventListener()
        HeadsetHelperOpt.onPrivacyOk()
    }
}
