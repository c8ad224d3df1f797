/*
 * Builds conditions with a Kotlin DSL: create runs the lambda on a fresh CreationScope, where
 * "key".equalsTo("v") yields an EqualsCondition.
 */
package com.bytedance.sdk.account.monitor.condition

/**
 * Kotlin DSL 风格的条件构建工厂
 */
object ConditionFactory {
    fun create(creation: CreationScope.() -> ICondition): ICondition =
        CreationScope().run(creation)

    class CreationScope {
        fun String.equalsTo(value: String): ICondition =
            EqualsCondition(this, value)
    }
}
