/*
 * Immutable holder for eight values with covariant types; toString prints each field by name, a
 * through h.
 */
package com.bytedance.dreamina.utils.struct

data class Tuple8<out A, out B, out C, out D, out E, out F, out G, out H>(
    val a: A,
    val b: B,
    val c: C,
    val d: D,
    val e: E,
    val f: F,
    val g: G,
    val h: H
) {
    override fun toString(): String {
        return "Tuple8(a=$a, b=$b, c=$c, d=$d, e=$e, f=$f, g=$g, h=$h)"
    }
}
