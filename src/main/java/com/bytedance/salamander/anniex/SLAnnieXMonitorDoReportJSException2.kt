/*
 * Callback that writes the captured error message into a ContainerBase and marks its source as
 * BidSource.Custom. A null message makes the !! throw a NullPointerException before the source is
 * set.
 */
package com.bytedance.salamander.anniex

internal class SLAnnieXMonitorDoReportJSException2(private val errorMessage: String?) :
    Function1<ContainerBase, Unit> {
    @Override
    override fun invoke(eventContainerBase: ContainerBase) {
        report(eventContainerBase)
    }

    fun report(eventContainerBase: ContainerBase) {
        eventContainerBase.setErrorMessage(errorMessage!!)
        eventContainerBase.setSource(BidSource.Custom)
    }
}
