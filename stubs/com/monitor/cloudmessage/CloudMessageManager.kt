// Stand-in for the cloud command SDK's CloudMessageManager (com.monitor.cloudmessage), which no registry
// serves: keeps the consumer that answers log-upload commands.
package com.monitor.cloudmessage

import com.monitor.cloudmessage.callback.IAlogConsumer

object CloudMessageManager {
    var alogConsumer: IAlogConsumer? = null
        private set

    @JvmStatic
    fun a(consumer: IAlogConsumer) {
        alogConsumer = consumer
    }

    @JvmStatic
    fun registerAlogConsumer(consumer: IAlogConsumer) = a(consumer)
}
