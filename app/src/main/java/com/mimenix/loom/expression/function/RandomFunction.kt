/*
 * Returns a pseudo-random Double from 0 inclusive up to 1 exclusive, ignoring every parameter, the
 * hash, the block and the context.
 */
package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context
import kotlin.random.Random

class RandomFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        block: ((Context) -> Any?)?,
        callerContext: ((Context) -> Any?)?
    ): Any? {
        return Random.nextDouble()
    }
}
