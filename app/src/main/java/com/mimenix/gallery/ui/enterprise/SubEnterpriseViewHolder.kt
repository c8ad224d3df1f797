/*
 * Holds the name text view and the select icon of one sub_enterprise_item row, so binding needs no
 * further view lookups.
 */
package com.mimenix.gallery.ui.enterprise

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.R

class SubEnterpriseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById<TextView>(R.id.name)!!
    val icSelect = itemView.findViewById<ImageView>(R.id.select)
}
