package com.ralmedor.host.lynx.method.handler

fun mergeMaps(
    base: Map<String, Any?>?,
    override: Map<String, Any?>?,
): Map<String, Any?> {
    val merged = linkedMapOf<String, Any?>()
    if (base != null) {
        merged.putAll(base)
    }
    // Applied last, so override wins on duplicate keys; null maps count as empty.
    if (override != null) {
        merged.putAll(override)
    }
    return merged
}
