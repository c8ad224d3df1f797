/*
 * Builds the header map for each request that NetworkClientProxy executes. It takes token headers
 * from the injected ITokenProvider unless the auth type is "3", then adds the device id, fixed
 * flags, the user agent, any registered interceptor pairs and an optional PPE flag. It reads all
 * property values from PropertyProxy on every call.
 */
package cn.lorriren.network;

import android.content.Context;
import android.text.TextUtils;

import cn.lorriren.user.domain.provider.ITokenProvider;
import cn.lorriren.utils.exception.ClientError;
import cn.lorriren.utils.property.PropertyProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenericRequestBuilder {
    /**
     * Static and shared by all builders. Each entry is written after the token, device and
     * user-agent headers, so an entry with the same name overrides them.
     */
    private static List<Interceptor> interceptors = new ArrayList();
    private static String userAgent;
    private final ITokenProvider tokenProvider;

    public static class Interceptor {
        String name;
        String value;
    }

    /**
     * Stores and returns "default-UA" the first time userAgent is found to be null.
     */
    public static String getUserAgent() {
        if (userAgent == null) {
            userAgent = "default-UA";
        }
        return userAgent;
    }

    public GenericRequestBuilder(ITokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    /**
     * The context argument is not read; headers are filled into a fresh HashMap.
     */
    public Map<String, String> buildHeaders(Context context) throws ClientError {
        return fillHeaders(new HashMap());
    }

    private Map<String, String> fillHeaders(Map<String, String> headers) throws ClientError {
        // Auth type "3" skips the token provider's headers entirely.
        if (!"3".equals(PropertyProxy.getInstance().getAuthType())) {
            for (Map.Entry<String, String> entry : this.tokenProvider.getHeaders().entrySet()) {
                headers.put(entry.getKey(), entry.getValue());
            }
        }
        String deviceId = PropertyProxy.getInstance().getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            headers.put("x-device-id", deviceId);
        }
        headers.put("x-ttnet-enabled", "1");
        headers.put("User-Agent", getUserAgent());
        for (Interceptor interceptor : interceptors) {
            headers.put(interceptor.name, interceptor.value);
        }
        // Written after the interceptors, so an interceptor with the same name cannot override
        // this value when PPE is enabled.
        if (PropertyProxy.getInstance().isPpeEnable()) {
            headers.put("X-USE-PPE", "1");
        }
        return headers;
    }
}
