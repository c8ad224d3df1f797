/*
 * Loads the user's own role through the casting role service and hands a successful result to the
 * view model. The constructor flag picks between a forced refresh and a plain fetch. Any failure
 * is caught and only logged, so the view model's state is left unchanged on error.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope

internal class SelfRoleRefresher(
    private val forceRefresh: Boolean,
    private val model: ShortDramaCreationViewModel
) {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(arrayOf<Any?>(forceRefresh, model), this, redirect, false, 47256)
        }
    }

    suspend fun invoke(scope: CoroutineScope) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(arrayOf<Any?>(scope), this, redirect, false, 47254).isSupported) {
            return
        }
        // runCatching wraps any Throwable from either service call, so nothing escapes invoke; the
        // result is then split into an update path and a logging path.
        val result = kotlin.runCatching {
            with(model.castingRoleService) {
                if (forceRefresh) refreshSelfRoleOrThrow() else fetchSelfRole()
            }
        }
        if (result.isSuccess) {
            model.updateResolvedSelfRole(result.getOrThrow())
        }
        result.exceptionOrNull()?.let {
            BLog.e("ShortDramaCreationVM", "refresh self role failed", it)
        }
    }

    companion object {
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
