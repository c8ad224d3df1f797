/*
 * Supplies a HomepageRouteGateway as a no-argument function by asking the Koin scope of a
 * ComponentCallbacks owner. The owner, an optional qualifier and an optional parameters factory
 * are captured once and reused on every invoke. Before the lookup, invoke checks the shared
 * changeQuickRedirect; when it is set and the PatchProxy result has a true, that result's b is
 * returned instead. The constructor makes the same check.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.content.ComponentCallbacks

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageimpl.router.HomepageRouteGateway

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/** 使用 Koin scope 获取 Homepage route gateway。 */

@OptIn(KoinInternalApi::class)
internal class RouteGatewayProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?,
) : Lambda<HomepageRouteGateway>(0), Function0<HomepageRouteGateway> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * One field for all instances; a null value leaves every call on the plain Koin path.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(callbacks, qualifier, function, this, patchRedirect, false, 71513)
            patchProxyResult.a
        }
    }

    override fun invoke(): HomepageRouteGateway {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 71512)
            if (patchProxyResult.a) {
                return patchProxyResult.b as HomepageRouteGateway
            }
        }
        // Every invoke performs its own scope get, so this class keeps no gateway reference of its
        // own.
        return callbacks.getKoinScope().get(HomepageRouteGateway::class, qualifier, function)
    }
}
