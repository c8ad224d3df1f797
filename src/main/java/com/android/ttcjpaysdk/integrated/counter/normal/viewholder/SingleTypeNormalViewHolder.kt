/*
 * Single-type payment row holder for the normal counter; it inherits SingleTypeViewHolder
 * unchanged.
 */
package com.android.ttcjpaysdk.integrated.counter.normal.viewholder

import android.view.View
import com.android.ttcjpaysdk.integrated.counter.viewholder.SingleTypeViewHolder

class SingleTypeNormalViewHolder(itemView: View) : SingleTypeViewHolder(itemView) {
}
