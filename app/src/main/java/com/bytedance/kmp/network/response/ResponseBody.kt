/*
 * Abstract response payload whose data callers read through the Okio Source that source() returns.
 */
package com.bytedance.kmp.network.response

import okio.Source

abstract class ResponseBody {
    abstract fun source(): Source
}
