package com.mimenix.core.utils

import androidx.lifecycle.MutableLiveData

/**
 * If the new value is the same as the previous one, do not execute the post or set.
 */
class IncrementalLiveData<T> : MutableLiveData<T>() {

    /**
     * Compared by equals with the value already set, not with one still pending from an earlier
     * post.
     */
    override fun postValue(value: T) {
        if (this.value == value) {
            return
        }
        super.postValue(value)
    }

    override fun setValue(value: T) {
        if (this.value == value) {
            return
        }
        super.setValue(value)
    }

}
