/*
 * Exposes the developer configuration page's groups to observers as LiveData. The list is loaded
 * once, on an IO thread, from a coroutine started when the view model is constructed.
 */
package com.bytedance.dreamina.developer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.dreamina.developer.config.DreaminaDeveloperConfigPage
import com.mimenix.libdeveloper.nativesettings.config.ConfigGroup
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DreaminaDeveloperModeViewModel : ViewModel(), CoroutineScope {

    /**
     * Resolved on first access rather than at construction. In the init coroutine below, that
     * first access can happen off the main thread.
     */
    val developerConfigPage: DreaminaDeveloperConfigPage by lazy {
        DreaminaDeveloperConfigPage.instance
    }

    private val mutableConfigGroups = MutableLiveData<List<ConfigGroup>>()
    val configGroupsData: LiveData<List<ConfigGroup>> = mutableConfigGroups

    init {
        launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread, and LiveData delivers the list
            // to observers on the main thread.
            mutableConfigGroups.postValue(developerConfigPage.configGroups)
        }
    }

    /**
     * Every launch from this scope runs on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
