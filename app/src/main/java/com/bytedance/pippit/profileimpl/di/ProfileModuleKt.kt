/*
 * Exposes the profile Koin module. koinModule returns a patched Module when changeQuickRedirect is
 * set and the dispatch reports support. Otherwise it builds the module from
 * ProfileModuleDefinition with createdAtStart false, so its singletons are not created eagerly
 * when Koin starts.
 */
@file:JvmName("ProfileModuleKt")

package com.bytedance.pippit.profileimpl.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.koin.core.module.Module
import org.koin.dsl.module

@JvmField
public var changeQuickRedirect: ChangeQuickRedirect? = null

public fun ProfileModule.koinModule(): Module {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val patchProxyResult = PatchProxy.dispatch(this, null, redirect, true, 88492)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Module
        }
    }

    return module(createdAtStart = false, moduleDeclaration = ProfileModuleDefinition)
}
