package com.bytedance.dreamina.ui.utils

import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.utils.lifecycle.AutoDismissObserver
import com.mimenix.log.BLog
import java.lang.ref.WeakReference

object ToastUtils {

    // Reads the toast's window params through the hidden getWindowParams method.
    fun Toast.getWindowLayoutParams(): WindowManager.LayoutParams? {
        val method = runCatching {
            // getMethod finds only public methods. A failed lookup is logged and yields null.
            Toast::class.java.getMethod("getWindowParams").apply { isAccessible = true }
        }.onFailure {
            BLog.e("ImageViewEx", "[getLayoutParams] $it")
        }.getOrNull() ?: return null
        // The safe cast gives null, not an exception, if the result has another type.
        return method.invoke(this) as? WindowManager.LayoutParams
    }

    // Cancels the toast when the owner's lifecycle ends.
    fun <T : Toast> T.autoDismiss(lifecycleOwner: LifecycleOwner): T {
        // The observer holds the toast only weakly.
        lifecycleOwner.lifecycle.addObserver(AutoDismissObserver(WeakReference(this)) { it.cancel() })
        return this
    }

    /** [autoDismiss] under the call forms some callers use. */
    fun <T : Toast> bindAutoDismiss(toast: T, lifecycleOwner: LifecycleOwner): T = toast.autoDismiss(lifecycleOwner)

    fun <T : Toast> showToast(toast: T, lifecycleOwner: LifecycleOwner): T = toast.autoDismiss(lifecycleOwner)
}
