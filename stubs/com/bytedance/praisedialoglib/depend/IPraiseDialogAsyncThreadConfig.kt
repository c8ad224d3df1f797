// Stand-in for the praise-dialog library (com.bytedance.praisedialoglib), which no registry serves:
// the app's background executor.
package com.bytedance.praisedialoglib.depend

interface IPraiseDialogAsyncThreadConfig {
    fun execute(runnable: Runnable?)
}
