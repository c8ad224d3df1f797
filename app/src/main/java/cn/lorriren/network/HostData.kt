/*
 * Pairs API and resource hosts; either empty makes hasEmptyHost true.
 */
package cn.lorriren.network

data class HostData(val apiHost: String, private val resHost: String) {
    fun hasEmptyHost(): Boolean {
        return apiHost.isEmpty() || resHost.isEmpty()
    }
}
