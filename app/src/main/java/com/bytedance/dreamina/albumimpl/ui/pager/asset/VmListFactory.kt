/*
 * Creates a new CommonVMListVM on every invocation, so no instance is shared between calls.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import com.bytedance.dreamina.mvvm.list.CommonVMListVM

internal object VmListFactory : Function0<CommonVMListVM> {
    override fun invoke() = CommonVMListVM()
}
