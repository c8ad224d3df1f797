/*
 * Makes the library's FallbackLatchProcess usable as a LatchForVega.Process; onDispose is
 * overridden with an empty body, so disposal adds nothing of its own.
 */
package com.lm.components.lynx.latch.internal

import com.bytedance.android.latch.LatchOptions
import com.bytedance.android.latch.LatchProcessOptions
import com.bytedance.android.latch.internal.defaultImpl.FallbackLatchProcess
import com.lm.components.lynx.latch.LatchForVega

class LatchFallbackProcessForVega(options: LatchOptions, processOptions: LatchProcessOptions) :
    FallbackLatchProcess(options, processOptions), LatchForVega.Process {
    override fun onDispose() {
    }
}
