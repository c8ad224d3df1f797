/*
 * Combines the base dialog, close-icon and content builder features, and adds createDialog to
 * build a DreaminaLoading for an activity.
 */
package com.bytedance.dreamina.ui.popup.builder.loading

import android.app.Activity
import com.bytedance.dreamina.ui.popup.builder.base.BaseDialogBuilder
import com.bytedance.dreamina.ui.popup.builder.feature.IClose
import com.bytedance.dreamina.ui.popup.builder.feature.IContent

interface LoadingBuilder : BaseDialogBuilder<LoadingBuilder>, IClose<LoadingBuilder>,
    IContent<LoadingBuilder> {

    fun createDialog(activity: Activity): DreaminaLoading
}
