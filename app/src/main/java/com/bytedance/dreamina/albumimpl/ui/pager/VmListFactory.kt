/*
 * Builds a new list view model on every call and never reuses one.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.mvvm.list.CommonVMListVM

internal object VmListFactory : () -> CommonVMListVM {
  override fun invoke(): CommonVMListVM {
    return CommonVMListVM()
  }
}
