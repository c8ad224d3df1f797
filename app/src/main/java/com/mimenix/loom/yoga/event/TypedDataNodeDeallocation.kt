/*
 * Event payload for a node deallocation that carries the optional Config. Equality, hash and text
 * all defer to that config, and a null config hashes to 0.
 */
package com.mimenix.loom.yoga.event

import com.mimenix.loom.yoga.config.Config

class TypedDataNodeDeallocation(
    private val config: Config?
) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is TypedDataNodeDeallocation) return false

        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {

        return config?.hashCode() ?: 0
    }

    override fun toString(): String {

        return "TypedDataNodeDeallocation(config=$config)"
    }
}
