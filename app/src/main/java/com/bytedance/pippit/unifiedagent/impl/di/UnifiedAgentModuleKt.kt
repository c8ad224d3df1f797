/*
 * Wraps unifiedAgentModuleDeclaration into a Koin Module for loading.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import org.koin.core.module.Module
import org.koin.dsl.module

fun unifiedAgentModule(): Module {
    return module(moduleDeclaration = unifiedAgentModuleDeclaration)
}
