// Stand-in for the APM SDK's IApmStartListener (com.bytedance.apm.listener), which no registry serves:
// a() when monitoring starts, b() when it stops.
package com.bytedance.apm.listener

interface IApmStartListener {
    fun a()

    fun b()
}
