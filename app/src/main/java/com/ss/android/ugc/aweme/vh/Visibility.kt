/*
 * Two visibility states, each carrying a lowercase string value.
 */
package com.ss.android.ugc.aweme.vh

enum class Visibility(val value: String) {
    // 可见
    VISIBLE("visible"),
    INVISIBLE("invisible"),
}
