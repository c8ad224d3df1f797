/*
 * Each call creates a new MutableLiveData whose starting value is the login state that
 * AccountFacade.isLogin() reports at that moment, unless a patch redirect supplies the holder.
 */
package com.bytedance.dreamina.account

import androidx.lifecycle.MutableLiveData
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

object AccountFacadeLogStateLiveData : () -> MutableLiveData<Boolean> {
    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 18986)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): MutableLiveData<Boolean> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18987)
            if (result.a) {
                // At runtime this cast checks only the raw MutableLiveData type, not the Boolean
                // element type, which is why the unchecked-cast warning is suppressed.
                return result.b as MutableLiveData<Boolean>
            }
        }
        return MutableLiveData(AccountFacade.isLogin())
    }
}
