package com.bytedance.android.service.manager.permission.boot

/**
 * Stand-in for the push SDK's permission boot dialog type (no registry serves it): the listener that a
 * push-permission dialog tells of its outcome (shown, closed, agreed).
 */
interface IPermissionBootDialog {
    interface ClickListener {
        fun onShowResult(result: Boolean, msg: String?)

        fun onReject()

        fun onAgree(agreed: Boolean)
    }
}
