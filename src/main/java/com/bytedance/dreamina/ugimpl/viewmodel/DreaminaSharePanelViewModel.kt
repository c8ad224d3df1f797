/*
 * Holds the share panel's content, its shareable info status and its visibility as public
 * MutableLiveData fields that any holder can set or observe; it adds no logic of its own.
 */
package com.bytedance.dreamina.ugimpl.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bytedance.dreamina.ugimpl.ui.ShareContent
import com.mimenix.infrastructure.vm.DisposableViewModel

class DreaminaSharePanelViewModel : DisposableViewModel() {

    val shareContent: MutableLiveData<ShareContent> = MutableLiveData()

    val shareableInfoStatus: MutableLiveData<ShareableInfoStatus> = MutableLiveData()

    val panelVisible: MutableLiveData<Boolean> = MutableLiveData()

}
