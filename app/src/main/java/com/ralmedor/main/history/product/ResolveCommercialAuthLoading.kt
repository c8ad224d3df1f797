/*
 * A loading indicator whose show and hide both do nothing.
 */
package com.ralmedor.main.history.product

import com.lemon.lv.clipmonetize.platform.ILoading

public class ResolveCommercialAuthLoading internal constructor() : ILoading() {

    override fun show() {
    }

    override fun hide(extra: Any?) {
    }
}
