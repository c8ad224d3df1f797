/*
 * Singleton entry point whose manager is a new TTFaceModelManager, built on the first
 * getFaceModelManager call and logged when splash optimisation is enabled.
 */
package com.mimenix.libeffect.manager.face

import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

object TTFaceModelManagerCompact : AbsTTFaceModelManagerCompact() {
    override fun createManager(): ITTFaceModelManager {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("FaceModelRepository", "createImpl, download")
        }

        return TTFaceModelManager()
    }
}
