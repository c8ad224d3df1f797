// Stand-in for Glimpse (com.bytedance.glimpse), which no registry serves: a module of actions
// under one namespace.
package com.bytedance.glimpse

interface GlimpseModule {
    val namespace: String
    val description: String
    val actions: List<GlimpseAction>
}
