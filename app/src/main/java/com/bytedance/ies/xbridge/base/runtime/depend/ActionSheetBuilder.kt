/*
 * Bundles an Android Context, optional title and subtitle, and a required list of
 * ActionSheetBuilderAction entries.
 */
package com.bytedance.ies.xbridge.base.runtime.depend

import android.content.Context

data class ActionSheetBuilder(
    val context: Context,
    val title: String? = null,
    val subtitle: String? = null,
    val actions: List<ActionSheetBuilderAction>,
)
