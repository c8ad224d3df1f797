// Stand-in for the Bullet container SDK's SccConfig (com.bytedance.ies.bullet.secure), which no
// registry serves: the security check levels a container may give the page it loaded.
package com.bytedance.ies.bullet.secure

class SccConfig {
    enum class SccLevel {
        SAFE,
        NOTICE,
        DENY,
    }
}
