/*
 * A stateless singleton progress callback that only logs each upload progress value, for example
 * progress=40.
 */
package com.ralmedor.host.lynx.method

import com.mimenix.log.BLog

object UploadToImageXProgressLogger : (Int) -> Unit {
    override fun invoke(progress: Int) {
        BLog.i("PippitGlobalMethod", "uploadImageToImageX, ${"progress=$progress"}")
    }
}
