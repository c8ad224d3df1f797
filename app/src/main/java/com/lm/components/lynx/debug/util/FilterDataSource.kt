/*
 * Keeps one live filter list per key. Each list is read from key-value storage under a name built
 * from the key, or from the config's defaults, and every new value of the list is written back.
 * updateFilters changes a list on the UI thread through a reducer, and the observer then persists
 * the result.
 */
package com.lm.components.lynx.debug.util

import androidx.lifecycle.MutableLiveData
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.debug.widget.IFilter
import com.lm.components.lynx.debug.widget.MultiLiveDataSource
import java.io.Serializable

class FilterDataSource<KEY : Serializable>(
    config: FilterConfig<KEY>,
) : MultiLiveDataSource<KEY, List<IFilter>>({
    /**
     * If nothing is stored, or stringToList returns null for the stored text, the key falls back
     * to the config's default filters.
     */
    val json = YxLynxModule.ctx.kvStorage.get("__filter_datasource_$it")
    val filters = json?.let { list -> config.stringToList(list) } ?:
            config.defaultFilters(it)
    MutableLiveData(filters).apply {
        // persist every change of the filters
        observeForever { list ->
            YxLynxModule.ctx.kvStorage.put(
                "__filter_datasource_$it",
                config.listToString(list)
            )
        }
    }
}) {

    private var config: FilterConfig<KEY>? = config

    /** The filters of one key, as the logcat reads them. */
    fun getFilters(key: KEY): MutableLiveData<List<IFilter>>? = getLiveData(key)

    fun updateFilters(
        key: KEY,
        reducer: (List<IFilter>) -> List<IFilter>,
    ) {
        // Posting to the UI thread lets callers on any thread update a list, since LiveData's
        // value setter runs there.
        YxLynxModule.ctx.threadConfig.postOnUiNow {
            getLiveData(key)?.apply {
                // If the current value is null, the reducer is not run and the value stays null.
                value = value?.let(reducer)
            }
        }
    }
}
