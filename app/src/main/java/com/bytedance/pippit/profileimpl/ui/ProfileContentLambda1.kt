package com.bytedance.pippit.profileimpl.ui

// Handler that ignores the received value.
internal val profileContentNoOpLongHandler: (Long) -> Unit = {}
