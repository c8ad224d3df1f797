/*
 * Collects timing and size figures for one bridge call and freezes them into an immutable record.
 * Callers create a Builder with the protocol version, set whatever identifiers, timestamps and
 * lengths they have, and may then call the compute methods to derive durations from pairs of
 * timestamps. A compute method only sees timestamps set before it runs, so it must come after the
 * matching setters and before build(). Anything never set or computed stays null in the built
 * model.
 */
package com.bytedance.ies.bullet.kit.web.jsbridge

/**
 * Being a data class, equality, hashCode and toString cover every field; protocolVersion is the
 * only one that can never be null.
 */
data class MonitorModel(
        val method: String?,
        val code: Int?,
        val appID: String?,
        val channel: String?,
        val containerType: String?,
        val protocolVersion: String,
        val duration: Long?,
        val url: String?,
        val request_data_length: Int?,
        val request_send_timestamp: Long?,
        val request_receive_timestamp: Long?,
        val request_decode_duration: Long?,
        val request_duration: Long?,
        val response_data_length: Int?,
        val response_encode_duration: Long?,
        val response_send_timestamp: Long?,
        val response_receive_timestamp: Long?,
        val response_duration: Long?
) {

    /**
     * Each setter and compute method returns this same builder, so calls chain; the builder is
     * mutable and holds no copy of earlier built models.
     */
    class Builder(private val protocolVersion: String) {

        private var method: String? = null
        private var code: Int? = null
        private var appID: String? = null
        private var channel: String? = null
        private var containerType: String? = null
        /**
         * Only computeDuration assigns this; it is the whole round trip, from request send to
         * response receive.
         */
        private var duration: Long? = null

        private var url: String? = null

        private var requestDataLength: Int? = null
        private var requestSendTimestamp: Long? = null
        private var requestReceiveTimestamp: Long? = null
        private var requestDecodeDuration: Long? = null
        private var requestDuration: Long? = null

        private var responseDataLength: Int? = null
        private var responseEncodeDuration: Long? = null
        private var responseSendTimestamp: Long? = null
        private var responseReceiveTimestamp: Long? = null
        private var responseDuration: Long? = null

        /**
         * Has the same effect as the apply-style setters below, just written out explicitly.
         */
        fun setMethod(str: String): MonitorModel.Builder {
            this.method = str
            return this
        }

        fun setAppID(id: String) = apply { appID = id }

        fun setChannel(channel: String) = apply { this.channel = channel }

        fun setContainerType(type: String) = apply { containerType = type }

        fun setUrl(url: String): Builder = apply { this.url = url }

        fun setRequestDataLength(requestDataLength: Int): Builder = apply { this.requestDataLength = requestDataLength }

        fun setRequestSendTimestamp(requestSendTimestamp: Long): Builder = apply { this.requestSendTimestamp = requestSendTimestamp }

        fun setRequestReceiveTimestamp(requestReceiveTimestamp: Long): Builder = apply { this.requestReceiveTimestamp = requestReceiveTimestamp }

        fun setRequestDecodeDuration(requestDecodeDuration: Long): Builder = apply { this.requestDecodeDuration = requestDecodeDuration }

        fun setResponseDataLength(responseDataLength: Int): Builder = apply { this.responseDataLength = responseDataLength }

        fun setResponseSendTimestamp(responseSendTimestamp: Long): Builder = apply { this.responseSendTimestamp = responseSendTimestamp }

        fun setResponseReceiveTimestamp(responseReceiveTimestamp: Long): Builder = apply { this.responseReceiveTimestamp = responseReceiveTimestamp }

        /**
         * Requires both timestamps; if either is missing the previous duration is kept. Example:
         * send 1000, response receive 1250 gives duration 250.
         */
        fun computeDuration() = apply {
            if (responseReceiveTimestamp != null && requestSendTimestamp != null) {
                duration = responseReceiveTimestamp!! - requestSendTimestamp!!
            }
        }

        /**
         * Time from request send to request receive, e.g. 1000 and 1040 give 40; skipped when
         * either end is null.
         */
        fun computeRequestDuration() = apply {
            if (requestReceiveTimestamp != null && requestSendTimestamp != null) {
                requestDuration = requestReceiveTimestamp!! - requestSendTimestamp!!
            }
        }

        /**
         * Time from response send to response receive, e.g. 1200 and 1250 give 50; skipped when
         * either end is null.
         */
        fun computeResponseDuration() = apply {
            if (responseReceiveTimestamp != null && responseSendTimestamp != null) {
                responseDuration = responseReceiveTimestamp!! - responseSendTimestamp!!
            }
        }

        /**
         * Captures the builder's current values, so later setter calls do not alter a model
         * already built.
         */
        fun build(): MonitorModel {
            return MonitorModel(
                    method,
                    code,
                    appID,
                    channel,
                    containerType,
                    protocolVersion,
                    duration,
                    url,
                    requestDataLength,
                    requestSendTimestamp,
                    requestReceiveTimestamp,
                    requestDecodeDuration,
                    requestDuration,
                    responseDataLength,
                    responseEncodeDuration,
                    responseSendTimestamp,
                    responseReceiveTimestamp,
                    responseDuration
            )
        }

    }

}
