/*
 * Keeps process-wide player bookkeeping in static fields shared by all threads: an on switch, a
 * cache switch, active and pending counters, and a map from integer id to name. The static block
 * sets their starting values unless a hotfix patch takes over. releasePlayer lowers the active
 * count, and only when both switches are on does it drop that id's name from the map.
 */
package com.mimenix.libmedia.lancet;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.concurrent.ConcurrentHashMap;

public class TTPlayerLancet {
    // Set by the hotfix framework; a patch that handles a method replaces its body.
    public static ChangeQuickRedirect changeQuickRedirect;

    public static volatile Boolean enabled;
    public static volatile Boolean cacheEnabled;
    public static volatile int activeCount;
    public static volatile int pendingCount;
    public static volatile ConcurrentHashMap<Integer, String> playerNames;

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 175193).a) {
            enabled = true;
            activeCount = 0;
            pendingCount = 0;
            cacheEnabled = false;
            playerNames = new ConcurrentHashMap<>();
        }
    }

    public static void releasePlayer(int id){
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(id, null, redirect, true, 175191).a) {
            return;
        }

        // Runs before the switch checks, so the count drops even while tracking or caching is off.
        // The class lock makes the read-modify-write atomic, which volatile alone does not.
        synchronized (TTPlayerLancet.class) {
            activeCount--;
        }

        if (!enabled) {
            return;
        }

        if (!cacheEnabled) {
            return;
        }

        playerNames.remove(id);
    }
}
