/*
 * Holds one session's prefetch configuration, which stays null until assigned.
 */
package com.bytedance.ies.bullet.prefetchv2

class PrefetchSessionContext {
    var config: PrefetchConfig? = null
}
