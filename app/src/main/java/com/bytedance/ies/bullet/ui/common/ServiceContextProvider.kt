/*
 * Supplies a new BaseServiceContext on each invoke, pairing the stored Context with whatever
 * environment the BulletEnv singleton provides at that moment.
 */
package com.bytedance.ies.bullet.ui.common

import android.content.Context

import com.bytedance.ies.bullet.core.BulletEnv
import com.bytedance.ies.bullet.service.base.api.BaseServiceContext

class ServiceContextProvider(private val context: Context) : Function0<BaseServiceContext> {
    override fun invoke(): BaseServiceContext {
        return createServiceContext()
    }

    private fun createServiceContext(): BaseServiceContext {
        return BaseServiceContext(context, BulletEnv.getInstance().provideENV())
    }
}
