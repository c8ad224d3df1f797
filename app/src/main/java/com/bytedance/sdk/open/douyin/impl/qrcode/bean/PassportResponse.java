/*
 * Generic Gson envelope pairing a message string with a typed data payload.
 */
package com.bytedance.sdk.open.douyin.impl.qrcode.bean;

import com.google.gson.annotations.SerializedName;

public class PassportResponse<T> {
    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public T data;


}
