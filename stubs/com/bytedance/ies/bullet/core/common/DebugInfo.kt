// Stand-in for the Bullet container SDK's DebugInfo (com.bytedance.ies.bullet.core.common), which no
// registry serves: whether the container shows its debug aids.
package com.bytedance.ies.bullet.core.common

class DebugInfo {
    var showDebugTag = false
        private set

    fun a(show: Boolean) {
        showDebugTag = show
    }
}
