/*
 * Resolves a schema string for a channel; a lambda can implement it.
 */
package com.bytedance.pippit.homepageimpl.adapter.lynx

internal fun interface HomepageLynxChildSchemaProvider {
    fun resolveSchema(channel: String): String
}
