/*
 * Shows and edits a mock value for one setting in a dialog, then stores it through the view model
 * or clears it. onCreate fills the header, loads a stored mock value or the passed JSON into
 * originalConfig through parseJson, and deep-copies it into currentConfig. addConfigViews records
 * each editable key with its type and adds one editor per key, whose change listener writes into
 * currentConfig. Save stores a mock only when currentConfig differs from originalConfig as text.
 * Reset clears the mock. Close, reset and save all dismiss the dialog.
 */
package com.bytedance.dreamina.settingsmock

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import com.bytedance.news.common.settings.SettingItemInfo
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import org.json.JSONArray
import org.json.JSONObject

class SettingsMockConfigDialog(
    private var settingItem: ShowSettingItem,
    private var originalJson: String,
    private var mockViewModel: SettingsMockViewModel,
    context: Context,
    themeResId: Int = 0
) : AppCompatDialog(context, themeResId) {
    private var gson : Gson = Gson()
    /**
     * Maps each editable JSON key to the Java type that decides which editor it gets. It is filled
     * in addConfigViews, and since mutableMapOf keeps insertion order, the editors appear in that
     * order.
     */
    private var fieldTypes = mutableMapOf<String, Class<*>>()
    /**
     * Baseline snapshot that Save compares against. After onCreate only the copy in currentConfig
     * is edited.
     */
    private var originalConfig = JSONObject()
    /**
     * Rebuilt from originalConfig's text in onCreate, so it is a separate deep copy and editor
     * changes never reach the baseline.
     */
    @JvmField
    var currentConfig : JSONObject = JSONObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touches outside the window do not dismiss the dialog.
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.settings_mock_item)

        // The window spans the full width. Its background is fully transparent so the rounded
        // corners of content_root stay visible.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(0))

        val contentRoot = findViewById<View>(R.id.content_root)
        contentRoot?.background = createRoundedBackground(16f, Color.WHITE)

        findViewById<TextView>(R.id.tv_setting_key)?.let { it.text = settingItem.settingsInfo.key }
        findViewById<TextView>(R.id.tv_setting_title)?.let { it.text = settingItem.settingsInfo.title }
        findViewById<TextView>(R.id.tv_setting_desc)?.let {
            it.text = settingItem.settingsInfo.description
        }
        findViewById<TextView>(R.id.tv_is_mocked)?.let {
            // The tag is shown only when the view model reports an active mock for this key.
            if (mockViewModel.isMocked(settingItem.settingsInfo.key)) it.visible() else it.gone()
        }

        findViewById<TextView>(R.id.tv_reset)?.let {
            it.setOnClickListener { v -> onResetClick(this, v) }
            it.background = createRoundedBackground(8f, Color.parseColor("#97c7c3"))
        }
        findViewById<TextView>(R.id.tv_save)?.let {
            it.setOnClickListener { v -> onSaveClick(this, v) }
            it.background = createRoundedBackground(8f, Color.parseColor("#97c7c3"))
        }
        findViewById<ImageView>(R.id.iv_close)?.let {
            it.setOnClickListener { v -> onCloseClick(this, v) }
        }

        // A stored mock value takes precedence over the setting's current JSON
        val mockData = mockViewModel.getMockValue(
            settingItem.settingsInfo.key,
            descriptorToClass(settingItem.settingsInfo.type) as Class<Any>
        )
        // A stored mock is serialized back to JSON with Gson, so it takes the same parseJson path
        // as the raw JSON. If parseJson returns null, both configs stay as empty JSONObjects.
        if (mockData != null) {
            mockViewModel.parseJson(settingItem.settingsInfo.key, gson.toJson(mockData), descriptorToClass(settingItem.settingsInfo.type))?.let {
                originalConfig = it
                currentConfig = JSONObject(originalConfig.toString())
            }
        } else {
            mockViewModel.parseJson(settingItem.settingsInfo.key, originalJson, descriptorToClass(settingItem.settingsInfo.type))?.let {
                originalConfig = it
                currentConfig = JSONObject(originalConfig.toString())
            }
        }

        findViewById<ViewGroup>(R.id.ll_config_panel)?.background = createRoundedBackground(8f, 0xfff5f5f5.toInt())

        // Editors are filled from originalConfig, so they open showing the starting values.
        addConfigViews(settingItem.settingsInfo, originalConfig)
    }

    /**
     * Converts the dp radius to pixels. For example, 16 dp at density 2.0 gives a 32 px corner
     * radius.
     */
    private fun createRoundedBackground(radiusDp: Float, color: Int): GradientDrawable {
        val density = context.resources.displayMetrics.density
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radiusDp * density
            setColor(color)
        }
    }

    @Throws(ClassNotFoundException::class)
    private fun addConfigViews(info: SettingItemInfo, configJson: JSONObject?) {
        // Simple types are edited as one value under the setting key, other types per serialized field
        descriptorToClass(info.type).let {
            if (mockViewModel.isSimpleType(it)) {
                fieldTypes[info.key] = it
            } else {
                // Only fields carrying SerializedName become editable. The annotation value is
                // used as the key, matching the names in the parsed JSON.
                for (field in it.declaredFields) {
                    field.getAnnotation(SerializedName::class.java)?.let { annotation ->
                        fieldTypes[annotation.value] = field.type
                    }
                }
            }
        }

        val llConfigRoot = findViewById<ViewGroup>(R.id.ll_config_root)

        for (field in fieldTypes) {
            val fieldName = field.key
            val fieldType = field.value

            when {
                // Matches both primitive and boxed Boolean field types.
                fieldType == Boolean::class.java || fieldType == java.lang.Boolean::class.java -> {
                    llConfigRoot?.addView(BooleanConfigView(context).apply {
                        bind(fieldName, configJson?.optBoolean(fieldName))
                        onChangeListener = {
                            currentConfig.put(fieldName, it)
                        }
                    })
                }
                // True when the field type is List, Collection or a supertype of either. The text
                // is parsed as a JSON array.
                fieldType.isAssignableFrom(List::class.java) || fieldType.isAssignableFrom(Collection::class.java) -> {
                    llConfigRoot?.addView(StringConfigView(context).apply {
                        bindNameAndValue(fieldName, configJson?.optString(fieldName))
                        onChangeListener = {
                            try {
                                // If the text is not a valid array, the key keeps its previous
                                // value in currentConfig and a toast shows the exception.
                                currentConfig.put(fieldName, JSONArray(it.trim()))
                            } catch (e: Exception) {
                                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
                }
                else -> {
                    // Simple values are stored as trimmed strings, so a number typed as 5 goes
                    // into currentConfig as the string "5".
                    if (mockViewModel.isSimpleType(fieldType)) {
                        llConfigRoot?.addView(StringConfigView(context).apply {
                            bindNameAndValue(fieldName, configJson?.optString(fieldName))
                            onChangeListener = {
                                currentConfig.put(fieldName, it.trim())
                            }
                        })
                    } else {
                        llConfigRoot?.addView(StringConfigView(context).apply {
                            bindNameAndValue(fieldName, configJson?.optString(fieldName))
                            onChangeListener = {
                                try {
                                    // Other object types are parsed as a JSON object. Invalid text
                                    // leaves the key unchanged and shows a toast.
                                    currentConfig.put(fieldName, JSONObject(it.trim()))
                                } catch (e: Exception) {
                                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        private fun onCloseClick(ins: SettingsMockConfigDialog, v: View) {
            ins.dismiss()
        }

        @JvmStatic
        private fun onResetClick(ins: SettingsMockConfigDialog, v: View) {
            // Clears the mock for this key in the view model before closing.
            ins.mockViewModel.resetSetting(ins.settingItem.settingsInfo.key)
            ins.dismiss()
        }

        @JvmStatic
        private fun onSaveClick(ins: SettingsMockConfigDialog, v: View) {
            // Comparing the two configs as text means that opening the dialog and saving without
            // edits stores nothing.
            if (ins.currentConfig.toString() != ins.originalConfig.toString()) {
                // Global mocking is switched on before the value is stored, so a saved mock is not
                // left inactive.
                ins.mockViewModel.setGlobalEnabled(true)
                if (ins.mockViewModel.isSimpleType(descriptorToClass(ins.settingItem.settingsInfo.type))) {
                    // For simple types only the value under the setting key is stored. That is the
                    // single key addConfigViews registered for such types.
                    ins.mockViewModel.setMockJson(
                        ins.settingItem.settingsInfo.key,
                        ins.currentConfig.get(ins.settingItem.settingsInfo.key).toString(),
                        descriptorToClass(ins.settingItem.settingsInfo.type)
                    )
                } else {
                    // For object types the whole edited object is stored as JSON text.
                    ins.mockViewModel.setMockJson(
                        ins.settingItem.settingsInfo.key,
                        ins.currentConfig.toString(),
                        descriptorToClass(ins.settingItem.settingsInfo.type)
                    )
                }
            }
            ins.dismiss()
        }

    }
}
