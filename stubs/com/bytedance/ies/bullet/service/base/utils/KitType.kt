// Stand-in for the Bullet container SDK's KitType (com.bytedance.ies.bullet.service.base.utils),
// which no registry serves: which engine renders a container's page.
package com.bytedance.ies.bullet.service.base.utils

enum class KitType {
    LYNX,
    WEB,
}
