/*
 * Event reporting hook; by default every event is discarded.
 */
package com.lemon.lv.clipmonetize.platform

open class IReporter {

    open fun report(event: String, paramJsonStr: String) {}
}
