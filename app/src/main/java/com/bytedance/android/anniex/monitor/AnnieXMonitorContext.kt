/*
 * Mutable status holder for one card's monitoring, starting at its initial stage, phase, status,
 * scene and error domain.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.monitorV2.entity.UnifyErrorDomain

class AnnieXMonitorContext {
    var isFinished = false
    var isCached = false
    var stage = "init"
    var sceneType = AnnieXCardScene.NEW.value
    var phase = "begin"
    var status = "unknown"
    var errorDomain = UnifyErrorDomain.AnnieXUnifyErrorDomainReserved.errorDomain
}
