package com.android.ttcjpaysdk.integrated.counter.beans

import com.android.ttcjpaysdk.base.CJPayHostInfo

/**
 * What the integrated counter's screens share while one payment runs: the host (app, merchant,
 * title) that opened it. The outer-pay entry sets it before the counter starts.
 */
class ShareData {
    companion object {
        @JvmField
        var hostInfo: CJPayHostInfo = CJPayHostInfo()
    }
}
