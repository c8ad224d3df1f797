package com.mimenix.loom.expression

import org.junit.Assert.assertEquals
import org.junit.Test

class ExpressionEngineTest {
    @Test
    fun evaluatesArithmeticAgainstTheData() {
        val result = createEngine().evaluate("{a * 2 + 1}", mapOf("a" to 3)).getOrThrow()
        assertEquals(7L, (result as Number).toLong())
    }

    @Test
    fun evaluatorReturnsTheRawTextWhenTheTemplateDoesNotParse() {
        assertEquals("{1 +}", DefaultExpressionEvaluator().evaluate("{1 +}", null))
    }
}
