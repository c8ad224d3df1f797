/*
 * Declares a factory that returns a named key-value repository for a context and mode.
 */
package com.bytedance.timon.foundation.interfaces

import android.content.Context

interface IStore {
    fun getRepo(context: Context, repoName: String, mode: Int): IStoreRepo
}
