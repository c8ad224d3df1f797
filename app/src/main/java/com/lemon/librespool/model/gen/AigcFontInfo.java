package com.lemon.librespool.model.gen;

/** Font of an AIGC creative text: its resource id and where the resource comes from. */
public final class AigcFontInfo {
    final String resourceId;
    final int source;

    public AigcFontInfo(String resourceId, int source) {
        this.resourceId = resourceId;
        this.source = source;
    }

    public String getResourceId() {
        return resourceId;
    }

    public int getSource() {
        return source;
    }
}
