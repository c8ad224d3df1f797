/*
 * Declares a single no-argument, no-result dispose() operation for types to implement.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils

interface Disposable {
    fun dispose()
}
