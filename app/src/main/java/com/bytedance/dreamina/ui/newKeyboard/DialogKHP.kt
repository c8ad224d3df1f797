/*
 * Holds a shared SparseArray of DialogKHP instances and declares an empty nested observer
 * interface.
 */
package com.bytedance.dreamina.ui.newKeyboard

import android.util.SparseArray

class DialogKHP {
    companion object{
        @JvmField
        val instances: SparseArray<DialogKHP> =
            SparseArray()
    }

    interface KeyboardHeightObserver {
}
}
