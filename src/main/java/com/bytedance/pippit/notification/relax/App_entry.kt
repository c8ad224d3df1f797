/*
 * Provides render, which passes the App component and the given hostId to a.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.a

fun render(hostId: Long) {
    a(App, hostId)
}
