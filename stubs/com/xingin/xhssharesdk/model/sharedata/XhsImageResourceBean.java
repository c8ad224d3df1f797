// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk), which no registry serves.
package com.xingin.xhssharesdk.model.sharedata;

import android.net.Uri;
import java.io.File;

public class XhsImageResourceBean {
    public final Uri uri;

    public XhsImageResourceBean(Uri uri) {
        this.uri = uri;
    }

    public XhsImageResourceBean(File file) {
        this(Uri.fromFile(file));
    }

    public static XhsImageResourceBean fromUrl(String url) {
        return new XhsImageResourceBean(Uri.parse(url));
    }
}
