package com.mimenix.ug.common.api

/**
 * 对外输出策略接口
 */
interface IStrategyModuleAPI : ICommonModuleAPI {

    // 策略接口，输入为策略入参
    fun applyStrategy(schema: String?)
}
