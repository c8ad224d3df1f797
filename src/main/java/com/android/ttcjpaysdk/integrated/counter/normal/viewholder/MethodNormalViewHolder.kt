/*
 * Method list cell holder adding nothing to MethodViewHolder; used for normal cells.
 */
package com.android.ttcjpaysdk.integrated.counter.normal.viewholder

import android.view.View
import com.android.ttcjpaysdk.integrated.counter.viewholder.MethodViewHolder

class MethodNormalViewHolder(itemView:View): MethodViewHolder(itemView) {
}
