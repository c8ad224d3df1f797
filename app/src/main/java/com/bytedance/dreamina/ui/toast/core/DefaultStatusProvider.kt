package com.bytedance.dreamina.ui.toast.core

import com.bytedance.dreamina.ui.toast.ToastStatus

class DefaultStatusProvider : StatusProvider {

    /**
     * Starts as SUCCEED. Setting null clears it.
     */
    override var status: ToastStatus? = ToastStatus.SUCCEED


}
