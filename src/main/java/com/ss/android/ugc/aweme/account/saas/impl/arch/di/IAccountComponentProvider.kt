package com.ss.android.ugc.aweme.account.saas.impl.arch.di

interface IAccountComponentProvider {
    /**
     * Returns the DIContainer whose caches serve this provider's lookups.
     */
    fun getDIContainer(): DIContainer
}
