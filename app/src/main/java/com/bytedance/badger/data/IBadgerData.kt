package com.bytedance.badger.data

/**
 * One collected value of a badger feature; each implementation gives its value as text.
 */
interface IBadgerData {
    override fun toString(): String
}
