/*
 * Calls report only when enabled is true, and otherwise does nothing.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

fun invokeIfEnabled(enabled: Boolean, report: () -> Unit) {
    if (enabled) {
        report()
    }
}
