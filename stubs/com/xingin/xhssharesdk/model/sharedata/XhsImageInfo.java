// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk), which no registry serves.
package com.xingin.xhssharesdk.model.sharedata;

import java.util.List;

public class XhsImageInfo {
    public final List<XhsImageResourceBean> images;

    public XhsImageInfo(List<XhsImageResourceBean> images) {
        this.images = images;
    }
}
