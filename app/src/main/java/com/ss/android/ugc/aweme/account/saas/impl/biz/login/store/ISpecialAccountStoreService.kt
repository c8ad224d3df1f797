/*
 * Declares the special-account store, a service over a string store, with one call that drops
 * listed accounts and one that records accounts reported by server push messages.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.store

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService
import com.ss.android.ugc.aweme.account.saas.impl.arch.store.IAccountSaaSStore

interface ISpecialAccountStoreService : IAbsService, IAccountSaaSStore<String> {

    /**
     * 删除白名单内的账号信息
     * */
    fun removeSpecialAccounts(trustList: List<String>)

    /**
     * 处理服务端push推送的数据
     * 将数据存储到本地
     * push数据格式如下：
     *
     * {"account_pk":"...","event":"oss_stream_push","frontier_scene":"filter_abnormal_user","cookie":"","sec_user_id":"...","ip_4":""}
     * */
    fun handleReceiveSpecialAccountMsg(msg: String)

}
