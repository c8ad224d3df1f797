// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk), which no registry serves.
package com.xingin.xhssharesdk.model.sharedata;

import android.net.Uri;
import java.io.File;

public class XhsVideoResourceBean {
    public final Uri uri;

    public XhsVideoResourceBean(Uri uri) {
        this.uri = uri;
    }

    public XhsVideoResourceBean(File file) {
        this(Uri.fromFile(file));
    }

    public static XhsVideoResourceBean fromUrl(String url) {
        return new XhsVideoResourceBean(Uri.parse(url));
    }
}
