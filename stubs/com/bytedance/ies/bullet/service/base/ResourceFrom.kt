// Stand-in for the Bullet SDK's ResourceFrom (com.bytedance.ies.bullet.service.base): where a
// loaded resource came from.
package com.bytedance.ies.bullet.service.base

enum class ResourceFrom {
    GECKO,
    BUILTIN,
    CDN,
    MEMORY
}
