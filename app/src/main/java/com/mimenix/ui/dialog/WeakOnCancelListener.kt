/*
 * Forwards cancel events to a listener held only by a weak reference, so this wrapper does not
 * keep the listener alive. Once the listener is collected, cancels are ignored.
 */
package com.mimenix.ui.dialog

import android.content.DialogInterface
import java.lang.ref.WeakReference

class WeakOnCancelListener(listener: DialogInterface.OnCancelListener) :
    DialogInterface.OnCancelListener {

    private var listenerRef: WeakReference<DialogInterface.OnCancelListener>? = null

    init {
        listenerRef = WeakReference(listener)
    }

    override fun onCancel(dialog: DialogInterface?) {
        listenerRef?.get()?.onCancel(dialog)
    }
}
