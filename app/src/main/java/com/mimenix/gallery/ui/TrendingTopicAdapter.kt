/*
 * Feeds a chip group with one radio button per topic string, each inflated from a chip layout and
 * labeled with its topic. The group asks for count, then calls createView and bindView per
 * position. A tap reports the topic and its rank to the listener.
 */
package com.mimenix.gallery.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.mimenix.ui.widget.HasAdapterChipGroup

class TrendingTopicAdapter(
    private val list: List<String>,
    private val enterFrom: String,
    private val onItemSelectedListener: (topic: String, rank: Int) -> Unit
) : HasAdapterChipGroup.ChipAdapter<View>() {
    override val count: Int get() {
        return list.size
    }

    override fun bindView(position: Int, view: View) {
        bindButton(position, view as RadioButton)
    }

    fun bindButton(position: Int, button: RadioButton) {
        val topic = list[position]
        button.text = topic
        // Rank is the zero-based index, so the first topic reports 0.
        button.setOnClickListener {
            onItemSelectedListener(topic, position)
        }
    }

    override fun createView(position: Int, inflater: LayoutInflater, parent: ViewGroup): View {
        return createButton(position, inflater, parent)
    }

    fun createButton(position: Int, inflater: LayoutInflater, parent: ViewGroup): RadioButton {
        return inflater.inflate(R.layout.layout_trending_chip, parent, false) as RadioButton
    }
}
