/*
 * Holds the Application and the SDK's dependency interfaces as process-wide singletons that the
 * publish code reads through static getters. Each backing field starts null and each public getter
 * unwraps its field with !!, so reading one before its field has been assigned throws
 * NullPointerException.
 */
package com.alvabex.publish.common

import android.app.Application
import com.alvabex.publish.common.depend.IAccountDepend
import com.alvabex.publish.common.depend.ICommonDepend
import com.alvabex.publish.common.depend.IDraftDepend
import com.alvabex.publish.common.depend.INavigateDepend
import com.alvabex.publish.common.depend.INetworkDepend
import com.alvabex.publish.common.depend.IPublishEditDepend
import com.alvabex.publish.common.depend.ISettingsDepend
import com.alvabex.publish.common.depend.IVEDepend

object PublishSDKContext{

    /**
     * Private nullable backing field; the matching non-null getter below is the only read path
     * shown for it.
     */
    private var _application: Application? = null

    private var _commonDepend: ICommonDepend? = null

    private var _accountDepend: IAccountDepend? = null

    private var _navigateDepend: INavigateDepend? = null

    private var _networkDepend: INetworkDepend? = null

    private var _settingsDepend: ISettingsDepend? = null

    private var _veDepend: IVEDepend? = null

    private var _draftDepend: IDraftDepend? = null

    private var _publishEditDepend: IPublishEditDepend? = null

    @JvmStatic
    val application: Application
        get() = _application!!

    @JvmStatic
    val commonDepend: ICommonDepend
        get() = _commonDepend!!

    @JvmStatic
    val accountDepend: IAccountDepend
        get() = _accountDepend!!

    @JvmStatic
    val navigateDepend: INavigateDepend
        get() = _navigateDepend!!

    @JvmStatic
    val networkDepend: INetworkDepend
        get() = _networkDepend!!

    @JvmStatic
    val settingsDepend: ISettingsDepend
        get() = _settingsDepend!!

    @JvmStatic
    val veDepend: IVEDepend
        get() = _veDepend!!

    @JvmStatic
    val draftDepend: IDraftDepend
        get() = _draftDepend!!

    @JvmStatic
    val publishEditDepend: IPublishEditDepend
        get() = _publishEditDepend!!

}
