package com.ralmedor.host.start.task

object UgSDKInitTaskGetUGReflowInitConfig1_3 :
    Function2<String?, (Boolean) -> Unit, Unit> {
    override fun invoke(method: String?, loginStateCallback: (Boolean) -> Unit) {
        // Login requests coming from the reflow SDK are ignored.
    }
}
