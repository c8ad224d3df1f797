// Stand-in for Glimpse (com.bytedance.glimpse), which no registry serves: one named action of a
// module and its handler.
package com.bytedance.glimpse

class GlimpseAction(
    val name: String,
    val method: GlimpseHttpMethod,
    val description: String,
    val params: List<GlimpseParamSchema> = emptyList(),
    val handler: (GlimpseRequest) -> GlimpseResponse,
)
