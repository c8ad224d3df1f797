/*
 * Hands out a new HomepageTemplateCardReflowDecorator on each invoke. It is built with no
 * arguments, so neither the scope contents nor any parameters passed in affect it.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.reflow.HomepageTemplateCardReflowDecorator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageTemplateCardReflowDecoratorFactory :
    Function2<Scope, ParametersHolder, HomepageTemplateCardReflowDecorator> {

    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): HomepageTemplateCardReflowDecorator {
        return HomepageTemplateCardReflowDecorator()
    }
}
