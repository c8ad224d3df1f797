/*
 * Shows a scrollable list of mock settings, backed by a view model that lives on the hosting
 * activity. Once the view exists, the adapter is bound to a vertical list and refilled with each
 * non-null item list the view model emits. Toggling an item's favorite control writes its enabled
 * flag back by key. Tapping an item opens a config dialog with its current value and records its
 * use.
 */
package com.bytedance.dreamina.settingsmock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SettingsContentFragment : Fragment() {

    // Shared with the hosting activity so all settings pages see the same state.
    val mockViewModel: SettingsMockViewModel by lazy {
        // The lookup is lazy and tied to the activity, so it works only once the fragment is
        // attached.
        ViewModelProvider(requireActivity())[SettingsMockViewModel::class.java]
    }

    val adapter = SettingsMockAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558883, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = view.findViewById(2131954108)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        val settingItems = mockViewModel.getSettingItems()
        val lifecycleOwner = viewLifecycleOwner
        // Using the view's lifecycle stops updates after the view is destroyed, so a detached list
        // is never refilled.
        settingItems.observe(lifecycleOwner) { items ->
            if (items != null) {
                adapter.setItems(items)
            }
        }

        adapter.setClickListener(object : SettingsMockViewHolder.HolderClickListener {

            override fun onFavoriteChanged(item: ShowSettingItem, enabled: Boolean) {
                mockViewModel.setItemEnabled(item.settingsInfo.key, enabled)
            }

            override fun onItemClick(item: ShowSettingItem) {
                val settingValue = mockViewModel.getSettingValue(requireContext(), item.settingsInfo.key)
                val dialog = SettingsMockConfigDialog(item, settingValue, mockViewModel, requireContext())
                dialog.show()
                mockViewModel.recordUsage(item.settingsInfo.key)
            }
        })
    }

}
