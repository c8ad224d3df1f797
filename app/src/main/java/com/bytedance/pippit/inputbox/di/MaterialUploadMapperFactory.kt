package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.upload.pipeline.MaterialUploadMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory definition that creates a new [MaterialUploadMapper] on each request.
 */
val MaterialUploadMapperFactory: (Scope, ParametersHolder) -> MaterialUploadMapper =
    { _, _ -> MaterialUploadMapper() }
