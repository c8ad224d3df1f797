// Stand-in for the long-connection SDK's message (com.bytedance.common.wschannel.model), which no
// registry serves: one frame of the app's WebSocket channel, with its headers; a(key, value) adds a
// header.
package com.bytedance.common.wschannel.model;

import java.util.ArrayList;
import java.util.List;

public class WsChannelMsg {
    public enum State {
        DEFAULT(0), SENT(1), ACKED(2), FAILED(3);

        private final int typeValue;

        State(int typeValue) {
            this.typeValue = typeValue;
        }

        public int getTypeValue() {
            return typeValue;
        }
    }

    public static class MsgHeader {
        private final String key;
        private final String value;

        public MsgHeader(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    private long seqId;
    private long logId;
    private int service;
    private int method;
    private byte[] payload = new byte[0];
    private String payloadEncoding = "";
    private String payloadType = "";
    private int channelId;
    private String uuid;
    private String logInfo;
    private boolean ackMsg;
    private State state = State.DEFAULT;
    private final List<MsgHeader> msgHeaders = new ArrayList<>();

    public WsChannelMsg() {
    }

    public WsChannelMsg(int channelId, long seqId, long logId, int service, int method, byte[] payload,
            String payloadEncoding, String payloadType) {
        this.channelId = channelId;
        this.seqId = seqId;
        this.logId = logId;
        this.service = service;
        this.method = method;
        this.payload = payload == null ? new byte[0] : payload;
        this.payloadEncoding = payloadEncoding;
        this.payloadType = payloadType;
    }

    public void a(String key, String value) {
        msgHeaders.add(new MsgHeader(key, value));
    }

    public List<MsgHeader> getMsgHeaders() {
        return msgHeaders;
    }

    public long getSeqId() {
        return seqId;
    }

    public long getLogId() {
        return logId;
    }

    public int getService() {
        return service;
    }

    public int getMethod() {
        return method;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getPayloadEncoding() {
        return payloadEncoding;
    }

    public String getPayloadType() {
        return payloadType;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getUUID() {
        return uuid;
    }

    public String getLogInfo() {
        return logInfo;
    }

    public boolean isAckMsg() {
        return ackMsg;
    }

    public State getState() {
        return state;
    }
}
