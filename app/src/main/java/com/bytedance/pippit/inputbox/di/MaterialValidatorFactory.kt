package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.upload.MaterialValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory definition that creates a new [MaterialValidator] on each request.
 */
val MaterialValidatorFactory: (Scope, ParametersHolder) -> MaterialValidator =
    { _, _ -> MaterialValidator() }
