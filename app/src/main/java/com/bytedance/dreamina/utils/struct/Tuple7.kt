/*
 * Immutable holder for seven values with covariant types; toString prints every field by name.
 */
package com.bytedance.dreamina.utils.struct

data class Tuple7<out A, out B, out C, out D, out E, out F, out G>(
    val a: A,
    val b: B,
    val c: C,
    val d: D,
    val e: E,
    val f: F,
    val g: G
) {
    override fun toString(): String {
        return "Tuple7(a=$a, b=$b, c=$c, d=$d, e=$e, f=$f, g=$g)"
    }
}
