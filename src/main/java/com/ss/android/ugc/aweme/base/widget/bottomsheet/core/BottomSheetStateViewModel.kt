/*
 * Returns the BottomSheetPanelStateViewModel scoped to the activity, so panels in the same
 * activity share one instance.
 */
package com.ss.android.ugc.aweme.base.widget.bottomsheet.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

fun AppCompatActivity.getBottomSheetPanelStateViewModel(): IBottomSheetPanelStateVM {
    return ViewModelProvider(this.viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
        BottomSheetPanelStateViewModel::class.java
    )
}
