/*
 * Shows a bottom dialog that lists the keys of each storage in StorageManager, grouped under a
 * header per group, and lets the user tick keys and remove them. On creation it builds a flat list
 * of headers and key rows, creates the views, then wires the two buttons. The dialog and
 * KeyAdapter share the same items list and selectedKeys map. The adapter reads the map to set each
 * checkbox and reports toggles through a callback, which the dialog writes back into the map.
 * Remove calls remove on each selected key's own storage and then closes the dialog; a long press
 * on a row opens a second dialog showing that key's value.
 */
package com.mimenix.ug.common.debug

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.lv.ug.base.store.IStorage
import com.mimenix.ug.common.store.StorageManager

class StoreManagerDebugDialog(context: Context) : Dialog(context) {

    /**
     * Flat, ordered list the adapter displays: each group's Header is followed directly by that
     * group's KeyValue rows.
     */
    private val items = mutableListOf<DataItem>()
    /**
     * Holds only the ticked rows, keyed by makeUniqueKey so the same key name in two groups stays
     * separate. Each entry keeps its storage so removal needs no lookup.
     */
    val selectedKeys = mutableMapOf<String, IStorage>() // key:唯一标识"group:key" -> storage

    sealed class DataItem {
        data class Header(val title: String) : DataItem()
        data class KeyValue(val group: String, val key: String, val storage: IStorage) : DataItem()
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: KeyAdapter
    private lateinit var btnSelectAll: Button
    private lateinit var btnRemove: Button

    /**
     * The order matters: the adapter is built in setupViews from the loaded items, and
     * bindListeners uses the lateinit buttons and adapter that setupViews assigns.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadStorageItems()
        setupViews()
        bindListeners()
    }

    /**
     * Clears both collections first, so any earlier selection is discarded on a reload.
     */
    private fun loadStorageItems() {
        items.clear()
        selectedKeys.clear()
        val storages = StorageManager.storages
        for ((groupName, storage) in storages) {
            // The header is added before reading keys, so a group whose getAll returns null or
            // throws still appears, with no rows under it.
            items.add(DataItem.Header(groupName))

            try {
                val all = storage.getAll()
                all?.keys?.forEach { key ->
                    items.add(DataItem.KeyValue(groupName, key, storage))
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun setupViews() {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        val title = TextView(context).apply {
            text = "选择移除的Key"
            textSize = 20f
            setTextColor(Color.BLACK)
            setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
            gravity = Gravity.CENTER
        }
        layout.addView(title)

        val divider = View(context).apply {
            setBackgroundColor(Color.LTGRAY)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(1)
            )
        }
        layout.addView(divider)

        // Height 0 with weight 1 makes the list fill whatever space the title and button row
        // leave.
        recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1f
            )
        }
        layout.addView(recyclerView)

        val buttonRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        btnSelectAll = Button(context).apply {
            text = "全选"
        }
        btnRemove = Button(context).apply {
            text = "移除"
        }

        buttonRow.addView(btnSelectAll)
        buttonRow.addView(btnRemove)
        layout.addView(buttonRow)

        setContentView(layout)

        // The adapter receives the same map this callback mutates, so a rebound row reads the tick
        // state it last reported.
        adapter = KeyAdapter(items, selectedKeys) { uniqueKey, storage, isChecked ->
            if (isChecked) {
                selectedKeys[uniqueKey] = storage
            } else {
                selectedKeys.remove(uniqueKey)
            }
        }
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(StickyHeaderDecoration())

        // Height is 80% of the screen; for example, 2400 px gives (2400 * 0.8).toInt() = 1920.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (context.resources.displayMetrics.heightPixels * 0.8).toInt()
        )

        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.BOTTOM
        }
    }

    private fun bindListeners() {
        btnSelectAll.setOnClickListener {
            // Rebuilds the selection from every KeyValue row rather than toggling it.
            // notifyDataSetChanged then rebinds the visible rows so their checkboxes show the new
            // state.
            selectedKeys.clear()
            items.forEach {
                if (it is DataItem.KeyValue) {
                    val uniqueKey = KeyAdapter.makeUniqueKey(it.group, it.key)
                    selectedKeys[uniqueKey] = it.storage
                }
            }
            adapter.notifyDataSetChanged()
        }

        btnRemove.setOnClickListener {
            // Only the part after the group prefix is passed to remove, because the group is
            // already represented by the stored storage object.
            selectedKeys.forEach { (uniqueKey, value) ->
                val key = KeyAdapter.keyOf(uniqueKey)
                value.remove(key)
            }

            // The toast appears after the loop whatever remove did for each key, and even when
            // nothing was selected.
            Toast.makeText(context, "移除成功", Toast.LENGTH_SHORT).show()

            dismiss()
        }
    }

    /**
     * Uses view type 0 for Header rows and 1 for KeyValue rows, and builds all row views in code.
     */
    class KeyAdapter(
        val items: List<DataItem>,
        private val selectedKeys: Map<String, IStorage>,
        private val onCheckedChange: (String, IStorage, Boolean) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            /**
             * For example, group "prefs" and key "token" give "prefs:token".
             */
            fun makeUniqueKey(group: String, key: String) = "$group:$key"
            /**
             * Takes everything after the first colon, so a key that itself contains colons comes
             * back whole. With "prefs:token", the colon is at index 5 and length is 11; 5 lies in
             * 1..9, so the result is "token". With ":abc" (colon at 0) or "g:" (colon is the last
             * character), the whole string is returned unchanged.
             */
            fun keyOf(uniqueKey: String): String {
                // 假设 group 和 key 之间用冒号分隔，获取第一个冒号的位置
                val colonIndex = uniqueKey.indexOf(':')
                return if (colonIndex in 1..<(uniqueKey.length - 1)) {
                    uniqueKey.substring(colonIndex + 1)
                } else {
                    uniqueKey // 如果没有找到有效的分隔符，返回原始字符串
                }
            }

            /**
             * Truncates rather than rounds; at density 2.75, 16 dp gives 44 px and 1 dp gives 2
             * px.
             */
            fun dpToPx(dp: Int, context: Context): Int {
                val density = context.resources.displayMetrics.density
                return (dp * density).toInt()
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The when is exhaustive over the sealed DataItem, so no else branch is needed.
            return when (items[position]) {
                is DataItem.Header -> 0
                is DataItem.KeyValue -> 1
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any type other than 0 gets a key row, which matches the two values getItemViewType
            // returns.
            return when (viewType) {
                0 -> {
                    val header = TextView(parent.context).apply {
                        setTextSize(18f)
                        setTextColor(Color.WHITE)
                        setBackgroundColor(Color.GRAY)
                        setPadding(
                            dpToPx(16, parent.context),
                            dpToPx(8, parent.context),
                            dpToPx(16, parent.context),
                            dpToPx(8, parent.context)
                        )
                        layoutParams = RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    HeaderViewHolder(header)
                }

                else -> {
                    val container = LinearLayout(parent.context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        setPadding(
                            dpToPx(16, parent.context),
                            dpToPx(8, parent.context),
                            dpToPx(16, parent.context),
                            dpToPx(8, parent.context)
                        )
                        layoutParams = RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    val checkBox = CheckBox(parent.context)
                    val textView = TextView(parent.context).apply {
                        setTextSize(16f)
                        setTextColor(Color.BLACK)
                        setPadding(dpToPx(8, parent.context), 0, 0, 0)
                    }
                    container.addView(checkBox)
                    container.addView(textView)
                    KeyValueViewHolder(container, checkBox, textView)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            when (item) {
                is DataItem.Header -> (holder as HeaderViewHolder).textView.text = item.title
                is DataItem.KeyValue -> {
                    holder as KeyValueViewHolder
                    val uniqueKey = makeUniqueKey(item.group, item.key)
                    holder.textView.text = item.key
                    // The old listener is removed before setting isChecked, because recycled
                    // holders carry the previous row's listener. Without this, binding would
                    // report a change for the wrong uniqueKey and corrupt selectedKeys.
                    holder.checkBox.setOnCheckedChangeListener(null)
                    // The checked state comes from the shared map, not from the view, so it
                    // survives scrolling and recycling.
                    holder.checkBox.isChecked = selectedKeys.containsKey(uniqueKey)
                    holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                        onCheckedChange(uniqueKey, item.storage, isChecked)
                    }
                    // A tap on the row only flips the checkbox; the checkbox listener above then
                    // updates the selection.
                    holder.itemView.setOnClickListener {
                        holder.checkBox.isChecked = !holder.checkBox.isChecked
                    }

                    holder.itemView.setOnLongClickListener {
                        // A missing or null value is shown as an empty string.
                        val value = item.storage.getString(item.key, "")
                            ?: ""// 获取 value
                        showValueDialog(holder.itemView.context, item.key, value)
                        // Returning true marks the long press as consumed.
                        true
                    }
                }
            }
        }

        override fun getItemCount(): Int = items.size

        // 弹出一个 Dialog 显示 key 和 value
        private fun showValueDialog(context: Context, key: String, value: String) {
            val dialog = Dialog(context)
            dialog.setCancelable(true)

            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val padding = dpToPx(16, context)
                setPadding(padding, padding, padding, padding)
                setBackgroundColor(Color.WHITE)
            }

            val title = TextView(context).apply {
                text = key  // 显示 key
                textSize = 20f
                setTextColor(Color.BLACK)
                setPadding(0, 0, 0, dpToPx(12, context))
                gravity = Gravity.CENTER
            }
            layout.addView(title)

            // 直接使用 EditText
            val valueEditText = EditText(context).apply {
                setText(value)  // 设置文本为 value
                textSize = 16f
                setTextColor(Color.DKGRAY)
            }
            layout.addView(valueEditText)

            val button = Button(context).apply {
                text = "关闭"
                setOnClickListener {
                    dialog.dismiss()
                }
            }
            layout.addView(button)

            dialog.setContentView(layout)
            // Width is 80% of the screen width, and height wraps the content.
            dialog.window?.setLayout(
                (context.resources.displayMetrics.widthPixels * 0.8).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.show()
        }


        /**
         * The header TextView serves as the whole row view.
         */
        class HeaderViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
        /**
         * Keeps the checkbox and label so binding does not have to look them up inside the
         * container.
         */
        class KeyValueViewHolder(
            itemView: View,
            val checkBox: CheckBox,
            val textView: TextView
        ) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * Same truncating conversion as the adapter's companion dpToPx, but it uses the dialog's own
     * context.
     */
    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }
}
