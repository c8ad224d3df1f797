/*
 * Static helpers for Android Uris: reading query parameters as strings, ints, longs or flags
 * without throwing, rebuilding a query with one value replaced, checking document-provider
 * authorities, and mapping a Uri to a filesystem path. convertUriToPath picks its route by scheme.
 * For content Uris it tries lookups in order (the Uri's own data column, then the MediaStore
 * images table by ID, then on KitKat and later a parse of the document ID), and it stops at the
 * first one that yields a non-empty path. Failures are caught, so callers receive null, "" or -1
 * in place of exceptions.
 */
package com.ss.android.common.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.Set;

public final class UriUtils {

    private UriUtils() {
    }

    /**
     * Returns the parsed host, which is null when the Uri has none; "" is returned only when
     * parsing itself throws.
     */
    public static String getHost(String url) {
        try {
            return Uri.parse(url).getHost();
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is com.android.providers.downloads.documents.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is com.android.externalstorage.documents.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is com.android.providers.media.documents.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * 解析uri中的boolean值，严格按照要求传递1和0,1表示真，0表示假
     * @return true or false
     */
    public static boolean optBoolean(String value) {
        // Only the exact string "1" counts as true, so "true", "01", "", and null all give false.
        return !TextUtils.isEmpty(value) && "1".equals(value);
    }

    /**
     * uri解析，忽略一些异常情况
     * @param uri uri 包含参数
     * @param key 参数名称
     * @return value 参数的值
     */
    public static String getParameterString(Uri uri, String key) {
        // The initial "" is overwritten by getQueryParameter, so a missing key yields null. ""
        // survives only when the lookup throws, for example on an opaque Uri such as mailto:x.
        String value = "";
        try {
            value = uri.getQueryParameter(key);
        } catch (Exception e) {
        }
        return value;

    }

    /**
     * Returns -1 for a null argument, a missing or empty parameter, or an unparsable value such as
     * "abc" or "3000000000", which exceeds the int range. A genuine value of -1 cannot be told
     * apart from these cases.
     */
    public static int getIntNumber(Uri uri, String key) {
        if (uri == null || key == null) {
            return -1;
        }
        try {
            String value = uri.getQueryParameter(key);
            if (TextUtils.isEmpty(value)) {
                return -1;
            }
            return Integer.parseInt(value);
        } catch (Exception e) {
        }
        return -1;
    }

    /**
     * Same rules as the int version, parsed as a long: null arguments, a missing or empty value,
     * or a non-numeric value all give -1L.
     */
    public static long getLongNumber(Uri uri, String key) {
        if (uri == null || key == null) {
            return -1L;
        }
        try {
            String value = uri.getQueryParameter(key);
            if (TextUtils.isEmpty(value)) {
                return -1L;
            }
            return Long.parseLong(value);
        } catch (Exception e) {
        }
        return -1L;
    }

    public static String convertUriToPath(Context ctx, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        final String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && !"file".equals(scheme)) {
            if (!"http".equals(scheme)) {
                if ("content".equals(scheme)) {
                    // A content Uri starts from "", so if no lookup assigns a value the method
                    // returns "" rather than null.
                    path = "";
                    Cursor cursor = null;
                    try {
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // First try: query the data column directly on the given Uri. A null
                        // cursor makes moveToFirst throw, which the catch absorbs, leaving path as
                        // "".
                        cursor = ctx.getContentResolver().query(uri, proj, null, null, null);
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(0);
                        }
                    } catch (Exception e) {
                    } finally {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Exception e) {
                                // ignored
                            }
                        }
                    }
                    // Second try, skipped for downloads documents and for media documents whose
                    // last segment is not an image ID. For example, .../document/image:42 passes
                    // this check and .../document/video:42 does not.
                    if (TextUtils.isEmpty(path) && !isDownloadsDocument(uri) && (!isMediaDocument(uri)
                            || String.valueOf(uri.getLastPathSegment()).startsWith("image:"))) {
                        try {
                            ContentResolver contentResolver = ctx.getContentResolver();
                            String id = uri.getLastPathSegment();
                            // Document IDs have the form "image:42", and the part after the colon
                            // is the _ID used below. A last segment with no colon is used as it
                            // stands.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !TextUtils.isEmpty(id) && id.contains(":")) {
                                id = id.split(":")[1];
                            }
                            // Looks up the data column of the external images table for the row
                            // whose _ID equals id.
                            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media._ID + "= ?",
                                    new String[]{id}, null);
                            if (cursor.moveToFirst()) {
                                path = cursor.getString(0);
                            }
                        } catch (Exception e) {
                        } finally {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Exception e) {
                                    //ignored
                                }
                            }
                        }
                    }
                    // Third try, only on KitKat and later, and only for external-storage or
                    // downloads document Uris.
                    if (TextUtils.isEmpty(path) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (isExternalStorageDocument(uri)) {
                            try {
                                final String docId = DocumentsContract.getDocumentId(uri);
                                // For example, a docId of "primary:DCIM/a.jpg" becomes the
                                // external storage directory plus "/DCIM/a.jpg". Any other volume
                                // type before the colon leaves path unchanged.
                                final String[] split = docId.split(":");
                                final String type = split[0];
                                if ("primary".equalsIgnoreCase(type)) {
                                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (isDownloadsDocument(uri)) {
                            try {
                                final String id = DocumentsContract.getDocumentId(uri);
                                final Uri contentUri = ContentUris.withAppendedId(
                                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                                path = getDataColumn(ctx, contentUri, null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                path = uri.toString();
            }
        } else {
            path = uri.getPath();
        }
        return path;
    }

    /**
     * Returns the "_data" column of the first row, or null when the cursor is null or empty. It
     * catches nothing, so a query failure or a missing column propagates to convertUriToPath's
     * catch. The finally block closes the cursor on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {

        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * uri参数替换
     */
    public static Uri replaceQuery(Uri uri, String key, String value) {
        // Rebuilds the query from an empty one, putting value in place of key and copying every
        // other parameter. For example, ?a=1&b=2 with key b and value 9 gives ?a=1&b=9. If key is
        // absent it is not added. A repeated name keeps only its first value, because
        // getQueryParameter returns the first, so ?a=1&a=2 becomes ?a=1.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        Set<String> parameterNames = uri.getQueryParameterNames();
        for (String name : parameterNames) {
            if (TextUtils.equals(name, key)) {
                builder.appendQueryParameter(key, value);
            } else {
                builder.appendQueryParameter(name, uri.getQueryParameter(name));
            }
        }
        return builder.build();
    }

    /**
     * Falls back to defavlt whenever the base lookup returns -1, which includes a literal -1 in
     * the Uri: ?n=-1 with a default of 5 gives 5.
     */
    public static int getIntNumber(Uri uri, String key, int defavlt) {
        int ret = getIntNumber(uri, key);
        return (ret == -1 ? defavlt : ret);
    }

    /**
     * Same fallback for longs: any -1L result from the base lookup, literal or failure, is
     * replaced by defavlt.
     */
    public static long getLongNumber(Uri uri, String key, long defavlt) {
        long ret = getLongNumber(uri, key);
        return (ret == -1L ? defavlt : ret);
    }

}
