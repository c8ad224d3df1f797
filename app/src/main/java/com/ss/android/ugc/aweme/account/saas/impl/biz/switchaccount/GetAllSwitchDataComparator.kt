/*
 * Sorts switch entries newest login first. The arguments are swapped in compareValues to reverse
 * the natural order: entries with loginTime 100 and 200 give compareValues(200, 100) > 0, so the
 * 200 entry comes first.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount

import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData

/**
 *
 * 仅供getAllSwitchData接口排序使用
 **/
internal class GetAllSwitchDataComparator<T> : Comparator<SwitchInfoData> {
    /**
     * compareValues puts null before non-null, so after the swap any null loginTime sorts last.
     */
    override fun compare(oldValue: SwitchInfoData, newValue: SwitchInfoData): Int {
        /**
         * 排序规则：按照登录时间进行，登录时间最新的则排在最前面
         */
        return compareValues(newValue.loginTime, oldValue.loginTime)
    }
}
