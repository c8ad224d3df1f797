/*
 * Contract for looking up and registering views by string name.
 */
package com.mimenix.gallery.ui

import android.view.View

interface IViewCreator {
    fun getView2(name: String): View?
    fun setView(name: String, view: View)
}
