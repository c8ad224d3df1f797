// Stand-in for Glimpse (com.bytedance.glimpse), which no registry serves: the description of
// one action parameter.
package com.bytedance.glimpse

class GlimpseParamSchema(
    val name: String,
    val type: ParamType,
    val required: Boolean = true,
    val defaultValue: Any? = null,
    val description: String = "",
) {
    enum class ParamType { STRING, INT, BOOLEAN, ARRAY_STRING }
}
