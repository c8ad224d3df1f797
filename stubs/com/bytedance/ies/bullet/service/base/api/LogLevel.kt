// Stand-in for the Bullet container SDK's LogLevel (com.bytedance.ies.bullet.service.base.api), which no
// registry serves: the level of a BulletLogger line.
package com.bytedance.ies.bullet.service.base.api

enum class LogLevel {
    V, D, I, W, E
}
