/*
 * Names the two container kinds, each with the lowercase string it carries.
 */
package com.bytedance.ies.argus.bean

enum class ArgusContainerType(val value: String) {
    WEB("web"),
    LYNX("lynx"),
}
