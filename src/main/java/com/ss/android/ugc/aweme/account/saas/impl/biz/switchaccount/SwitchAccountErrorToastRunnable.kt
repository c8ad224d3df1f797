/*
 * Runnable that shows a toast with whatever text the shared Ref holds when run executes, not when
 * the runnable was built.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount

import android.content.Context
import kotlin.jvm.internal.Ref

private class SwitchAccountErrorToastRunnable(
    private val service: SwitchAccountServiceImpl,
    private val context: Context,
    private val errorToast: Ref.ObjectRef<String>
) : Runnable {
    override fun run() {
        service.showToast(context, errorToast.element)
    }
}
