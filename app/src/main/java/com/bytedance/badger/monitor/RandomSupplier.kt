/*
 * Supplies a Random: the calling thread's ThreadLocalRandom on API 21 and later, or a newly
 * created java.util.Random on older releases.
 */
package com.bytedance.badger.monitor

import android.os.Build
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal object RandomSupplier : () -> Random {
    override fun invoke(): Random {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ThreadLocalRandom.current()
        } else {
            Random()
        }
    }
}
