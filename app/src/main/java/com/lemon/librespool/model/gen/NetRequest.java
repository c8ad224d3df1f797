/*
 * Describes one network request as plain data: a url and backup urls, an HttpMethod, header and
 * query maps, a params string, a ResponseType, a RequestContext, a file path and md5 string, and a
 * zip flag. Everything is passed to the constructor and read back through getters; nothing here
 * sends the request. Construction and toString are first offered to PatchProxy.a whenever the
 * static changeQuickRedirect hook is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.HashMap;

final public class NetRequest {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Returns the list passed to the constructor, by reference.
     */
    public ArrayList<String> getBackupUrls() {
        return backupUrls;
    }

    public RequestContext getContext() {
        return context;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * headers and queryMap are separate HashMaps returned as stored. Callers that add entries
     * change this request's contents.
     */
    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public boolean getIsZipFile() {
        return isZipFile;
    }

    public HttpMethod getMethod() {
        return method;
    }

    /**
     * params is a single String kept apart from queryMap, and this class does no encoding of
     * either.
     */
    public String getParams() {
        return params;
    }

    public HashMap<String, String> getQueryMap() {
        return queryMap;
    }

    public ResponseType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }


    @Override
    public String toString() {
        // An installed hotfix patch may supply the result instead.
        ChangeQuickRedirect changeQuickRedirect = NetRequest.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult robustModify = PatchProxy.a(this, changeQuickRedirect, false, 130563);
            if (robustModify.a) {
                return (String) robustModify.b;
            }
        }
        // HashMap.toString prints entries as {k=v} in no fixed order. So two requests with equal
        // maps can print differently, for example headers={a=b, c=d} versus headers={c=d, a=b}.
        StringBuilder builder = new StringBuilder().append("NetRequest{");
        StringBuilder withUrl = builder.append("url=").append(url);
        StringBuilder withMethod = withUrl.append(",method=").append(method);
        StringBuilder withHeaders = withMethod.append(",headers=").append(headers);
        StringBuilder withQueryMap = withHeaders.append(",queryMap=").append(queryMap);
        StringBuilder withParams = withQueryMap.append(",params=").append(params);
        StringBuilder withType = withParams.append(",type=").append(type);
        StringBuilder withContext = withType.append(",context=").append(context);
        StringBuilder withFilePath = withContext.append(",filePath=").append(filePath);
        StringBuilder withFileMd5 = withFilePath.append(",fileMd5=").append(fileMd5);
        StringBuilder withBackupUrls = withFileMd5.append(",backupUrls=").append(backupUrls);
        StringBuilder withIsZipFile = withBackupUrls.append(",isZipFile=").append(isZipFile);
        return withIsZipFile.append("}").toString();
    }

    public NetRequest(String url, HttpMethod method, HashMap<String, String> headers, HashMap<String, String> queryMap, String params, ResponseType type, RequestContext context, String filePath, String fileMd5, ArrayList<String> backupUrls, boolean isZipFile) {
        // An installed hotfix patch may take over construction; booleans are passed as bytes.
        ChangeQuickRedirect changeQuickRedirect = NetRequest.changeQuickRedirect;
        // All eleven arguments are packed in constructor order. Only isZipFile needs conversion,
        // since the rest are already objects. A handled call leaves isZipFile false and every
        // reference null.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{url, method, headers, queryMap, params, type, context, filePath, fileMd5, backupUrls, isZipFile ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 130564).a) {
            this.url = url;
            this.method = method;
            this.headers = headers;
            this.queryMap = queryMap;
            this.params = params;
            this.type = type;
            this.context = context;
            this.filePath = filePath;
            this.fileMd5 = fileMd5;
            this.backupUrls = backupUrls;
            this.isZipFile = isZipFile;
        }
    }

    /**
     * These fields are package-private and mutable. Same-package code can change a request after
     * it is built, and the getters will then return the new values.
     */
    String url;
    HttpMethod method;
    HashMap<String, String> headers;
    HashMap<String, String> queryMap;
    String params;
    ResponseType type;
    RequestContext context;
    String filePath;
    String fileMd5;
    ArrayList<String> backupUrls;
    boolean isZipFile;

}
