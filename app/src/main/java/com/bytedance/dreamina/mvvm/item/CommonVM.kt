/*
 * Base item view model whose view class decides its view type.
 */
package com.bytedance.dreamina.mvvm.item

import androidx.lifecycle.ViewModel

abstract class CommonVM : ViewModel() {

    abstract fun getViewClass(): Class<out CommonView<*>>?

    open fun getStableId(): Long {
        return hashCode().toLong()
    }

    open fun getViewType(): Int {
        // A null view class gives view type 0.
        return getViewClass()?.hashCode() ?: 0
    }
}
