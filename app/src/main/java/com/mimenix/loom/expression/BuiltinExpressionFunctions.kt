/*
 * Builds a new map of the two built-in expression functions on each call, keyed by the names used
 * to call them.
 */
package com.mimenix.loom.expression

import com.mimenix.loom.api.expression.IExpressionFunction
import com.mimenix.loom.expression.function.HelloWorldFunction
import com.mimenix.loom.expression.function.I18nTranslateFunction

fun createBuiltinFunctions(): Map<String, IExpressionFunction> {
    return mapOf(
        "helloWorld" to HelloWorldFunction(),
        "i18nTranslate" to I18nTranslateFunction()
    )
}
