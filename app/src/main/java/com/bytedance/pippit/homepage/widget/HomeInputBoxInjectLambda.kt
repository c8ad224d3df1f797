/*
 * Resolves a MaterialAsyncSecurityPreCheckService from the Koin scope of the given component each
 * time it is invoked, passing along the stored qualifier and parameter definition.
 */
package com.bytedance.pippit.homepage.widget

import android.content.ComponentCallbacks
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class HomeInputBoxInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> MaterialAsyncSecurityPreCheckService {
    override fun invoke(): MaterialAsyncSecurityPreCheckService {
        // The lookup runs on every call rather than once, so each invocation goes back to the
        // scope; a null qualifier asks for the type's unqualified definition.
        return callbacks.getKoinScope().get(
            MaterialAsyncSecurityPreCheckService::class,
            qualifier,
            function,
        )
    }
}
