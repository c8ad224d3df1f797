/*
 * Click listener that ignores the clicked view and passes the card's kit view, which may be null,
 * to the given function.
 */
package com.bytedance.ies.bullet.ui.common

import android.view.View

class TagViewClickListener(
    private val function: (v: View?) -> Unit,
    private val cardView: BulletCardView
) : View.OnClickListener {

    override fun onClick(v: View) {
        val view = cardView.kitViewService?.view
        function(view)
    }
}
