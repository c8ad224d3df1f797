/*
 * A zero-argument function that does nothing, usable wherever a Unit callback is required.
 */
package com.mimenix.gallery.ui.main

object MaterialViewEmptyAction : Function0<Unit> {

    override fun invoke() {

    }

}
