/*
 * A TimonSystem identified by the name given at construction, also holding pre-invoke and
 * post-invoke boolean condition lambdas.
 */
package com.bytedance.timonbase.pipeline

import com.bytedance.timon.pipeline.TimonSystem

class ConditionCheckerSystem(
    private val name: String,
    private val preInvokeCondition: () -> Boolean,
    private val postInvokeCondition: () -> Boolean
) : TimonSystem {

    override fun name(): String {
        return name
    }

}
