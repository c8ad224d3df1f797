/*
 * A NitaActivityDynamicView whose tag is fixed by its constructor argument.
 */
package com.bytedance.nita

import com.bytedance.nita.api.NitaActivityDynamicView

class NitaDynamicInflateView(private val viewTag: String) : NitaActivityDynamicView() {
    override fun getViewTag(): String {
        return viewTag
    }
}
