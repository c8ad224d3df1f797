/*
 * Same methods as IDataErrorService, declared as a separate bus service type.
 */
package com.bytedance.sync.v4.intf

import com.ss.android.ug.bus.IUgBusService

interface IDataErrorServiceV4 : IUgBusService {
    fun updateDataError(key: String, flag: Boolean): Boolean

    fun markDataErrors(keys: Set<String>)
}
