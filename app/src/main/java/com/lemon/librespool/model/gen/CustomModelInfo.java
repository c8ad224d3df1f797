/*
 * Describes one model entry with name, secondary name, version, path, URI and request-name
 * strings, plus integer type and status codes. Values come only from the constructor and are read
 * through getters.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class CustomModelInfo {
    // Set by the hotfix framework when a patch replaces methods of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String name;
    String nameSec;
    String version;
    /**
     * type and status are raw ints; this class defines no constants or checks for their allowed
     * values.
     */
    int type;
    int status;
    String path;
    String uri;
    String requestName;

    public String getName() {
        return name;
    }

    public String getNameSec() {
        return nameSec;
    }

    public String getPath() {
        return path;
    }

    public String getRequestName() {
        return requestName;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = CustomModelInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130414);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // For example, type 1 and status 0 with name "m" and all other strings null print as
        // CustomModelInfo{name=m,nameSec=null,version=null,type=1,status=0,path=null,uri=null,requestName=null}.
        return "CustomModelInfo{name=" + this.name + ",nameSec=" + this.nameSec + ",version=" + this.version + ",type=" + this.type + ",status=" + this.status + ",path=" + this.path + ",uri=" + this.uri + ",requestName=" + this.requestName + '}';
    }

    public CustomModelInfo(String name, String nameSec, String version, int type, int status, String path, String uri, String requestName) {
        ChangeQuickRedirect changeQuickRedirect = CustomModelInfo.changeQuickRedirect;
        // The two ints are boxed as Integer for the Object array. If the redirected call takes
        // over, both stay 0 and the strings stay null.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{name, nameSec, version, new Integer(type), new Integer(status), path, uri, requestName}, this, changeQuickRedirect, false, 130413).a) {
            return;
        }
        this.name = name;
        this.nameSec = nameSec;
        this.version = version;
        this.type = type;
        this.status = status;
        this.path = path;
        this.uri = uri;
        this.requestName = requestName;
    }
}
