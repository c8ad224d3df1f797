/*
 * Lets callers query a toast's type and dismiss it with cancel2.
 */
package com.bytedance.dreamina.ui.toast.core

interface Cancelable {

    fun getType(): ToastType

    fun cancel2()

}
