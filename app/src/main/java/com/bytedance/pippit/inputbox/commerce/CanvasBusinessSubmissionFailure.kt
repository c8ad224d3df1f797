package com.bytedance.pippit.inputbox.commerce

import com.lemon.lv.clipmonetize.util.NetworkError

/** Wraps the [NetworkError] that made a canvas business submission fail. */
class CanvasBusinessSubmissionFailure(val networkError: NetworkError) : Exception(networkError)
