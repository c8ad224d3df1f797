/*
 * On each call, returns the first IExporterApi registered with Broker, cast to that interface.
 */
package com.bytedance.ralmedor.export

import com.bytedance.android.broker.Broker
import com.ralmedor.editapi.export.IExporterApi

internal object ExportImageControllerExporterApi : () -> IExporterApi {

    override fun invoke(): IExporterApi {
        return Broker.get().with(IExporterApi::class.java).first() as IExporterApi
    }
}
