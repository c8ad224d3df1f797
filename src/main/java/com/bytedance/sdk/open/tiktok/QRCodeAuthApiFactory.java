/*
 * Supplies a QRCodeAuthApi through the IOpenApiFactory interface. One instance is created per
 * factory, and it is returned for every context by both getApi and createApi, which ignore the
 * context.
 */
package com.bytedance.sdk.open.tiktok;

import android.content.Context;

import com.bytedance.sdk.open.aweme.core.api.IOpenApi;
import com.bytedance.sdk.open.aweme.core.api.IOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.QRCodeAuthApi;

public class QRCodeAuthApiFactory implements IOpenApiFactory {
    private QRCodeAuthApi api = new QRCodeAuthApiImpl();

    public QRCodeAuthApi getApi(Context context) {
        return api;
    }

    @Override
    public Class<QRCodeAuthApi> apiClass() {
        return QRCodeAuthApi.class;
    }

    @Override
    public IOpenApi createApi(Context context) {
        return getApi(context);
    }
}
