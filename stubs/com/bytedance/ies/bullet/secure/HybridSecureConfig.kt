// Stand-in for the Bullet container SDK's HybridSecureConfig (com.bytedance.ies.bullet.secure), which no
// registry serves: the container's security settings; the builder gives the defaults.
package com.bytedance.ies.bullet.secure

class HybridSecureConfig private constructor() {
    class Builder {
        fun a(): HybridSecureConfig = HybridSecureConfig()
    }
}
