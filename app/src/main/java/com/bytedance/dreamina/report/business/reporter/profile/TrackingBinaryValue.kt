package com.bytedance.dreamina.report.business.reporter.profile

/**
 * Encodes a flag as the tracking value "1" or "0".
 */
fun Boolean.toBinaryFlag() = if (this) "1" else "0"
