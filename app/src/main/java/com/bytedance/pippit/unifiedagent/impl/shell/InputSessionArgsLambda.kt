/*
 * Supplies the config JSON string from the fragment's launch arguments on demand, as a function
 * that takes no arguments.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 读取启动参数中的配置 JSON，缺失时返回空字符串。
 */
class InputSessionArgsLambda(private val fragment: UnifiedAgentInputBoxFragment) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        // Both null arguments and a missing key give an empty string, through orEmpty.
        return fragment.getArguments()?.getString("arg_config_json").orEmpty()
    }
}
