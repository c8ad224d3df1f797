/*
 * Pairs each sign block version constant with its lowercase string value.
 */
package com.bytedance.ies.argus.api.params

enum class SignBlockVersion(val strValue: String) {
    OLD("old"),
    NEW("new")
}
