/*
 * Four compiler tuning settings decoded by Gson, with the inline value defaulting to -1. Unlike
 * the other configs, it implements IConfig and declares neither create() nor a custom toString.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class JitCompilerConfig constructor(
    @SerializedName("jit_compiler_inline_maxline_opt")
    val jitCompilerInlineMaxlineOpt: Int = -1,
    @SerializedName("file_exist_method_opt")
    val fileExistMethodOpt: Boolean = false,
    @SerializedName("jit_compiler_u_opt")
    val jitCompilerUOpt: Boolean = false,
    @SerializedName("jit_compiler_debuginfo_opt")
    val jitCompilerDebuginfoOpt: Boolean = false
): IConfig<JitCompilerConfig>
