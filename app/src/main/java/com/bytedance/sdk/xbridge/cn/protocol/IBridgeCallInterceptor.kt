package com.bytedance.sdk.xbridge.cn.protocol

/** An interceptor of bridge calls, set on XBridgeConfig by the host: calls of INPUT, answers of OUTPUT. */
interface IBridgeCallInterceptor<INPUT, OUTPUT>
