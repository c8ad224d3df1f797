package com.mimenix.effectplatform.brand

/**
 * The kinds of brand kit resource, by the resource type id a brand effect item carries.
 */
enum class BrandResourceType(val id: String) {
    Invalid("invalid"),
    Logo("logo"),
    Video("video"),
    Music("music"),
    Canvas("canvas"),
    Text("text"),
    TextTemp("text_template"),
    Sticker("sticker"),
    Font("font"),
    Adjust("adjust"),
}
