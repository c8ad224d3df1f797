/*
 * Three vertical placement choices: bottom, center and top alignment.
 */
package com.bytedance.dreamina.ui.toast.core

enum class AlignmentY {
    BOTTOM, CENTER, TOP
}
