/*
 * Declares a contract for supplying one read-only schema string.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

interface HomepageNativeRouteSchemaProvider {
    val schema: String
}
