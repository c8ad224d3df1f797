/*
 * Resolves a HomepageDouyinAuthorizationRequester from the Koin scope of a ComponentCallbacks
 * owner, packaged as a no-argument function. The constructor keeps the owner, an optional
 * qualifier and an optional parameters factory, and invoke hands all three to the scope lookup.
 * Both the constructor and invoke first read the shared changeQuickRedirect; when it is set,
 * PatchProxy.a is called, and invoke returns the result's b instead of doing the lookup whenever
 * its a is true.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.content.ComponentCallbacks

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationRequester

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class DouyinRequesterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?,
) : Lambda<HomepageDouyinAuthorizationRequester>(0), Function0<HomepageDouyinAuthorizationRequester> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Shared by every instance of this class; while it stays null, each method runs only its
     * normal path.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(callbacks, qualifier, function, this, patchRedirect, false, 71515)
            patchProxyResult.a
        }
    }

    override fun invoke(): HomepageDouyinAuthorizationRequester {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 71514)
            if (patchProxyResult.a) {
                return patchProxyResult.b as HomepageDouyinAuthorizationRequester
            }
        }
        // Each call does a fresh scope get, so whether callers see one shared requester or a new
        // one depends on how the type is declared in Koin.
        return callbacks.getKoinScope().get(HomepageDouyinAuthorizationRequester::class, qualifier, function)
    }
}
