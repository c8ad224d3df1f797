/*
 * Keeps a process-wide static list of Uris and matches incoming zlink links against it. cacheUri
 * adds entries. consumeCachedUri removes the first cached entry whose zlink and zlink_click_time
 * equal the incoming link's, then clears the clipboard. handleClipboardScheme clears the clipboard
 * when the cache is non-empty and a clipboard checker accepts the clip. handleClipboardUriString
 * parses a string and hands it to consumeCachedUri. parseZlinkData is independent and reads JSON
 * from a zlink_data query parameter.
 */
package com.bytedance.ug.sdk.deeplink;

import android.content.ClipData;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.ug.sdk.deeplink.api.internal.IClipboardInternalApi;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UriCacheHandler {
    /**
     * Null until the first cacheUri call; every reader treats null the same as an empty cache and
     * returns false.
     */
    private static CopyOnWriteArrayList<Uri> cachedUris;

    public static void cacheUri(Uri uri){
        // The list is created even when uri is null, so a null call still leaves an empty,
        // non-null cache.
        if(cachedUris == null){
            cachedUris = new CopyOnWriteArrayList<>();
        }
        if(uri != null){
            cachedUris.add(uri);
        }
    }

    public static JSONObject parseZlinkData(String scheme){
        Uri uri = null;
        if (!TextUtils.isEmpty(scheme)) {
            uri = Uri.parse(scheme);
        }

        String zlinkData = null;
        try {
            if (uri != null) {
                // Android's getQueryParameter throws UnsupportedOperationException on
                // non-hierarchical URIs such as "mailto:x", hence the catch.
                zlinkData = uri.getQueryParameter("zlink_data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(TextUtils.isEmpty(zlinkData)) {
            return null;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(zlinkData);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    static void clearCache(){
        if(cachedUris != null) {cachedUris.clear();}
    }

    /**
     * Returns true only if the cache is non-empty, a checker is available and accepts the clip,
     * and schemeStr is non-empty; with an empty cache the checker is never consulted.
     */
    public static boolean handleClipboardScheme(ClipData clipData, String schemeStr) {
        if (cachedUris != null && cachedUris.size() > 0) {
            IClipboardChecker clipboardChecker = null;
            IClipboardInternalApi clipboardInternalApi = UgServiceManager.INSTANCE.get(IClipboardInternalApi.class);
            if (clipboardInternalApi != null) {
                clipboardChecker = clipboardInternalApi.createClipboardChecker("scheme");
            }

            boolean isValidClipData = false;
            if(clipboardChecker != null) {
                isValidClipData = clipboardChecker.checkClipData(schemeStr, clipData);
            }else {
                isValidClipData = false;
            }

            if (!TextUtils.isEmpty(schemeStr)&& isValidClipData) {
                ClipboardCompat.clearClipboard(GlobalContext.INSTANCE.getContext(), schemeStr, clipData);
                return true;
            }
        }
        return false;
    }


    public static boolean consumeCachedUri(ClipData clipData, String schemeStr, Uri uri){
        if (cachedUris != null && cachedUris.size() > 0) {
            if(uri != null && !TextUtils.isEmpty(schemeStr)) {
                try {
                    boolean isSuc = false;
                    boolean shouldClear = false;
                    // The incoming uri must carry both parameters; if either is empty the loop is
                    // skipped and false is returned.
                    String zlinkVal = uri.getQueryParameter("zlink");
                    String zlinkClickTime = uri.getQueryParameter("zlink_click_time");

                    if(!TextUtils.isEmpty(zlinkClickTime) && !TextUtils.isEmpty(zlinkVal)) {
                        for (int i = 0; i < cachedUris.size(); i++) {
                            shouldClear = false;
                            Uri cacheUri = cachedUris.get(i);

                            String cacheZlinkClickTime = null;
                            String cacheZlinkVal = null;
                            // A cached Uri may wrap the link in a "scheme" parameter; its inner
                            // values are used first, falling back to the outer Uri when either is
                            // empty.
                            String schemeVal = cacheUri.getQueryParameter("scheme");
                            if (!TextUtils.isEmpty(schemeVal)) {
                                Uri uriScheme = Uri.parse(schemeVal);
                                cacheZlinkVal = uriScheme.getQueryParameter("zlink");
                                cacheZlinkClickTime = uriScheme.getQueryParameter("zlink_click_time");
                            }

                            if (TextUtils.isEmpty(cacheZlinkVal) || TextUtils.isEmpty(cacheZlinkClickTime)) {
                                cacheZlinkVal = cacheUri.getQueryParameter("zlink");
                                cacheZlinkClickTime = cacheUri.getQueryParameter("zlink_click_time");
                            }

                            // Both comparisons ignore case, so zlink=ABC&zlink_click_time=100
                            // matches a cached zlink=abc&zlink_click_time=100.
                            if (zlinkClickTime.equalsIgnoreCase(cacheZlinkClickTime)
                                    && zlinkVal.equalsIgnoreCase(cacheZlinkVal)) {
                                // Removing by index and breaking at once means only the first
                                // matching entry is consumed and the index never goes stale.
                                cachedUris.remove(i);
                                shouldClear = true;
                                isSuc = true;
                                break;
                            }
                        }
                    }

                    // The clipboard is cleared only when a cached entry matched.
                    if(shouldClear){
                        ClipboardCompat.clearClipboard(GlobalContext.INSTANCE.getContext(), schemeStr, clipData);
                    }

                    return isSuc;
                } catch (Throwable throwable) {
                    // Any parse or lookup failure reports no match and leaves the clipboard
                    // untouched.
                    return false;
                }
            }
            return false;
        }

        return false;
    }

    public static boolean handleClipboardUriString(ClipData clipData, String schemeStr, String zlinkData){
        // An empty or unparseable zlinkData returns true without touching the cache; otherwise the
        // result is consumeCachedUri's.
        if(TextUtils.isEmpty(zlinkData)){
            return true;
        }

        Uri uri = null;
        try {
            uri = Uri.parse(zlinkData);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return true;
        }

        return consumeCachedUri(clipData, schemeStr, uri);
    }
}
