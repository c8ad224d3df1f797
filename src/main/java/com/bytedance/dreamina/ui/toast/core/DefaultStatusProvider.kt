package com.bytedance.dreamina.ui.toast.core

import com.bytedance.dreamina.ui.toast.ToastStatus

class DefaultStatusProvider : StatusProvider {

    /**
     * Starts as SUCCEED. Setting null clears it, and getStatus then returns null.
     */
    private var status: ToastStatus? = ToastStatus.SUCCEED

    override fun setStatus(status: ToastStatus?) {
        this.status = status
    }

    override fun getStatus(): ToastStatus? {
        return status
    }

}
