// Stand-in for the IM SDK's WebSocket client message (com.bytedance.im.sugar.wsclient.model), which no
// registry serves: one outgoing frame of the app's channel, built from the request's fields; the
// command number travels with the frame.
package com.bytedance.im.sugar.wsclient.model;

import com.bytedance.common.wschannel.model.WsChannelMsg;

public class MessageInfo extends WsChannelMsg {
    private final int cmd;

    public MessageInfo(long seqId, long logId, int service, int method, String payloadEncoding,
            String payloadType, byte[] payload, int cmd) {
        super(0, seqId, logId, service, method, payload, payloadEncoding, payloadType);
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }
}
