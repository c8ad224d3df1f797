/*
 * Carries the result of one network call as data: an int status code, a ByteBuffer body, an error
 * message, a header map and a file path. The constructor stores them and the getters return them
 * unchanged. When the static changeQuickRedirect hook is set, construction and toString defer to
 * PatchProxy.a first.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.nio.ByteBuffer;
import java.util.HashMap;

final public class NetResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Returns the same ByteBuffer object, so relative reads by one caller move its position for
     * every other holder of this response.
     */
    public ByteBuffer getBody() {
        return body;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFilePath() {
        return filePath;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public int getStatusCode() {
        return statusCode;
    }


    @Override
    public String toString() {
        // An installed hotfix patch may supply the result instead.
        ChangeQuickRedirect changeQuickRedirect = NetResponse.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult robustModify = PatchProxy.a(this, changeQuickRedirect, false, 130566);
            if (robustModify.a) {
                return (String) robustModify.b;
            }
        }
        StringBuilder builder = new StringBuilder().append("NetResponse{");
        StringBuilder withStatusCode = builder.append("statusCode=").append(statusCode);
        // ByteBuffer.toString prints the buffer's class with its position, limit and capacity, not
        // its bytes. So the body contents never appear in this string.
        StringBuilder withBody = withStatusCode.append(",body=").append(body);
        StringBuilder withErrorMsg = withBody.append(",errorMsg=").append(errorMsg);
        StringBuilder withHeaders = withErrorMsg.append(",headers=").append(headers);
        StringBuilder withFilePath = withHeaders.append(",filePath=").append(filePath);
        return withFilePath.append("}").toString();
    }

    public NetResponse(int statusCode, ByteBuffer body, String errorMsg, HashMap<String, String> headers, String filePath) {
        // An installed hotfix patch may take over construction.
        ChangeQuickRedirect changeQuickRedirect = NetResponse.changeQuickRedirect;
        // statusCode is autoboxed for the call. If the patch handles construction, statusCode
        // stays 0 and the references stay null.
        if (changeQuickRedirect == null || !PatchProxy.a(statusCode, body, errorMsg, headers, filePath, this,
                changeQuickRedirect, false, 130565).a) {
            this.statusCode = statusCode;
            this.body = body;
            this.errorMsg = errorMsg;
            this.headers = headers;
            this.filePath = filePath;
        }
    }

    int statusCode;
    ByteBuffer body;
    String errorMsg;
    HashMap<String, String> headers;
    String filePath;

}
