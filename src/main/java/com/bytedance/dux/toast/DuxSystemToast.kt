/*
 * Platform Toast that implements IDuxToastOperation by calling the inherited cancel and show. Any
 * exception thrown by those calls is logged through logDuxMessage and swallowed, so callers never
 * see it.
 */
package com.bytedance.dux.toast

import android.content.Context
import android.widget.Toast

import com.bytedance.dux.tools.logDuxMessage

class DuxSystemToast(context: Context) : Toast(context), IDuxToastOperation {
    override fun cancel3() {
        try {
            super.cancel()
        } catch (e: Exception) {
            logDuxMessage("Try exception occur ${e.message}")
        }
    }

    override fun show3(x: Int, y: Int) {
        try {
            super.show()
        } catch (e: Exception) {
            logDuxMessage("Try exception occur ${e.message}")
        }
    }
}
