/*
 * Gson model for the data of a QR-code request: token, description, QR code and its index URL,
 * with errorCode left at -1 when the field is absent.
 */
package com.bytedance.sdk.open.douyin.impl.qrcode.bean;

import com.google.gson.annotations.SerializedName;

public class GetQRCodeData {
    @SerializedName("error_code")
    public int errorCode = -1;

    @SerializedName("token")
    public String token;

    @SerializedName("description")
    public String description;

    @SerializedName("qrcode")
    public String qrcode;

    @SerializedName("qrcode_index_url")
    public String qrcodeIndexUrl;

}
