/*
 * Shows anchor-info items as a RecyclerView with two row kinds: input-box rows and single-choice
 * rows. Selection lives in the view model. Rows draw their state from viewModel.selectedItem, and
 * clicks go to viewModel.selectItem, which clears the selection when the tapped row is already
 * selected. setSelectedItem only redraws the previously and newly selected rows, found by uuid.
 * Input rows keep their text watcher in the EditText tag, so a recycled view drops the old watcher
 * before binding a new item.
 */
package com.mimenix.ug_picker.activity.choose

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_picker.R
import com.mimenix.ug_picker.activity.choose.data.AnchorInfoInputBoxItemUI
import com.mimenix.ug_picker.activity.choose.data.AnchorInfoSingleChoiceItemUI
import com.mimenix.ug_picker.activity.choose.data.BaseAnchorInfoItemUI
import com.mimenix.ug_picker.utils.KeyboardUtils

class ChoosePickAnchorItemAdapter(
    anchorInfoItems: List<BaseAnchorInfoItemUI>,
    viewModel: ChoosePickAnchorViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * A null item does nothing.
         */
        private fun refreshItem(
            adapter: ChoosePickAnchorItemAdapter, ui: BaseAnchorInfoItemUI?
        ) {
            if (ui == null) {
                return
            }
            // Rows are matched by uuid rather than by reference, so an updated copy of an item
            // still finds its row. An index of -1 (not in the list) is dropped and nothing
            // redraws.
            adapter.items.indexOfFirst { it.uuid == ui.uuid }.takeIf { it >= 0 }?.let {
                adapter.notifyItemChanged(it)
            }
        }

    }

    /**
     * Only remembers which row to redraw on the next selection change; the rows themselves read
     * the selection from the view model.
     */
    private var selectedItem: BaseAnchorInfoItemUI? = null

    private lateinit var items: List<BaseAnchorInfoItemUI>
    private lateinit var viewModel: ChoosePickAnchorViewModel

    init {
        this.items = anchorInfoItems
        this.viewModel = viewModel
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<BaseAnchorInfoItemUI>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setSelectedItem(ui: BaseAnchorInfoItemUI?) {
        // The old row is redraw-requested before the field changes. For example, moving from the
        // item at index 0 to the one at index 3 redraws rows 0 and 3 only.
        selectedItem?.let { refreshItem(this, it) }
        selectedItem = ui
        refreshItem(this, ui)
    }

    fun selectItem(ui: BaseAnchorInfoItemUI?) {
        viewModel.selectItem(ui)
    }

    fun isItemSelected(ui: BaseAnchorInfoItemUI): Boolean {
        return ui.uuid == viewModel.selectedItem.value?.uuid
    }

    /**
     * Type 1 is an input box and 2 is everything else, including positions with no item.
     * onCreateViewHolder treats any type other than 1 as single choice.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            is AnchorInfoInputBoxItemUI -> 1
            else -> 2
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is InputBoxViewHolder) {
            holder.refreshInput()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position with no item is skipped, and a holder whose kind does not match its item is
        // left unbound.
        val ui = items.getOrNull(position) ?: return
        if (holder is InputBoxViewHolder && ui is AnchorInfoInputBoxItemUI) {
            holder.bind(this, ui, viewModel)
        } else if (holder is SingleChoiceViewHolder && ui is AnchorInfoSingleChoiceItemUI) {
            holder.bind(this, ui)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            InputBoxViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ug_holder_anchor_item_input, parent, false)
            )
        } else {
            SingleChoiceViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ug_holder_anchor_item_single_choice, parent, false)
            )
        }
    }

    class SingleChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val selectIcon: ImageView = view.findViewById(R.id.item_pick_anchor_select)
        private val nameView: TextView = view.findViewById(R.id.item_pick_anchor_name)
        private val rootView: View = view.findViewById(R.id.item_pick_anchor_root)

        companion object {

            private fun onItemClicked(
                adapter: ChoosePickAnchorItemAdapter, ui: AnchorInfoSingleChoiceItemUI, view: View
            ) {
                // The keyboard is hidden first, so an input row's keyboard closes when a plain
                // choice is tapped.
                KeyboardUtils.hideKeyboard(view)
                // Tapping the selected row clears the selection; tapping any other row selects it.
                if (adapter.isItemSelected(ui)) {
                    adapter.selectItem(null)
                } else {
                    adapter.selectItem(ui)
                }
            }

        }

        fun bind(adapter: ChoosePickAnchorItemAdapter, ui: AnchorInfoSingleChoiceItemUI) {
            selectIcon.isSelected = adapter.isItemSelected(ui)
            nameView.text = ui.title
            rootView.setOnClickListener { onItemClicked(adapter, ui, it) }
        }

    }

    class InputBoxViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val previewView: ImageView = view.findViewById(R.id.item_pick_anchor_clipboard_preview)
        private val nameView: TextView = view.findViewById(R.id.item_pick_anchor_clipboard_name)
        private val tipsView: TextView = view.findViewById(R.id.item_pick_anchor_clipboard_tips)
        private val inputView: EditText = view.findViewById(R.id.item_pick_anchor_clipboard_input)
        private val rootView: View = view.findViewById(R.id.item_pick_anchor_clipboard_root)
        private val selectView: ImageView = view.findViewById(R.id.item_pick_anchor_clipboard_select)

        companion object {

            // Makes the field focusable again, because bind turns focus off for unselected rows,
            // then shows the keyboard on it.
            private fun focusInput(holder: InputBoxViewHolder, v: View) {
                holder.inputView.isFocusable = true
                holder.inputView.isFocusableInTouchMode = true
                KeyboardUtils.showKeyboard(holder.inputView, 1, true, false)
            }

            private fun onItemClicked(
                adapter: ChoosePickAnchorItemAdapter, ui: AnchorInfoInputBoxItemUI, v: View
            ) {
                if (adapter.isItemSelected(ui)) {
                    adapter.selectItem(null)
                } else {
                    adapter.selectItem(ui)
                }
            }

        }

        /**
         * Runs each time an input row is attached to the window, putting the EditText through a
         * disabled-to-enabled change.
         */
        fun refreshInput() {
            inputView.isEnabled = false
            inputView.isEnabled = true
        }

        fun bind(
            adapter: ChoosePickAnchorItemAdapter, ui: AnchorInfoInputBoxItemUI,
            model: ChoosePickAnchorViewModel
        ) {
            val isSelected = adapter.isItemSelected(ui)
            selectView.isSelected = isSelected

            // Only unselected rows are cleared here; a selected row keeps whatever focusability it
            // last had.
            if (!isSelected) {
                inputView.isFocusable = false
                inputView.isFocusableInTouchMode = false
            }

            // The current watcher is kept in the view's tag so it can be removed on rebind
            val textWatcher = inputView.tag as? TextWatcher
            // The old watcher is removed before setText, so loading this item's text cannot fire
            // into the watcher of the item the view showed before.
            if (textWatcher != null) {
                inputView.removeTextChangedListener(textWatcher)
            }

            nameView.text = ui.title

            tipsView.text = ui.desc
            inputView.setText(ui.inputText)
            // Places the cursor after the last character.
            inputView.setSelection(inputView.text.length)
            rootView.setOnClickListener { onItemClicked(adapter, ui, it) }

            // The new watcher is attached after setText, so the loaded text does not count as an
            // edit. It is stored in the tag for the next rebind.
            ItemTextWatcher(ui, adapter, model).apply {
                inputView.addTextChangedListener(this)
                inputView.tag = this
            }

            val previewImg = ui.previewImg
            if (!previewImg.isNullOrBlank()) {
                // The safe-call chain skips loading when the SDK config or its image handler is
                // absent.
                UGSdkManager.config?.ugConfigInitData?.imageDownloadHandler?.loadImage(
                    previewImg, previewView
                )
            }

            // Tapping the field gives it focus and the keyboard even when bind made it
            // non-focusable.
            inputView.setOnClickListener { focusInput(this, it) }
        }

    }
}
