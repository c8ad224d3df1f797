package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.upload.LocalUploadResultCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Single definition for the shared [LocalUploadResultCache], built with its default arguments.
 */
val LocalUploadResultCacheSingle: (Scope, ParametersHolder) -> LocalUploadResultCache =
    { _, _ -> LocalUploadResultCache() }
