/*
 * Holds lowercase string names for event types as static vars, exposed to Java callers through
 * @JvmStatic. Because they are var, any assignment changes the name for every later reader.
 * EventListenerMap matches type strings with `==`, so a name must match exactly, including case.
 */
package com.branevan.relaxframework

open class EventKind {
    companion object {
        @JvmStatic
        public var touchStart = "touchstart"

        @JvmStatic
        public var tap = "tap"

        @JvmStatic
        public var touchMove = "touchmove"

        @JvmStatic
        public var touchCancel = "touchcancel"

        @JvmStatic
        public var touchEnd = "touchend"

        /* onLongPress */
        @JvmStatic
        public var longPress = "longpress"

        @JvmStatic
        public var needsChildrenLayoutInfo = "needschildrenlayoutinfo"

        @JvmStatic
        public var layoutChange = "layoutchange"

        @JvmStatic
        public var scroll = "scroll"
    }
}
