/*
 * Builds a loading screen in code and sets it as the activity's content. The screen is a centred
 * white column with a spinner, the caller's status text, a bold heading, and a rounded panel. The
 * panel holds label-value rows for the network and memory environments, plus an optional third row
 * for the original one. Raw values pass through resolveStatus, which turns null into the unknown
 * string, and an empty value or "none" into the default string. Only the status TextView is
 * returned, so the caller can update that text later. Sizes are in dp and converted to pixels with
 * truncation.
 */
package com.bytedance.dreamina.developer.config.scanqr

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.mimenix.core.utils.getString

/**
 * Calling this replaces the whole content view, so a second call discards the earlier view tree
 * along with its returned TextView.
 */
internal fun Activity.createLoadingView(
    status: String,
    networkEnvStatus: String?,
    memoryEnvStatus: String?,
    originalEnvStatus: String? = null
): TextView {
    // Example: at density 2.75, the 24dp padding becomes 66px on each side.
    val density = resources.displayMetrics.density
    val container = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setPadding(24.dp(density), 24.dp(density), 24.dp(density), 24.dp(density))
        setBackgroundColor(Color.WHITE)
    }

    val progress = ProgressBar(this).apply {
        isIndeterminate = true
    }
    val loadingText = TextView(this).apply {
        text = status
        textSize = 16f
        setTextColor(Color.parseColor("#1F2D27"))
        gravity = Gravity.CENTER
    }
    val messageText = TextView(this).apply {
        // The heading always comes from a fixed string resource, whatever values are passed in.
        text = com.mimenix.core.utils.getString(R.string.dreamina_env_loading_networking)
        textSize = 15f
        setTextColor(Color.parseColor("#1F2D27"))
        setTypeface(typeface, Typeface.BOLD)
    }
    val statusPanel = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(16.dp(density), 12.dp(density), 16.dp(density), 12.dp(density))
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#F4F8F5"))
            cornerRadius = 12.dp(density).toFloat()
        }
    }

    // The spinner is a fixed 48dp square. The margins below it are 16dp to the status text, 32dp
    // to the heading and 10dp to the panel.
    container.addView(progress, LinearLayout.LayoutParams(48.dp(density), 48.dp(density)))
    container.addView(
        loadingText,
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 16.dp(density)
        }
    )
    container.addView(
        messageText,
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 32.dp(density)
        }
    )
    statusPanel.addView(
        createStatusRow(
            this,
            com.mimenix.core.utils.getString(R.string.dreamina_env_loading_status_network),
            resolveStatus(networkEnvStatus),
            density
        )
    )
    statusPanel.addView(
        createStatusRow(
            this,
            com.mimenix.core.utils.getString(R.string.dreamina_env_loading_status_memory),
            resolveStatus(memoryEnvStatus),
            density
        )
    )
    // Only null omits this row; an empty string still adds it and shows the default label.
    if (originalEnvStatus != null) {
        statusPanel.addView(
            createStatusRow(
                this,
                com.mimenix.core.utils.getString(R.string.dreamina_env_loading_status_original),
                resolveStatus(originalEnvStatus),
                density
            )
        )
    }
    container.addView(
        statusPanel,
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 10.dp(density)
        }
    )

    setContentView(container)
    return loadingText
}

/**
 * Example: null gives dreamina_env_unknown, "" or "none" gives dreamina_env_default, and "x" is
 * shown as "x".
 */
private fun resolveStatus(status: String?): String {
    return when (status) {
        null -> getString(R.string.dreamina_env_unknown)
        "", "none" -> getString(R.string.dreamina_env_default)
        else -> status
    }
}

private fun createStatusRow(
    activity: Activity,
    label: String,
    value: String,
    density: Float
): LinearLayout {
    // Each row places a grey label, with zero width and weight 1, beside a bold green value that
    // wraps its text and aligns to the end.
    return LinearLayout(activity).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(0, 8.dp(density), 0, 8.dp(density))

        addView(TextView(activity).apply {
            text = label
            textSize = 14f
            setTextColor(Color.parseColor("#718078"))
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))

        addView(TextView(activity).apply {
            text = value
            textSize = 14f
            setTextColor(Color.parseColor("#167A52"))
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.END
        })
    }
}

/**
 * Converts dp to pixels, truncating toward zero; for example, 3 at density 2.625 gives 7.875,
 * which becomes 7.
 */
private fun Int.dp(density: Float): Int {
    return (this * density).toInt()
}
