package com.bytedance.ies.bullet.core.kit.bridge

/**
 * An event that a container sends to its page: the page listens by [name] and reads [params].
 */
interface IEvent {
    val name: String
    val params: Any?
}
