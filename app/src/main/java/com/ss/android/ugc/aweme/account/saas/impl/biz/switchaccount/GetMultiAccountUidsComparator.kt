/*
 * Sorts switch entries by loginTime, largest first, because the second argument's time is compared
 * against the first's.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount

import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData

/**
 *
 * 仅供getMultiAccountUids接口排序使用
 **/
internal class GetMultiAccountUidsComparator<T> : Comparator<SwitchInfoData> {
    override fun compare(sid: SwitchInfoData, newValue: SwitchInfoData): Int {
        return compareValues(newValue.loginTime, sid.loginTime)
    }

}
