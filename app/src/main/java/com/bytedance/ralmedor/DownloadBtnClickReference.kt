/*
 * Function object that passes its nullable string straight to ProducerFragment.onDownloadBtnClick.
 */
package com.bytedance.ralmedor

class DownloadBtnClickReference(private val receiver: ProducerFragment) : (String?) -> Unit {
    override fun invoke(p0: String?) {
        receiver.onDownloadBtnClick(p0)
    }
}
