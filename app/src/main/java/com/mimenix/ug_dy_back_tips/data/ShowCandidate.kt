/*
 * Pairs an enterFrom string with a UGDyBackTipsTarget, and equality and hashing use both fields,
 * so equal pairs collapse to one entry in sets or map keys.
 */
package com.mimenix.ug_dy_back_tips.data

class ShowCandidate(val enterFrom: String, val target: UGDyBackTipsTarget) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowCandidate) {
            return false
        }
        return enterFrom == other.enterFrom && target == other.target
    }

    override fun hashCode(): Int {
        return enterFrom.hashCode() * 31 + target.hashCode()
    }

    override fun toString(): String {
        return "ShowCandidate(enterFrom=$enterFrom, target=$target)"
    }
}
