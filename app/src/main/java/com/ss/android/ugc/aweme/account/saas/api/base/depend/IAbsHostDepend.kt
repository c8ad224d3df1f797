package com.ss.android.ugc.aweme.account.saas.api.base.depend

/**
 * 承载所有 Depend 的基类
 */
interface IAbsHostDepend
