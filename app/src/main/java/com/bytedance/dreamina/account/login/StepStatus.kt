/*
 * Two step states, no popup or the questionnaire popup, plus a patch hook.
 */
package com.bytedance.dreamina.account.login

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class StepStatus {
    UN_POP,
    QUESTIONNAIRE_POP;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
