/*
 * Works as a shared no-argument factory: each call builds a new ShortDramaCastingRoleService, so
 * callers never share an instance through it.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.casting.ShortDramaCastingRoleService
import kotlin.jvm.functions.Function0

internal object CastingRoleServiceProvider : Function0<ShortDramaCastingRoleService> {
    override fun invoke(): ShortDramaCastingRoleService {
        return ShortDramaCastingRoleService()
    }
}
