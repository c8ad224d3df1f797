/*
 * Lets callers set a callback for intercepted preview operations, or clear it with null.
 */
package com.ralmedor.edit.ability

interface IPreviewOperationIntercept {

    fun setInterceptCallback(callback: (() -> Unit)?)
}
