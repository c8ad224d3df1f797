/*
 * Context kinds, each paired with a fixed integer value from zero through six.
 */
package com.branevan.relaxreact

enum class ContextType(val value: Int) {
    kJSContext(0),
    kCoreContext(1),
    kUIContext(2),
    kDevTool(3),
    kNative(4),
    kEngine(5),
    kUnknown(6)
}
