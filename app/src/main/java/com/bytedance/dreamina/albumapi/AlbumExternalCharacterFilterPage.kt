package com.bytedance.dreamina.albumapi

import android.view.View

/**
 * The listener receives the selected filter as a String; null clears it.
 */
interface AlbumExternalCharacterFilterPage {

    fun bindView(view: View)

    fun getFilterTitle(): String

    fun setOnFilterSelectedListener(listener: ((String) -> Unit)?)

    companion object

}
