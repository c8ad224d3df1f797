/*
 * Group-type payment row holder for the normal counter; it inherits GroupTypeViewHolder unchanged.
 */
package com.android.ttcjpaysdk.integrated.counter.normal.viewholder

import android.view.View
import com.android.ttcjpaysdk.integrated.counter.viewholder.GroupTypeViewHolder

class GroupTypeNormalViewHolder(itemView: View) : GroupTypeViewHolder(itemView) {
}
