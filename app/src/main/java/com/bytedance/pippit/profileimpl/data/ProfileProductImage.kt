/*
 * Holds one product image as an id, a url and a wire string.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfileProductImage(
    val id: String,
    val url: String,
    val wire: String
)
