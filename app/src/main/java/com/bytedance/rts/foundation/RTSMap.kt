@file:JvmName("RTSMapFns")

package com.bytedance.rts.foundation

/** The runtime's map keeps insertion order, as JavaScript objects and Maps do. */
fun <K, V> rtsMapOf(vararg pairs: Pair<K, V>): MutableMap<K, V> = linkedMapOf(*pairs)

typealias RTSMap<K, V> = MutableMap<K, V>

fun <K, V> rtsMap(): RTSMap<K, V> = linkedMapOf()
