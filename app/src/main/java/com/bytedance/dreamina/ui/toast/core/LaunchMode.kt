/*
 * Two launch modes, standard and clear top, as plain constants.
 */
package com.bytedance.dreamina.ui.toast.core

enum class LaunchMode {
    STANDARD, CLEAR_TOP
}
