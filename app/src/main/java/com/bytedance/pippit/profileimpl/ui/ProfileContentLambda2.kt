package com.bytedance.pippit.profileimpl.ui

// Callback that ignores the received value.
internal val profileContentNoOpLongCallback: (Long) -> Unit = {}
