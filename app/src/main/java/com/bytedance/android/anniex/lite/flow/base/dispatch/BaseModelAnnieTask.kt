/*
 * Base for tasks whose input is an AnnieXModelProvider; its run only calls the interface default,
 * which does nothing.
 */
package com.bytedance.android.anniex.lite.flow.base.dispatch

import com.bytedance.android.anniex.lite.flow.base.model.AnnieXModelProvider
import kotlinx.coroutines.CoroutineScope

abstract class BaseModelAnnieTask : IAnnieTask<AnnieXModelProvider> {

    override suspend fun run(scope: CoroutineScope, input: AnnieXModelProvider) {
        super.run(scope, input)
    }
}
