/*
 * Contract for running undo and redo and observing whether each is available.
 */
package com.mimenix.container.history

import androidx.lifecycle.LiveData

interface IHistory {
    fun getUndoLiveData(): LiveData<Boolean>

    fun getRedoLiveData(): LiveData<Boolean>

    fun undo()

    fun redo()
}
