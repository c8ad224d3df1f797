/*
 * Combines background-play, play and prepare configuration into one interface, with a shared
 * companion mute flag that starts true and is read through isMuted.
 */
package com.bytedance.metasdk.auto

import com.bytedance.metaautoplay.background.IBackgroundPlay
import com.bytedance.metaautoplay.pinterface.PlayConfig
import com.bytedance.metaautoplay.prepare.PrepareConfig

interface MetaAutoConfig: IBackgroundPlay, PlayConfig, PrepareConfig {

    companion object {

        /**
         * 默认的mute状态
         */
        private var muted = true

        fun isMuted(): Boolean {
            return muted
        }
    }
}
