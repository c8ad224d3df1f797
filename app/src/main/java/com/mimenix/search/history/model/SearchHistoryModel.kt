/*
 * Holds per-scene search history state for a screen. It reads and rewrites entries of the
 * repository's keyed state holder, using the scene name as the key. Loading and refreshing flags
 * live in two boolean LiveData. Insert, delete and deleteAll change the cached history list in
 * place at once, then run the matching repository call on the IO dispatcher. When a scene has no
 * cached state, the copy-based updates post null for that key.
 */
package com.mimenix.search.history.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.mimenix.infrastructure.vm.DisposableViewModel
import com.mimenix.search.history.SearchHistoryBundle
import com.mimenix.search.history.SearchHistoryScene
import com.mimenix.search.history.repository.SearchHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchHistoryModel(var repository: SearchHistoryRepository) : DisposableViewModel() {

    var enabled = true

    /**
     * Keyed state shared with the repository. Every lookup and post below uses the scene's name as
     * the key.
     */
    private val sceneStates = repository.states
    private val loading = MutableLiveData(false)
    private val refreshing = MutableLiveData(false)

    /**
     * Reads the current value, while setLoading uses postValue, so this can still return the old
     * flag just after setLoading is called.
     */
    val isLoading: Boolean
        get() = loading.value ?: false

    fun setLoading(value: Boolean) {
        loading.postValue(value)
    }

    fun setRefreshing(value: Boolean) {
        refreshing.postValue(value)
    }

    /**
     * Setting shouldExpand to true makes hasMore report true for this scene.
     */
    fun stopLoading(scene: SearchHistoryScene) {
        val cache = sceneStates.getValueFor(scene.name)
        sceneStates.postValueToKey(
            scene.name,
            cache?.copy(
                shouldExpand = true,
                shouldUpdate = false,
            )
        )
    }

    /**
     * Marks the scene as edited, which isEditing reads back.
     */
    fun startLoading(scene: SearchHistoryScene) {
        val cache = sceneStates.getValueFor(scene.name)
        sceneStates.postValueToKey(
            scene.name,
            cache?.copy(
                edited = true,
                shouldUpdate = false,
            )
        )
    }

    /**
     * Clearing shouldExpand makes hasMore return false for this scene.
     */
    fun stopRefreshing(scene: SearchHistoryScene) {
        val cache = sceneStates.getValueFor(scene.name)
        sceneStates.postValueToKey(
            scene.name,
            cache?.copy(
                shouldExpand = false,
                shouldUpdate = false,
            )
        )
    }

    fun getCount(scene: SearchHistoryScene): Int {
        val cache = sceneStates.getValueFor(scene.name)
        // Returns 0 both when the scene has no state and when it has no list.
        return cache?.historyList?.size ?: 0
    }

    fun hasMore(scene: SearchHistoryScene): Boolean {
        val cache = sceneStates.getValueFor(scene.name)
        return cache?.shouldExpand ?: false
    }

    fun isEditing(scene: SearchHistoryScene): Boolean {
        val cache = sceneStates.getValueFor(scene.name)
        return cache?.edited ?: false
    }

    /**
     * Matches only on info, so it returns the first cached entry with equal info, even if its
     * other fields differ.
     */
    private fun findBundle(bundle: SearchHistoryBundle): SearchHistoryBundle? {
        val cache = sceneStates.getValueFor(bundle.scene.name)
        return cache?.historyList?.firstOrNull {
            it.info == bundle.info
        }
    }

    fun resetScene(scene: SearchHistoryScene) {
        val cache = sceneStates.getValueFor(scene.name)
        sceneStates.postValueToKey(
            scene.name,
            cache?.copy(
                edited = false,
                shouldUpdate = false
            )
        )
    }

    fun observeLoading(owner: LifecycleOwner, observer: Observer<Boolean>) {
        // Only attaches while nobody is actively observing, so a second caller is ignored until
        // the first observer goes inactive.
        if (!loading.hasActiveObservers()) {
            loading.observe(owner, observer)
        }
    }

    fun observeRefreshing(owner: LifecycleOwner, observer: Observer<Boolean>) {
        if (!refreshing.hasActiveObservers()) {
            refreshing.observe(owner, observer)
        }
    }

    fun removeObservers(owner: LifecycleOwner, scene: SearchHistoryScene) {
        sceneStates.removeObservers(owner)
        // After detaching, the scene's entry is posted as null, which drops its cached state.
        sceneStates.postValueFor(scene.name, null)
        loading.removeObservers(owner)
        refreshing.removeObservers(owner)
    }

    fun observeScene(
        owner: LifecycleOwner,
        scene: SearchHistoryScene,
        observer: Observer<SearchHistoryState?>
    ) {
        // Same single-observer guard, checked across the whole keyed holder rather than per scene.
        if (!sceneStates.hasActiveObservers()) {
            sceneStates.observeFor(owner, scene.name, observer)
        }
    }

    fun query(scene: String, limit: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.query(scene, limit)
        }
    }

    fun delete(bundle: SearchHistoryBundle, post: () -> Unit) {
        val local = findBundle(bundle)
        if (local != null) {
            // Edits the list in place without posting, so observers are not notified by this
            // removal.
            sceneStates.getValueFor(bundle.scene.name)?.historyList?.remove(local)
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.delete(bundle)
            // The callback runs on Main only after the repository delete has returned.
            viewModelScope.launch(Dispatchers.Main) {
                post()
            }
        }
    }

    fun deleteAll(scene: String) {
        sceneStates.getValueFor(scene)?.historyList?.clear()
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteByScene(scene)
        }
    }

    /**
     * Example with a list of a, b, c and limit 3: inserting new d gives d, a, b, c, so c is the
     * overflow passed to the repository, while the local list keeps c. Inserting existing b gives
     * b, a, c with no overflow.
     */
    fun insert(bundle: SearchHistoryBundle, shouldExpand: Boolean, limit: Int, isEdit: Boolean = false) {
        val cache = sceneStates.getValueFor(bundle.scene.name)
        val cacheList = cache?.historyList
        findBundle(bundle)?.let {
            cacheList?.remove(it)
        }
        cacheList?.add(0, bundle)
        val overflows = if ((cacheList?.size ?: 0) > limit) cacheList?.last() else null
        // The list change is only posted when shouldExpand is true. Otherwise it stays an unposted
        // in-place edit.
        if (shouldExpand) {
            val latest = sceneStates.getValueFor(bundle.scene.name)
            sceneStates.postValueToKey(
                bundle.scene.name,
                latest?.copy(
                    edited = isEdit,
                    shouldUpdate = false
                )
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(bundle, overflows)
        }
    }
}
