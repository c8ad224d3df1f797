/*
 * Contract for an error view built with retry and cancel callbacks.
 */
package com.bytedance.ies.bullet.service.base

import android.view.View

interface IErrorView {
    fun createErrorView(retry: () -> Unit, cancel: () -> Unit): View
    fun showError()
    fun hideError()
}
