/*
 * Hands out the theater prompt repository as a function object that takes no arguments, for
 * callers that accept a Function0. Each invoke asks TheaterPromptRepositoryFactory.getRepository()
 * afresh, so whether callers share one instance is decided there. A supported changeQuickRedirect
 * dispatch replaces that lookup.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.theater.data.ITheaterPromptRepository
import com.bytedance.dreamina.storyimpl.theater.data.TheaterPromptRepositoryFactory
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0

object TheaterPromptRepositoryProvider : Function0<ITheaterPromptRepository> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * This runs once, when the object is first accessed, and dispatches only if a redirect is
     * already set at that moment.
     */
    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(null, patchRedirect, true, 44764)
            PatchProxy.dispatch(this, patchRedirect, false, 44765)
        }
    }

    override fun invoke(): ITheaterPromptRepository {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.dispatch(
                this,
                patchRedirect,
                false,
                44763
            )
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as ITheaterPromptRepository
            }
        }
        return TheaterPromptRepositoryFactory.getRepository()
    }
}
