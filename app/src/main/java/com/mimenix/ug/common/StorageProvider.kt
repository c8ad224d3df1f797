package com.mimenix.ug.common

import com.bytedance.lv.ug.base.store.IStorage

interface StorageProvider {
    fun getStorage(sid: String, local: Boolean): IStorage
}
