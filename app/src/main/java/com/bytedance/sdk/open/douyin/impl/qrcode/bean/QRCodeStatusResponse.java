/*
 * Gson model of a QR-code status result, where errorCode stays -1 when the field is missing.
 * Besides status and description it carries the token, the QR code and its index URL, and, as
 * plain strings, the code, the confirmed scopes and the redirect URL.
 */
package com.bytedance.sdk.open.douyin.impl.qrcode.bean;

import com.google.gson.annotations.SerializedName;

public class QRCodeStatusResponse {

    @SerializedName("error_code")
    public int errorCode = -1;

    @SerializedName("description")
    public String description;

    @SerializedName("status")
    public String status;

    @SerializedName("token")
    public String token;

    @SerializedName("qrcode")
    public String qrcode;

    @SerializedName("qrcode_index_url")
    public String qrcodeIndexUrl;

    @SerializedName("code")
    public String code;

    @SerializedName("confirmed_scopes")
    public String confirmedScopes;

    @SerializedName("redirect_url")
    public String redirectUrl;

}
