package com.branevan.relaxframework

/**
 * Watching turns to Pending on connect and back after runCallback.
 */
enum class WatcherState(val value: Int) {
    Watching(0), // Waiting for a source change
    Pending(1)   // Watcher has callbacks to call
}
