/*
 * Checks connectivity through ConnectivityManager and checks reachability by running a single ping
 * through ShellUtils.
 */
package com.lm.components.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NetworkUtils {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns true only when an active network exists and reports itself available; any exception,
     * such as one from a null context, yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(context, null, quickRedirect, true, 143673);
            if (result.a) {
                return result.e;
            }
        }
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                return false;
            }
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Runs one ping and reports the host reachable when the command exits with code 0. The call
     * waits for the command to finish, and a null or empty host returns false without running
     * anything.
     */
    public static boolean pingHost(String host) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(host, null, quickRedirect, true, 143689);
            if (result.a) {
                return result.e;
            }
        }
        if (host == null || host.length() <= 0) {
            return false;
        }
        ShellUtils.CommandResult commandResult = ShellUtils.execCommand(String.format("ping -c 1 %s", new Object[]{shellQuote(host)}), false);
        boolean reachable = commandResult.exitCode == 0;
        String errorOutput = commandResult.errorOutput;
        String output = commandResult.output;
        return reachable;
    }

    /**
     * Wraps the value in single quotes and turns each inner quote into '\'' so the shell passes it
     * as one literal argument, e.g. a'b becomes 'a'\''b'.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    public static boolean isWifiConnected() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(null, quickRedirect, true, 143683);
            if (result.a) {
                return result.e;
            }
        }
        // A null manager makes the check below throw NullPointerException, which the catch turns
        // into false.
        ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getContext().getSystemService("connectivity");
        try {
            // 1 is ConnectivityManager.TYPE_WIFI
            if (connectivityManager.getActiveNetworkInfo() == null || connectivityManager.getActiveNetworkInfo().getType() != 1) {
                return false;
            }
            return true;
        } catch (NullPointerException unused) {
            return false;
        }
    }
}
