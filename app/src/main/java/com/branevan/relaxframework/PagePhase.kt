/*
 * Page lifecycle phases, each with a fixed integer code.
 */
package com.branevan.relaxframework

enum class PagePhase(val value: Int) {
    EnterForeground(1),
    EnterBackground(2),
    Destroy(3);
}
