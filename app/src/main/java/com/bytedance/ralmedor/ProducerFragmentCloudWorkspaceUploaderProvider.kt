/*
 * Looks up an ICloudWorkspaceUploader in the Koin scope of the given component on every invoke,
 * with the optional qualifier and parameters. Whether each call yields a new instance depends on
 * how the type is declared in Koin.
 */
package com.bytedance.ralmedor

import android.content.ComponentCallbacks

import com.mimenix.workspace.ICloudWorkspaceUploader

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ProducerFragmentCloudWorkspaceUploaderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val function: (() -> org.koin.core.parameter.ParametersHolder)?
) : () -> ICloudWorkspaceUploader {

    override fun invoke(): ICloudWorkspaceUploader =
        callbacks.getKoinScope().get(qualifier, function)
}
