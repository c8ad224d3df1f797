/*
 * Converts a path string to a Uri through the file wrapper's toUri extension.
 */
package com.ralmedor.host.start.task

import android.net.Uri
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.ext.toUri

object ShareFileUriFunctionB : (String) -> Uri {
    override fun invoke(path: String): Uri {
        return PolarisFileWrapper(path).toUri()
    }
}
