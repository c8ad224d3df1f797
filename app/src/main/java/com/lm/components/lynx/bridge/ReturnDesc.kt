/*
 * Holds a bridge method's return type. Equality and hash depend on that type alone.
 */
package com.lm.components.lynx.bridge

import java.lang.reflect.Type

class ReturnDesc(var type: Type) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReturnDesc) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "ReturnDesc(type=$type)"
    }
}
