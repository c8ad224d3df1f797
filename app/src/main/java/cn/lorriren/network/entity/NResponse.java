/*
 * Holds the status part of a JSON server reply, which Gson fills by the serialized names, plus a
 * toString for logging.
 */
package cn.lorriren.network.entity;

import com.google.gson.annotations.SerializedName;

public class NResponse {
    @SerializedName("message")
    public String message;

    /**
     * A code of 0 counts as success for ServerError.fromResponse, which refuses to build an error
     * from it.
     */
    @SerializedName("code")
    public int code;

    @SerializedName("timestamp")
    public long timestamp;

    @Override
    public String toString() {
        return new StringBuffer("NResponse{")
                .append("detailMessage='").append(message).append('\'')
                .append(", code=").append(code)
                .append(", timestamp=").append(timestamp)
                .append('}').toString();
    }
}
