package com.ss.android.ugc.aweme.financial

//财经业务相关工具方法
object FinancialBusinessUtils {
    //判断当前DyPay场景是否是外部的DyPay化
    var isFromDyPayOuterSide: Boolean = false
}
