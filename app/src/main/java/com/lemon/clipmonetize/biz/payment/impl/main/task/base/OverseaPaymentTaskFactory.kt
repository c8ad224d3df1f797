/*
 * Builds a new list of five PaymentTask instances in a fixed order: CheckParamTask,
 * CreateOrderTask, SdkPayTask, CheckPurchasedTask, then QueryOrderTask.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.task.base

import com.lemon.clipmonetize.biz.payment.impl.main.task.CheckParamTask
import com.lemon.clipmonetize.biz.payment.impl.main.task.CheckPurchasedTask
import com.lemon.clipmonetize.biz.payment.impl.main.task.CreateOrderTask
import com.lemon.clipmonetize.biz.payment.impl.main.task.QueryOrderTask
import com.lemon.clipmonetize.biz.payment.impl.main.task.SdkPayTask

object OverseaPaymentTaskFactory {

    fun createTasks(): List<PaymentTask> {
        // Each call creates fresh task objects, so lists returned by separate calls never share a
        // task instance.
        return mutableListOf<PaymentTask>().apply {
            add(CheckParamTask())
            add(CreateOrderTask())
            add(SdkPayTask())
            add(CheckPurchasedTask())
            add(QueryOrderTask())
        }
    }
}
