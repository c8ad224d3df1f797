package com.ralmedor.host.clipboard

import com.bytedance.dreamina.settings.host.ClipboardReplicateRecognitionConfig
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

@JvmName("isValidRecognitionConfig")
fun ClipboardReplicateRecognitionConfig.isValidRecognitionConfig(): Boolean {
    // Accepts 1 to 64 rules, each non-blank and at most 512 characters.
    if (rules.isEmpty() || rules.size > 64 || !rules.all { it.isNotBlank() && it.length <= 512 }) {
        return false
    }
    // A single rule that fails to compile rejects the whole config.
    val compiled = try {
        rules.map { Pattern.compile(it) }
    } catch (e: PatternSyntaxException) {
        return false
    }
    // Every rule must declare at least one capturing group.
    return compiled.all { it.matcher("").groupCount() >= 1 }
}
