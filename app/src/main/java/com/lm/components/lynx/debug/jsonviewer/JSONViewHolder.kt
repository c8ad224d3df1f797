/*
 * Caches a row's text view so each bind can reuse it instead of searching the layout again.
 */
package com.lm.components.lynx.debug.jsonviewer

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.lm.components.lynx.R

class JSONViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val textView: TextView

    init {
        textView = itemView.findViewById<TextView>(R.id.text)!!
    }
}
