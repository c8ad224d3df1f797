package com.bytedance.ralmedor.delegate

/**
 * 上报回调，不做任何处理
 */
val ReportCallback: (Any?) -> Unit = {}
