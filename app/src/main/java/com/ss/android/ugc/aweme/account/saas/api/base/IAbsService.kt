package com.ss.android.ugc.aweme.account.saas.api.base

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentApi

/**
 * 服务抽象类
 */
interface IAbsService : IAccountComponentApi
