/*
 * Serializable name/value pair whose mutable fields both default to empty strings.
 */
package com.bytedance.kmp.network

import kotlinx.serialization.Serializable

@Serializable
class Header() {

    var name: String = ""
    var value: String = ""

}
