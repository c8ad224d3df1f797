/*
 * Builds a new list of the same five PaymentTask types, in the same order, as
 * OverseaPaymentTaskFactory, starting with CheckParamTask and ending with QueryOrderTask.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.task.base

import com.lemon.clipmonetize.biz.payment.impl.main.task.CheckParamTask
import com.lemon.clipmonetize.biz.payment.impl.main.task.CheckPurchasedTask
import com.lemon.clipmonetize.biz.payment.impl.main.task.CreateOrderTask
import com.lemon.clipmonetize.biz.payment.impl.main.task.QueryOrderTask
import com.lemon.clipmonetize.biz.payment.impl.main.task.SdkPayTask

object ProdPaymentTaskFactory {

    fun createTasks(): List<PaymentTask> {
        // Every call creates new task objects, so lists from separate calls share none.
        return mutableListOf<PaymentTask>().apply {
            add(CheckParamTask())
            add(CreateOrderTask())
            add(SdkPayTask())
            add(CheckPurchasedTask())
            add(QueryOrderTask())
        }
    }
}
