package com.bytedance.pippit.homepage.widget

/**
 * Formats a map entry as "key=value" for attachment signatures.
 */
internal val SignatureEntryFormatter = { entry: Map.Entry<String, String> ->
    "${entry.key}=${entry.value}"
}
