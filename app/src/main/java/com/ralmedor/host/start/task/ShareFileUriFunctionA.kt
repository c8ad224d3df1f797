/*
 * Turns a file path into a Uri by wrapping the path in a file wrapper and converting that wrapper.
 */
package com.ralmedor.host.start.task

import android.net.Uri
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.ext.toUri

object ShareFileUriFunctionA : (String) -> Uri {
    override fun invoke(path: String): Uri {
        return PolarisFileWrapper(path).toUri()
    }
}
