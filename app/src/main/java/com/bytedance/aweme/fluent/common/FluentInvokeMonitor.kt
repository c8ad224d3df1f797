/*
 * Hooks called in begin/end pairs around work on a host view, optionally together with a related
 * view and a parent view.
 */
package com.bytedance.aweme.fluent.common

import android.view.View

interface FluentInvokeMonitor {
    fun beginViewRelated(hostView: View?, relatedView: View?, parentView: View?)
    fun endViewRelated(hostView: View?, relatedView: View?, parentView: View?)
    fun beginView(hostView: View?)
    fun endView(hostView: View?)
}
