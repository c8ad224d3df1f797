/*
 * Gives each invocation a new BoardTransAdsorptionHelper, so callers never share one helper
 * instance.
 */
package com.ralmedor.edit.operation.action

import com.ralmedor.edit.operation.BoardTransAdsorptionHelper

object BoardTransAdsorptionHelperProvider : () -> BoardTransAdsorptionHelper {
    override fun invoke(): BoardTransAdsorptionHelper {
        return BoardTransAdsorptionHelper()
    }
}
