package com.mimenix.ug_picker.activity.choose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * One page of the anchor chooser: the anchor items of its page in a list. Selection goes through
 * the view model the chooser shares with its activity, and every page redraws the rows it touches.
 */
class ChoosePickAnchorItemFragment : Fragment() {
    private val viewModel by activityViewModels<ChoosePickAnchorViewModel>()
    private var itemAdapter: ChoosePickAnchorItemAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val position = arguments?.getInt("position") ?: 0
        val items = viewModel.pages.value?.getOrNull(position)?.items.orEmpty()
        val adapter = ChoosePickAnchorItemAdapter(items, viewModel)
        itemAdapter = adapter
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.selectedItem.observe(viewLifecycleOwner) { itemAdapter?.setSelectedItem(it) }
    }

    companion object {
        fun newInstance(position: Int): ChoosePickAnchorItemFragment {
            return ChoosePickAnchorItemFragment().apply {
                arguments = Bundle().apply { putInt("position", position) }
            }
        }
    }
}
