package com.bytedance.rts.foundation

/** The runtime's map keeps insertion order, as JavaScript objects and Maps do. */
fun <K, V> rtsMapOf(vararg pairs: Pair<K, V>): MutableMap<K, V> = linkedMapOf(*pairs)
