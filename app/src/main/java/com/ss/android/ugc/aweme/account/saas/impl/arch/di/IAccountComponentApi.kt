/*
 * An injectable component API with an optional onLoaded hook that does nothing by default.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.di

interface IAccountComponentApi: IInjectable {

    fun onLoaded() {}
}
