/*
 * Marks whether a DataState.Success came from the local cache or the remote fetch.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.repository

/**
 * 数据源标识
 */
enum class DataSource {
    LOCAL, REMOTE
}
