/*
 * Builds a RecyclerView holder from a CommonView class, creating the view reflectively and falling
 * back to an empty View when no instance can be made.
 */
package com.bytedance.dreamina.mvvm.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.log.ExceptionPrinter

class VMViewHolder<VM : CommonVM>(
    vmView: CommonView<VM>?,
    layoutInflater: LayoutInflater,
    container: ViewGroup
) : RecyclerView.ViewHolder(
    (vmView?.createView(layoutInflater, container) ?: View(container.context)).also { vmView?.onViewCreated(it) }
){
    private var commonView: CommonView<VM>? = null

    fun getCommonView(): CommonView<VM>? {
        return commonView
    }

    init {
        commonView = vmView
    }

    companion object {
        fun create(
            c: Class<out CommonView<*>>?,
            inflater: LayoutInflater,
            group: ViewGroup,
        ): VMViewHolder<*> {
            var commonView: CommonView<CommonVM>? = null

            try {
                @Suppress("UNCHECKED_CAST")
                commonView = c?.newInstance() as CommonView<CommonVM>?
            } catch (e: Throwable) {
                ExceptionPrinter.print(e)
            }

            return VMViewHolder(commonView, inflater, group)
        }
    }
}
