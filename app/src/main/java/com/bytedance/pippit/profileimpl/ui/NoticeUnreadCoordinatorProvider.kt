/*
 * Supplies the ProfileNoticeUnreadCoordinator by resolving it from the Koin scope of the given
 * component callbacks each time it is invoked. A non-null static redirect routes both the
 * constructor and invoke through PatchProxy. In invoke, a result whose flag is set returns the
 * proxy's value cast to the coordinator type. Otherwise the normal Koin lookup runs.
 */
package com.bytedance.pippit.profileimpl.ui

import android.content.ComponentCallbacks
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileimpl.data.ProfileNoticeUnreadCoordinator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NoticeUnreadCoordinatorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?
) : Function0<ProfileNoticeUnreadCoordinator> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(callbacks, qualifier, function, this, redirect, false, 91424).a) {
        }
    }

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ProfileNoticeUnreadCoordinator {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 91423)
            if (result.a) {
                return result.b as ProfileNoticeUnreadCoordinator
            }
        }
        // Nothing is cached here, so each invoke repeats the scope lookup; a null qualifier or
        // parameter producer asks Koin for the unqualified definition with no parameters.
        val scope = callbacks.getKoinScope()
        val clazz = ProfileNoticeUnreadCoordinator::class
        return scope.get(clazz, qualifier, function)
    }
}
