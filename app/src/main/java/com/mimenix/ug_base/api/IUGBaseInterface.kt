/*
 * Declares one accessor that returns a nullable network handler from the common module.
 */
package com.mimenix.ug_base.api

import com.mimenix.ug.common.INetworkHandler

interface IUGBaseInterface {
    fun getNetworkHandle(): INetworkHandler?
}
