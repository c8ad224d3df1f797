/*
 * Creates BDOpenApiImpl instances, but only after checking that a config with a client key was
 * supplied. The two-argument form delegates with a null handler list.
 */
package tt.com.bytedance.sdk.account.bdopen.impl;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import tt.com.bytedance.sdk.account.bdopen.api.BDOpenApi;
import tt.com.bytedance.sdk.account.common.api.BDDataHandler;

public class BDOpenAPiFactory {

    /**
     * 通过此方法创建API的时候保证ClientKey是有的
     *
     * @param context
     * @param appConfig
     * @return
     */

    public static BDOpenApi createApi(Context context, BDOpenConfig appConfig) {
        return createApi(context, appConfig, null);
    }

    /**
     * 通过此方法创建API的时候保证ClientKey是有的
     *
     * @param context
     * @param appConfig
     * @param handlers
     * @return
     */

    public static BDOpenApi createApi(Context context,
                                      BDOpenConfig appConfig, List<BDDataHandler> handlers) {
        // A null config, or a null or empty clientKey, fails fast with IllegalStateException
        // rather than returning an API that has no client to identify.
        if (appConfig == null || TextUtils.isEmpty(appConfig.clientKey)) {
            throw new IllegalStateException("no init client key");
        }
        return new BDOpenApiImpl(context, appConfig, handlers);
    }
}
