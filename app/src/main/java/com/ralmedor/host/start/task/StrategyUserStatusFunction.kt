/*
 * Returns whatever user-status bundle the init task holds at the moment it is invoked.
 */
package com.ralmedor.host.start.task

import android.os.Bundle

class StrategyUserStatusFunction(private val task: UgSDKInitTask) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return task.userStatusBundle
    }
}
