// Stand-in for the base library's NetworkUtils (com.bytedance.common.utility), which no registry
// serves: the network type from ConnectivityManager, or from the interceptor the app installs.
package com.bytedance.common.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public enum NetworkType {
        NONE(0), MOBILE(1), MOBILE_2G(2), MOBILE_3G(3), WIFI(4), MOBILE_4G(5), MOBILE_5G(6), WIFI_24GHZ(7),
        WIFI_5GHZ(8), MOBILE_3G_H(9), MOBILE_3G_HP(10);

        public final int value;

        NetworkType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** How a request body is compressed before it is sent. */
    public enum CompressType {
        NONE, GZIP, DEFLATER
    }

    public interface NetworkTypeInterceptor {
        NetworkType getNetworkType();
    }

    private static volatile NetworkTypeInterceptor interceptor;

    public static void setNetworkTypeInterceptor(NetworkTypeInterceptor networkTypeInterceptor) {
        interceptor = networkTypeInterceptor;
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkTypeInterceptor current = interceptor;
        if (current != null) {
            return current.getNetworkType();
        }
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NetworkType.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.WIFI : NetworkType.MOBILE;
    }

    /** The network type as the server's ac parameter names it. */
    public static String getNetworkAccessType(Context context) {
        switch (getNetworkType(context)) {
            case WIFI:
            case WIFI_24GHZ:
            case WIFI_5GHZ:
                return "wifi";
            case MOBILE_2G:
                return "2g";
            case MOBILE_3G:
            case MOBILE_3G_H:
            case MOBILE_3G_HP:
                return "3g";
            case MOBILE_4G:
                return "4g";
            case MOBILE_5G:
                return "5g";
            case MOBILE:
                return "mobile";
            default:
                return "";
        }
    }
}
