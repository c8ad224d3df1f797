/*
 * Contract to show something against a tab view, either plainly, under a tag or at a named
 * location, and to dismiss it wholly or by tag.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.api

import android.view.View
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.BaseColdPopDelegate

interface IClientBizViewAbility {
    fun show(tabView: View, delegate: BaseColdPopDelegate?)

    fun showWithTag(tabView: View, delegate: BaseColdPopDelegate?, tag: String)

    fun showAt(tabView: View, delegate: BaseColdPopDelegate?, location: String)

    fun dismiss()

    fun dismissByTag(tag: String)
}
