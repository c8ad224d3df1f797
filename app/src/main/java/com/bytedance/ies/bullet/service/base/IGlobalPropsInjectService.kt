/*
 * Contract returning global props and global headers for a schema Uri and Context.
 */
package com.bytedance.ies.bullet.service.base

import android.content.Context
import android.net.Uri

interface IGlobalPropsInjectService {
    fun injectGlobalProps(schema: Uri, context: Context): Map<String, Any>
    fun injectGlobalHeaders(schema: Uri, context: Context): Map<String, Any>
}
