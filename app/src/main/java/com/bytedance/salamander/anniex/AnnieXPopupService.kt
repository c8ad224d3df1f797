/*
 * Popup service whose context getter always yields null rather than a stored context.
 */
package com.bytedance.salamander.anniex

import android.content.Context

class AnnieXPopupService : IAnnieXService {

    val context: Context? get() = null
}
