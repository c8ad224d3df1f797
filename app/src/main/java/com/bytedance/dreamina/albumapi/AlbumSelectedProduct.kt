/*
 * Value type holding a selected product's id, name and cover URL.
 */
package com.bytedance.dreamina.albumapi

data class AlbumSelectedProduct(
    val id: String,
    val name: String,
    val coverUrl: String
)
