package com.lemon.clipmonetize.biz.payment.api.data

/**
 * Only onPaymentResult has to be implemented; the two task hooks do nothing by default.
 */
public interface PaymentFlowCallback {

    /**
     * 支付任务回调，默认不做处理
     * @param taskName 任务的名称
     */
    public fun onTaskStart(taskName: String) {}


    /**
     * 支付任务执行错误时的回调，默认不做处理
     * @param taskName 错误任务的 taskName
     * @param error 错误信息
     * @param data 任务数据，可以为空
     */
    public fun onTaskError(taskName: String, error: IAPError, data: PaymentTaskData?) {}

    /**
     * 支付结果回调
     */
    public fun onPaymentResult(result: PaymentCallResult)
}
