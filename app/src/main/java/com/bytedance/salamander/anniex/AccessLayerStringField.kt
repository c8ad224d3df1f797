package com.bytedance.salamander.anniex

/**
 * The string fields a container's access layer sets on its monitor, with the key each is reported
 * under.
 */
enum class AccessLayerStringField(val key: String) {
    Biz("biz"),
    CoreViewType("core_view_type"),
    ClientComponent("client_component")
}
