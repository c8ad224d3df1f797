/*
 * Keeps a static table that maps exact MIME strings to short format names. The table is filled
 * once in the static initializer, and lookups search it in order.
 */
package cn.lorriren.domain.core.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MimeType {
    public String mime;
    public String name;

    public static final List<MimeType> allTypes = new ArrayList<>();

    public static String getFormatByMime(String mime) {
        // Null or empty input gives an empty string. So does any MIME string that is not in the
        // table, such as "image/JPEG", because matching is case-sensitive.
        if (TextUtils.isEmpty(mime)) return "";
        for (MimeType mimeType : allTypes) {
            if (mime.equals(mimeType.mime)) return mimeType.name;
        }
        return "";
    }

    private static void addType(String mime, String name) {
        MimeType type = new MimeType();
        type.mime = mime;
        type.name = name;
        allTypes.add(type);
    }

    static {
        addType("image/jpeg", "JPEG");
        addType("image/gif", "GIF");
        addType("image/png", "PNG");
        addType("image/webp", "WEBP");
        addType("image/bmp", "BMP");
        addType("video/mp4", "mp4");
    }
}
