/*
 * Singleton route for memory settings, chosen by resolveRoute for "memory_settings".
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

object Route_MemorySettings: NavigationRoute
