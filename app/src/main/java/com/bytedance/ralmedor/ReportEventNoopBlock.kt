package com.bytedance.ralmedor

/** 上报事件的空回调 */
internal val ProducerFragment.ReportEventNoopBlock
    get() = { _: Any? -> }
