/*
 * Callback that receives the sheet's dialog and the tag of the tapped row.
 */
package com.bytedance.ralmedor.view

import android.app.Dialog

interface OnItemClickListener {
    fun onItemClick(dialog: Dialog, tag: String)
}
