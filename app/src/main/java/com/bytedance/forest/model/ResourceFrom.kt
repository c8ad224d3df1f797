/*
 * Lists the origins a resource can come from; the enum is marked deprecated.
 */
package com.bytedance.forest.model

@Deprecated("")
enum class ResourceFrom {
    GECKO,
    BUILTIN,
    CDN,
    MEMORY
}
