/*
 * Keeps a cached NetworkInfo for the active connection and turns it into a coarse
 * NetworkUtils.NetworkType: NONE, WIFI, MOBILE_3G, MOBILE_4G or plain MOBILE. Registered listeners
 * are told whenever that type changes. The single instance installs itself as the NetworkUtils
 * type interceptor when it is built, so getNetworkType answers from the cache instead of querying
 * the system. Updates come in through setNetworkInfo. isNetworkAvailable can also query
 * ConnectivityManager itself, no more often than a cold time read from settings, when the cache
 * says there is no network.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.bytedance.bpea.cert.token.TokenCert;
import com.bytedance.bpea.entry.api.device.info.TelephonyManagerEntry;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.ies.ugc.aha.util.app.AppInfo;
import com.ss.android.ugc.aweme.debug.settings.NetManagerAvailableOpt;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description:监听网络变化
 */
public class NetworkStateManager implements NetworkUtils.NetworkTypeInterceptor {

    public interface NetworkStateChangeListener {
        void onChange(final NetworkUtils.NetworkType type);
    }

    /**
     * Copy-on-write, so updateNetworkInfo can loop over a snapshot and call listeners while other
     * threads register or unregister, without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<NetworkStateChangeListener> listeners = new CopyOnWriteArrayList<NetworkStateChangeListener>();
    /**
     * A null value means no active network, and every reader treats it as unavailable.
     */
    private NetworkInfo mNetworkInfo;
    /**
     * Starts as NONE, so building the instance on a dead network notifies nobody. The listener
     * list is empty then anyway.
     */
    private NetworkUtils.NetworkType mNetworkType = NetworkUtils.NetworkType.NONE;
    /**
     * elapsedRealtime in milliseconds of the last active query, checked against the cold time in
     * isNetworkAvailable.
     */
    private long lastReadNetworkStateTimeStamp = 0;
    /**
     * Minimum gap in milliseconds between two active queries. Zero or a negative value turns
     * active queries off.
     */
    private long READ_NETWORK_STATE_COLD_TIME = NetworkStateSettings.getValue();

    /**
     * The holder class is loaded on the first getInstance call, and the JVM builds INSTANCE
     * exactly once, even when several threads call at the same time.
     */
    public static NetworkStateManager getInstance() {
        return NetworkManagerHolder.INSTANCE;
    }

    private static class NetworkManagerHolder {
        public static final NetworkStateManager INSTANCE = new NetworkStateManager();
    }

    /**
     * Any exception is swallowed and the steps after it are skipped. The info can then stay null,
     * the interceptor can stay uninstalled and the timestamp can stay 0.
     */
    private NetworkStateManager() {
        try {
            mNetworkInfo = ((ConnectivityManager) AppInfo.INSTANCE.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            updateNetworkInfo(mNetworkInfo);
            NetworkUtils.setNetworkTypeInterceptor(this);
            lastReadNetworkStateTimeStamp = SystemClock.elapsedRealtime();
        } catch (Exception e) {
        }
    }

    /**
     * Answers from the cached type and never touches ConnectivityManager.
     */
    @Override
    public NetworkUtils.NetworkType getNetworkType() {
        return mNetworkType;
    }


    /**
     * When the NetManagerAvailableOpt flag is on, this always queries the system through the
     * static overload. When it is off, a cached available network answers true at once. Only a
     * negative cached answer can trigger an active query, and only once per cold-time window.
     */
    public boolean isNetworkAvailable() {
        boolean result = false;
        if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
            result = true;
        }
        if (NetManagerAvailableOpt.INSTANCE.getEnable()) {
            return isNetworkAvailable(AppInfo.INSTANCE.getContext());
        } else {

            if (result) {
                return true;
            }


            // With no cold time configured, a cached "unavailable" is returned as it stands.
            if (READ_NETWORK_STATE_COLD_TIME <= 0) {
                return result;
            }
            long current = SystemClock.elapsedRealtime();
            boolean isRefresh = false;

            // Double-checked: the first test avoids the lock, and the second, under the lock, lets
            // only one caller claim the window. Example: with a cold time of 3000, last 10000 and
            // now 13500, the gap is 3500, so this call refreshes and stores 13500. A call at 15000
            // sees a gap of 1500 and does not refresh.
            if (current - lastReadNetworkStateTimeStamp > READ_NETWORK_STATE_COLD_TIME) {
                synchronized (NetworkStateManager.class) {
                    if (current - lastReadNetworkStateTimeStamp > READ_NETWORK_STATE_COLD_TIME) {
                        isRefresh = true;
                        lastReadNetworkStateTimeStamp = current;
                    }
                }
                if (isRefresh) {
                    // Runs outside the claim block. setNetworkInfo takes the lock again,
                    // recomputes the type and may notify listeners.
                    setNetworkInfo(activeGetNetworkInfo());
                }

            }
            // Reads the info that was just refreshed, if there was a refresh. A null result from
            // the query counts as unavailable.
            return mNetworkInfo != null && mNetworkInfo.isAvailable() ? true : false;
        }


    }

    /**
     * Actively query the current network
     */
    private NetworkInfo activeGetNetworkInfo() {
        // Any exception, such as a missing service, gives null, which callers treat as no network.
        try {

            ConnectivityManager connectivity = (ConnectivityManager) AppInfo.INSTANCE.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            return connectivity.getActiveNetworkInfo();

        } catch (Exception e) {

        }
        return null;
    }


    public boolean unRegisterChangeListener(final NetworkStateChangeListener l) {

        // Returns false if the listener was not registered.
        return listeners.remove(l);
    }

    public boolean registerChangeListener(final NetworkStateChangeListener l) {
        // Null and listeners that are already present (by equals) are refused with false.
        if (listeners.contains(l) || null == l) {
            return false;
        }
        return listeners.add(l);
    }

    public void setNetworkInfo(NetworkInfo info) {

        // The lock keeps the info swap and the type recomputation together with respect to isWifi,
        // which reads under the same lock.
        synchronized (NetworkStateManager.class) {
            mNetworkInfo = info;
            updateNetworkInfo(mNetworkInfo);
        }
    }

    /**
     * Listeners run on the calling thread. When called from setNetworkInfo, they run while the
     * class lock is held.
     */
    private void updateNetworkInfo(final NetworkInfo info) {
        NetworkUtils.NetworkType type = NetworkUtils.NetworkType.NONE;


        // A connection that is neither WIFI nor MOBILE, but is available, is still reported as
        // MOBILE.
        if (null != info && info.isAvailable()) {
            int networkType = info.getType();
            if (ConnectivityManager.TYPE_WIFI == networkType) {
                type = NetworkUtils.NetworkType.WIFI;
            } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                // The listed 3G radio codes map to MOBILE_3G and LTE maps to MOBILE_4G. Any code
                // not listed falls to plain MOBILE.
                switch (TelephonyManagerEntry.getNetworkType((TelephonyManager) AppInfo.INSTANCE.getContext().getSystemService(Context.TELEPHONY_SERVICE), TokenCert.with("bpea-dnu-network-do_not_use"))) {
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        type = NetworkUtils.NetworkType.MOBILE_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        type = NetworkUtils.NetworkType.MOBILE_4G;
                        break;
                    default:
                        type = NetworkUtils.NetworkType.MOBILE;
                        break;
                }
            } else {
                type = NetworkUtils.NetworkType.MOBILE;
            }
        }

        // Example: going from WIFI to an LTE network gives MOBILE_4G, which differs from WIFI, so
        // each listener receives MOBILE_4G. A second LTE update notifies nobody.
        if (type != mNetworkType) {
            mNetworkType = type;
            for (NetworkStateChangeListener l : listeners) {
                l.onChange(mNetworkType);
            }

        }


    }

    /**
     * Queries the system directly and neither reads nor updates the cache. Any exception gives
     * false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            isAvailable = activeNetInfo != null && activeNetInfo.isAvailable();
        } catch (Exception e) {

        }
        return isAvailable;
    }

    /**
     * Uses only the cached info and never triggers an active query.
     */
    public boolean isWifi() {
        synchronized (NetworkStateManager.class) {
            return mNetworkInfo != null && mNetworkInfo.isAvailable() && ConnectivityManager.TYPE_WIFI == mNetworkInfo.getType();
        }
    }

}
