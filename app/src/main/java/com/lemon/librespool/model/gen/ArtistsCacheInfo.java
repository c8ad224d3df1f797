/*
 * Records when a request was made, together with the packing options used for it, as a long time
 * value and a PackOptional reference. The constructor assigns both unless the static
 * changeQuickRedirect hook is set and its result has a true, leaving requestTime at 0 and
 * packOptional null. toString shows packOptional through its own toString.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 缓存信息
 */
public final class ArtistsCacheInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * The unit of requestTime is not fixed here, and no conversion is applied.
     */
    long requestTime; // 请求时间
    PackOptional packOptional; // 打包参数

    public PackOptional getPackOptional() {
        return this.packOptional;
    }

    public long getRequestTime() {
        return this.requestTime;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130235);
            if (result.a) {
                return (String)result.b;
            }
        }
        return "ArtistsCacheInfo{requestTime=" + this.requestTime + ",packOptional=" + this.packOptional + "}";
    }

    public ArtistsCacheInfo(long requestTime, PackOptional packOptional) {
        if (changeQuickRedirect == null || !PatchProxy.a(requestTime, packOptional, this, changeQuickRedirect, false, 130234).a) {
            this.requestTime = requestTime;
            this.packOptional = packOptional;
        }
    }
}
