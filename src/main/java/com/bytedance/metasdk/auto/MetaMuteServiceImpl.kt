/*
 * Reports mute status by reading MetaAutoConfig's shared companion flag.
 */
package com.bytedance.metasdk.auto

import com.bytedance.meta.service.IMetaMuteService

class MetaMuteServiceImpl: IMetaMuteService {
    override fun currentMuteStatus(): Boolean {
        return MetaAutoConfig.isMuted()
    }
}
