/*
 * A single shared action object that does nothing when invoked.
 */
package com.bytedance.pippit.inputbox.panel.impl

private object EmptyDraftSettingsAction : () -> Unit {
    override fun invoke() {}
}
