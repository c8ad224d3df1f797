package com.bytedance.dreamina.protocol

/**
 * The requests' client_trace_data is the bean ClientTraceDataExt (impression, activity, hashtag ids).
 */
typealias ClientTraceData = com.bytedance.dreamina.bean.ext.ClientTraceDataExt
