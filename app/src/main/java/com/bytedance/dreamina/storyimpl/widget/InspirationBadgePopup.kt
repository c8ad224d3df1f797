package com.bytedance.dreamina.storyimpl.widget

import android.app.Activity
import android.app.AlertDialog
import com.bytedance.dreamina.storyapi.model.InspirationBadgeBizModel

/** Tells the user which badge they were awarded, by its name. */
fun Activity.showInspirationBadgePopup(config: InspirationBadgeBizModel) {
    AlertDialog.Builder(this)
        .setTitle(config.badgeName)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
