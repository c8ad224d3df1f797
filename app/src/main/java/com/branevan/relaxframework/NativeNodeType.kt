package com.branevan.relaxframework

enum class NativeNodeType(val value: Int) {
    UINode(1 shl 0), LayoutNode(1 shl 1), ShadowNode(1 shl 2)
}
