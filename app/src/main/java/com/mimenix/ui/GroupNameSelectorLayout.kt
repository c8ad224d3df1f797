/*
 * Shows a group name in a header and keeps a PopupWindow whose RecyclerView lists pairs: each row
 * displays the pair's second value, and a tap passes both values to the select callback.
 * setGroupNameList stores the list, clamps the selection, builds the popup and sets the header
 * text, so it must run before togglePopupWindow can show anything. togglePopupWindow opens or
 * dismisses the popup and rotates the arrow. The nested adapter reads groupNameList and
 * selectedIndex directly from the outer view. On a tap it writes selectedIndex back, updates the
 * text, calls the callback and dismisses the popup. The expanded flag is shared with the dismiss
 * listeners so the arrow rotates back only once.
 */
package com.mimenix.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.util.clickWithTrigger

/**
 * Shows the current group name and lets the user pick another group from a popup list.
 */
class GroupNameSelectorLayout : FrameLayout {

    private var text: CharSequence = ""

    private var adapter: GroupListAdapter
    /**
     * The adapter reads this list directly for its count and rows, so replacing it needs
     * adapter.refresh() before the popup shows the new rows.
     */
    var groupNameList: List<Pair<String, String>>
        private set
    /**
     * Index of the marked row; setGroupNameList clamps it into range and a row tap overwrites it.
     */
    private var selectedIndex: Int = 0
    internal var onGroupSelectCallback: ((String, String) -> Unit)? = null
    private var presetCallback: (() -> Unit)? = null
    /**
     * True while the list is open; dismiss listeners use it to rotate the arrow back only when the
     * popup closed on its own, such as by an outside touch or a row tap, and not after
     * togglePopupWindow already did.
     */
    private var expanded = false
    /**
     * Selects the upward placement in togglePopupWindow; setGroupNameList changes it only when
     * showSelectIcon is true.
     */
    private var usePopup = false
    // 标记popup是否已经创建
    private var popupCreated = false
    /**
     * Null until setGroupNameList runs, so until then togglePopupWindow only flips expanded and
     * turns the arrow.
     */
    private var popupWindow: PopupWindow? = null

    constructor(context: Context, attrs : AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs : AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        adapter = GroupListAdapter(this)
        groupNameList = emptyList()
        LayoutInflater.from(context).inflate(R.layout.layout_group_name_selector, this, true)

        // Tapping the header runs only presetCallback; showing the list is left to
        // togglePopupWindow.
        findViewById<ConstraintLayout>(R.id.cl_group_selector).clickWithTrigger {
            presetCallback?.invoke()
        }

    }

    fun togglePopupWindow() {
        if (!expanded) {
            expanded = true
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_arrow), "rotation", 0f, 180f).setDuration(300)
                .start()
            if (!usePopup) {
                // The x offset places the popup to the right of the group text, past its width
                // plus 12dp.
                popupWindow?.showAsDropDown(
                    this,
                    this@GroupNameSelectorLayout.findViewById<VegaTextView>(R.id.tv_group).width + SizeUtil.dp2px(12F),
                    0,
                )
            } else {
                // Estimates the popup height: with 2 rows, 2 × 42dp + 7dp = 91dp, and with more
                // than 3 rows it is a fixed 155dp.
                val height = if (adapter.itemCount > 3) {
                    SizeUtil.dp2px(155F)
                } else {
                    adapter.itemCount * SizeUtil.dp2px(42F) + SizeUtil.dp2px(7F)
                }
                // The negative y offset lifts the popup above the anchor by the estimated height,
                // the text height and another 14dp.
                popupWindow?.showAsDropDown(
                    this,
                    this@GroupNameSelectorLayout.findViewById<VegaTextView>(R.id.tv_group).width + SizeUtil.dp2px(12F),
                    -height - this@GroupNameSelectorLayout.findViewById<VegaTextView>(R.id.tv_group).height - SizeUtil.dp2px(14F),
                )
            }
        } else {
            expanded = false
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_arrow), "rotation", 180f, 0f).setDuration(300)
                .start()
            // expanded is already false here, so the dismiss listener does not animate the arrow a
            // second time.
            popupWindow?.dismiss()
        }
    }

    fun setOnGroupSelectCallback(callback: (String, String) -> Unit) {
        onGroupSelectCallback = callback
    }

    fun setPresetCallback(callback: () -> Unit) {
        presetCallback = callback
    }

    private fun setBottomNull(view: View) {
        // The cast throws ClassCastException unless the view sits in a ConstraintLayout.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // -1 is ConstraintLayout's UNSET value, so this removes the bottom constraint.
        params.bottomToBottom = -1
        view.layoutParams = params
    }

    fun setText(groupName: CharSequence) {
        text = groupName
        this@GroupNameSelectorLayout.findViewById<VegaTextView>(R.id.tv_group).text = text
    }

    fun setGroupNameList(
        groupList: List<Pair<String, String>>,
        selectedIndex: Int = 0,
        showSelectIcon: Boolean = false,
        usePopup: Boolean = false,
    ) {
        // Once enabled, the select icon stays enabled, and the usePopup field is updated only on
        // this path.
        if (showSelectIcon) {
            adapter.enableSelectIcon()
            this.usePopup = usePopup
        }

        // This check reads the parameter, which shadows the field.
        if (!usePopup) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_group_name_recycler_view, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.rv_group_name_list)

            // Sized from the new list: more than 3 rows gets a fixed 152dp, so the list scrolls.
            val popupWindowHeight = if (groupList.size > 3) {
                SizeUtil.dp2px(152F)
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            recyclerView.setAdapter(adapter)
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // Dismisses any old window before replacing it, so it does not stay on screen
            // untracked; its listener still resets the arrow if the list was expanded.
            popupWindow?.dismiss()
            popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, popupWindowHeight, true)
            (popupWindow as PopupWindow).isOutsideTouchable = true

            popupWindow?.setOnDismissListener {
                if (expanded) {
                    expanded = false
                    ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_arrow), "rotation", 180f, 0f)
                        .setDuration(300)
                        .start()
                }
            }
            popupWindow?.dismiss()
        } else {
            setPopWindowUp()
        }

        this.groupNameList = groupList
        adapter.refresh()
        // An out-of-range index falls back to 0; for example, index 5 with 3 groups selects row 0.
        this.selectedIndex = if (selectedIndex < 0 || selectedIndex >= groupList.size) 0 else selectedIndex
        // With an empty list the header keeps its previous text.
        if (groupNameList.isNotEmpty()) {
            setText(groupNameList[this.selectedIndex].second)
        }
    }

    /**
     * Builds the upward popup only once, and its height comes from groupNameList as it was before
     * setGroupNameList stores the new list.
     */
    private fun setPopWindowUp() {
        if (!popupCreated) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_group_name_popup_recycler_view, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.rv_group_name_list)

            val popupWindowHeight =
                if (groupNameList.size > 3) {
                    SizeUtil.dp2px(158F)
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }

            recyclerView.setAdapter(adapter)
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, popupWindowHeight, true)
            popupWindow?.isOutsideTouchable = true

            popupWindow?.setOnDismissListener {
                if (expanded) {
                    expanded = false
                    ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_arrow), "rotation", 180f, 0f)
                        .setDuration(300)
                        .start()
                }
            }
        }
        // Later calls reuse this window, with its height fixed at creation.
        popupCreated = true
    }

    class GroupListAdapter(private val layout: GroupNameSelectorLayout) :
        RecyclerView.Adapter<GroupListViewHolder>() {
        private var showSelectIcon = false

        fun enableSelectIcon() {
            showSelectIcon = true
        }

        fun refresh() {
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return layout.groupNameList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupListViewHolder {
            val viewGroup = LayoutInflater.from(parent.context).inflate(R.layout.item_group_name, parent, false)
            return GroupListViewHolder(layout, viewGroup)
        }

        override fun onBindViewHolder(holder: GroupListViewHolder, position: Int) {
            // Every row except the last gets a divider.
            if (position != layout.groupNameList.size - 1) holder.divider.visible() else holder.divider.gone()

            // A single row uses the top-and-bottom background, and otherwise first, last and
            // middle rows each get their own.
            if (position == 0 && layout.groupNameList.size == 1) {
                holder.rootLayout.setBackgroundResource(R.drawable.bg_group_selector_item_top_bot)
            } else if (position == 0) {
                holder.rootLayout.setBackgroundResource(R.drawable.bg_group_selector_item_top)
            } else if (position == layout.groupNameList.size - 1) {
                holder.rootLayout.setBackgroundResource(R.drawable.bg_group_selector_item_bot)
            } else {
                holder.rootLayout.setBackgroundResource(R.drawable.bg_group_selector_item_no_trans)
            }

            if (position == layout.selectedIndex) {
                // Without the select icon enabled, the marked row shows whatever image the item
                // layout gives the icon view.
                if (showSelectIcon) {
                    holder.selectIcon.setImageResource(R.drawable.ic_group_selector_on)
                }
                holder.selectIcon.visible()
            } else {
                holder.selectIcon.gone()
            }

            holder.nameView.text = layout.groupNameList[position].second

            // The handler captures the bound position and uses it when the row is tapped.
            holder.itemView.clickWithTrigger {
                layout.selectedIndex = position
                layout.setText(layout.groupNameList[position].second)
                layout.onGroupSelectCallback?.invoke(
                    layout.groupNameList[position].first,
                    layout.groupNameList[position].second
                )
                layout.popupWindow?.dismiss()
                // Rebinds all rows so the mark moves to the tapped row.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Looks up the row's views once, so binding only sets their contents.
     */
    class GroupListViewHolder(layout: GroupNameSelectorLayout, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: FrameLayout
        val nameView: TextView
        val selectIcon: ImageView
        val divider: View

        init {
            rootLayout = itemView.findViewById(R.id.itemGroupRoot)
            nameView = itemView.findViewById(R.id.itemGroupName)
            selectIcon = itemView.findViewById(R.id.itemGroupSelectIcon)
            divider = itemView.findViewById(R.id.divider)
        }
    }
}
