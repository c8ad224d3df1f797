package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.upload.config.MaterialUploadDefaultConfigFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Single definition for the shared [MaterialUploadDefaultConfigFactory].
 */
val MaterialUploadDefaultConfigSingle:
        (Scope, ParametersHolder) -> MaterialUploadDefaultConfigFactory =
    { _, _ -> MaterialUploadDefaultConfigFactory() }
