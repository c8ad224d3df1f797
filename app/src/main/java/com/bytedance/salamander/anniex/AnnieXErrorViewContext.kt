/*
 * Bundles an Android Context with a callback meant to reload content from an error view.
 */
package com.bytedance.salamander.anniex

import android.content.Context

class AnnieXErrorViewContext constructor(
    var context: Context,
    var reloadFunc: () -> Unit
) {

}
