/*
 * Binds the shared string key-value store manager to one container and cache key;
 * TrustLocalDataSource creates one for each trust type.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.store.AbsAccountSaaSKevaStoreManager

class TrustLocalDataSourceRepo(
    container: DIContainer?, type: Class<String>, cacheKey: String,
) : AbsAccountSaaSKevaStoreManager<String>(container, type, cacheKey)
