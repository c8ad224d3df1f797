/*
 * Reports the local gate as never disabled and always met, so this check never holds back the
 * praise dialog.
 */
package com.bytedance.ralmedor.ugimpl.praise.config

import com.bytedance.praisedialoglib.depend.IPraiseDialogLocalConditionConfig

class PraiseLocalConditionImpl: IPraiseDialogLocalConditionConfig {
    companion object {}

    override val isDisabled: Boolean
        get() {
            return false
        }

    override val isConditionMet: Boolean
        get() {
            return checkCondition()
        }

    private fun checkCondition(): Boolean {
        return true
    }
}
