/*
 * Holds optional extras and schema interceptors that go along with a flow dispatch.
 */
package com.bytedance.android.anniex.lite.flow.base

import android.os.Bundle
import com.bytedance.ies.bullet.service.schema.ISchemaInterceptor

class FlowDispatchConfig {

    var extras: Bundle? = null

    var interceptors: List<ISchemaInterceptor>? = null
}
