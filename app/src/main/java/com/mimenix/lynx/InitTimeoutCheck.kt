package com.mimenix.lynx

import com.bytedance.services.apm.api.EnsureManager

object InitTimeoutCheck {

    // Reports that module initialization ran out of time
    fun checkInited(initTime: Long) {
        // The elapsed init time is included so reports show how long it took.
        EnsureManager.ensureNotReachHere("init HybridLynxModule out of time: " + initTime)
    }
}
