// Stand-in for the praise-dialog library (com.bytedance.praisedialoglib), which no registry serves:
// the app's local gate on showing the dialog.
package com.bytedance.praisedialoglib.depend

interface IPraiseDialogLocalConditionConfig {
    val isDisabled: Boolean
    val isConditionMet: Boolean
}
