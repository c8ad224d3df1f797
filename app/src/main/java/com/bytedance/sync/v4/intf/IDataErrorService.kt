/*
 * Bus service contract that sets one key's Boolean flag or marks a set of keys.
 */
package com.bytedance.sync.v4.intf

import com.ss.android.ug.bus.IUgBusService

interface IDataErrorService : IUgBusService {
    fun updateDataError(key: String, flag: Boolean): Boolean

    fun markDataErrors(keys: Set<String>)
}
