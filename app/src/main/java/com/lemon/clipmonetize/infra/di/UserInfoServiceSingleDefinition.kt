/*
 * Koin definition function that yields a UserInfoServiceServiceImpl; its companion hotfix
 * redirect, when non-null, is checked first and can supply the value in its place.
 */
package com.lemon.clipmonetize.infra.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.userinfoapi.UserInfoServiceServiceImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserInfoServiceSingleDefinition :
    Lambda<Any?>(2),
    Function2<Scope, ParametersHolder, Any?> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Volatile gives visibility across threads for writes to this per-instance slot; Transient
     * keeps it out of Java serialization.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // Captured locally so the static field is read once per call.
        val changeQuickRedirect =
            com.lemon.clipmonetize.infra.di.UserInfoServiceSingleDefinition.changeQuickRedirect
        if (changeQuickRedirect != null) {
            // An installed hotfix patch may supply the result instead
            val proxy = PatchProxy.a(scope, holder, this, changeQuickRedirect, false, 129168)
            if (proxy.a) {
                return proxy.b
            }
        }
        // Built fresh on each call, reading neither scope nor holder.
        return UserInfoServiceServiceImpl()
    }

    init {
        val patchRedirect: ChangeQuickRedirect? =
            com.lemon.clipmonetize.infra.di.UserInfoServiceSingleDefinition.changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 129169).a) {
        }
    }
}
