/*
 * Suspending callable that passes its stored strategy string to the shared BusinessManager's
 * strategy query.
 */
package com.bytedance.dreamina.businessimpl

import com.lemon.lv.clipmonetize.wrapper.BusinessManager

class UpdatePayStrategyTask(private val strategy: String) {

    suspend operator fun invoke() {
        BusinessManager.getInstance().queryStrategies(strategy)
    }
}
