/*
 * Supplies an ICloudWorkspaceUploader by resolving it from the Koin scope of the given component
 * callbacks, with the optional qualifier and parameter producer. It does a new lookup each time it
 * is invoked.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.ralmedor.edit.export

import android.content.ComponentCallbacks
import com.mimenix.workspace.ICloudWorkspaceUploader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WorkspaceUploaderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> ICloudWorkspaceUploader {

    override fun invoke(): ICloudWorkspaceUploader {
        return callbacks.getKoinScope().get<ICloudWorkspaceUploader>(ICloudWorkspaceUploader::class, qualifier, function)
    }
}
