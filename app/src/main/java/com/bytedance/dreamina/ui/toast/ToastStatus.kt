/*
 * Three status values, succeed, error and warning, for toast messages.
 */
package com.bytedance.dreamina.ui.toast

enum class ToastStatus {
    SUCCEED, ERROR, WARNING
}
