/*
 * Replaces the big loading spinner's indeterminate drawable when the wrapper is built, choosing
 * the new or old loading artwork from the brand promotion setting. The old drawable's bounds are
 * read first and applied to the replacement, so it draws in the same area. Setting an empty click
 * listener on the parent makes it take taps, so they don't reach views underneath.
 */
package com.android.ttcjpaysdk.base.ui

import android.graphics.Rect
import android.view.View
import android.widget.ProgressBar

import com.android.ttcjpaysdk.base.R
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager

class CJPayNewLoadingWrapper(father: View?) {
    private val progressBar: ProgressBar? = father?.findViewById(R.id.v_loading_big)

    init {
        var showBrandRebateIcon = CJPaySettingsManager.getInstance().brandPromotion.show_new_loading
        val loadingBound = progressBar?.indeterminateDrawable?.bounds ?: Rect()
        progressBar?.indeterminateDrawable = if(showBrandRebateIcon) father?.context?.resources?.getDrawable(R.drawable.wallet_pwd_loading_new) else father?.context?.resources?.getDrawable(R.drawable.wallet_pwd_loading)
        progressBar?.indeterminateDrawable?.bounds = loadingBound
        progressBar?.visibility = View.INVISIBLE
        progressBar?.visibility = View.VISIBLE
        father?.setOnSafeClickListener({})
    }
}
