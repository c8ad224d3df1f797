/*
 * Contract exposing whether operations are enabled, and the preview operation manager.
 */
package com.ralmedor.edit.operation.inteface

import com.mimenix.container.previewer.PreviewOperationManager

interface IOperationServer {
    val isEnabled: Boolean

    fun getPreviewOperationManager(): PreviewOperationManager
}
