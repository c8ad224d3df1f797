/*
 * Supplies a new RotationAdsorptionHelper on every call, so callers never share one helper's
 * state.
 */
package com.ralmedor.edit.operation.action

import com.ralmedor.edit.operation.view.RotationAdsorptionHelper

object RotationAdsorptionHelperProvider : () -> RotationAdsorptionHelper {

    override fun invoke(): RotationAdsorptionHelper {
        return RotationAdsorptionHelper()
    }
}
