/*
 * Renders one setting row: key, owner, description, the setting's current value read live from
 * SettingsManager's data and pretty-printed, and favourite, exposed and configured markers. Views
 * are looked up once in the constructor. bind refreshes the row each time it runs. Clicks go to
 * the listener. Long press and the heart both go through toggleFavorite, which reports the flipped
 * state to the listener and shows a toast.
 */
package com.bytedance.dreamina.settingsmock

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.news.common.settings.SettingsManager
import com.mimenix.infrastructure.base.getString
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import org.json.JSONArray
import org.json.JSONObject

class SettingsMockViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private lateinit var keyView: TextView
    private lateinit var ownerView: TextView
    private lateinit var tagView: TextView
    private lateinit var descrView: TextView
    private lateinit var valueView: TextView
    private lateinit var favoriteView: ImageView
    private lateinit var exposedView: TextView
    private lateinit var configuredView: TextView

    init {
        bindViews(view)
    }

    private fun bindViews(view: View) {
        keyView = view.findViewById(R.id.tvKey)
        ownerView = view.findViewById(R.id.tvOwner)
        tagView = view.findViewById(R.id.tvTag)
        descrView = view.findViewById(R.id.tvDescr)
        // The value box gets a rounded background drawn in code, with 4dp corners, e.g. 12px on a
        // density-3 screen.
        valueView = view.findViewById<TextView>(R.id.value).apply {
            val density = itemView.context.resources.displayMetrics.density
            val backgroundDrawable = android.graphics.drawable.GradientDrawable().apply {
                shape = android.graphics.drawable.GradientDrawable.RECTANGLE
                cornerRadius = 4f * density
                setColor(Color.parseColor("#F8F8F8F8"))
            }
            background = backgroundDrawable
        }
        exposedView = view.findViewById(R.id.tvExposed)
        configuredView = view.findViewById(R.id.tvConfigured)
        favoriteView = view.findViewById(R.id.ivFavorite)
    }

    /**
     * Returns "" for null or blank input, which bind uses to hide the value box. Text starting
     * with "[" after trimming is parsed as an array and anything else as an object, indented by 2
     * spaces. Unparseable text, such as a bare number or word, comes back unchanged.
     */
    private fun formatJson(json: String?): String {
        if (json.isNullOrBlank()) return ""
        return try {
            when {
                json.trim().startsWith("[") -> {
                    val jsonArray = JSONArray(json)
                    jsonArray.toString(2)
                }
                else -> {
                    val jsonObject = JSONObject(json)
                    jsonObject.toString(2)
                }
            }
        } catch (e: Exception) {
            json // 如果格式化失败，返回原始字符串
        }
    }

    fun bind(item: ShowSettingItem, listener: HolderClickListener?) {
        keyView.text = item?.settingsInfo?.key
        ownerView.text = item?.settingsInfo?.owner

        val settings = SettingsManager.getSettingsData(itemView.context)
        val settingJsonObject = settings?.jsonObject
        // optString yields "" when the key is absent and the text form of non-string values, so
        // numbers and booleans also reach formatJson; a null settings object gives null here,
        // which formatJson also turns into "".
        val jsonValue = settingJsonObject?.optString(item?.settingsInfo?.key)
        // The tag label is fixed text, not read from the item.
        tagView.text = "other"

        descrView.text = item?.settingsInfo?.descr
        val json = formatJson(jsonValue)
        // An empty result hides the box, so rows without a value take no space.
        valueView.visibility = if (json.isEmpty()) View.GONE else View.VISIBLE
        valueView.text = json

        // 更新收藏状态
        if (item.isFavorited()) {
            favoriteView.setImageResource(R.drawable.ic_heart_filled)
            // Clearing the tint matters because a recycled holder may still carry the grey filter
            // set for an unfavourited item.
            favoriteView.clearColorFilter()
        } else {
            favoriteView.setImageResource(R.drawable.ic_heart_white)
            favoriteView.setColorFilter(Color.parseColor("#333333"))
        }

        if (item.isExposed()) {
            exposedView.visible()
        } else {
            exposedView.gone()
        }

        // 更新配置状态
        if (item.isConfigured()) {
            configuredView.visible()
        } else {
            configuredView.gone()
        }

        // 设置点击事件
        itemView.setOnClickListener {
            listener?.onItemClick(item)
        }

        // 设置长按事件
        itemView.setOnLongClickListener {
            toggleFavorite(listener, item)
            // Returning true consumes the long press, so the plain click handler does not also
            // fire.
            true
        }

        // 设置收藏点击事件
        favoriteView.setOnClickListener {
            toggleFavorite(listener, item)
        }
    }

    /**
     * 切换收藏状态
     */
    fun toggleFavorite(listener: HolderClickListener?, item: ShowSettingItem) {
        val newState = !item.isFavorited()
        listener?.onFavoriteChanged(item, newState)

        // 显示提示消息
        val message = if (!item.isFavorited()) getString(R.string.string_favorite_added) else getString(R.string.string_favorite_removed)
        Toast.makeText(itemView.context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * 条目点击监听接口
     */
    interface HolderClickListener {
        fun onItemClick(item: ShowSettingItem)
        /**
         * The holder never redraws the heart itself; the icon only changes when bind runs again
         * with the updated item.
         */
        fun onFavoriteChanged(item: ShowSettingItem, isFavorite: Boolean)
    }
}
