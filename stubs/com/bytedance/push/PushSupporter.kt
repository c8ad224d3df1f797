// Stand-in for the push SDK's PushSupporter (com.bytedance.push), which no registry serves: the hub of the
// push component's parts; q() is its red badge part, which a() starts.
package com.bytedance.push

class PushSupporter private constructor() {
    class RedBadge {
        var started = false
            private set

        fun a() {
            started = true
        }
    }

    private val redBadge = RedBadge()

    fun q(): RedBadge = redBadge

    companion object {
        private val instance = PushSupporter()

        @JvmStatic
        fun a(): PushSupporter = instance
    }
}
