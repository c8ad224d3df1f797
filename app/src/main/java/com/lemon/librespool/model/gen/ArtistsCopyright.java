package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsCopyright {

    public static ChangeQuickRedirect changeQuickRedirect;


    public transient volatile Object robustFieldMap;

    public String getArtistName() {
        return this.artistName;
    }

    public String getCopyrightLogo() {
        return this.copyrightLogo;
    }

    public String getCopyrightText() {
        return this.copyrightText;
    }

    @Override
    public String toString() {
        // Lets an installed hotfix patch take over this method.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130249);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return "ArtistsCopyright{copyrightText=" + this.copyrightText + ",copyrightLogo=" + this.copyrightLogo + ",artistName=" + this.artistName + "}";
    }

    /**
     * All three parameters are Strings, so swapping any two still compiles; null and empty values
     * are accepted and stored unchanged.
     */
    public ArtistsCopyright(String copyrightText, String copyrightLogo, String artistName) {
        // Lets an installed hotfix patch take over this constructor.
        if (changeQuickRedirect != null && PatchProxy.a(copyrightText, copyrightLogo, artistName, this, changeQuickRedirect, false, 130248).a) {
            // Returning here leaves all three strings null.
            return;
        }
        this.copyrightText = copyrightText;
        this.copyrightLogo = copyrightLogo;
        this.artistName = artistName;
    }

    String copyrightText;
    String copyrightLogo;
    String artistName;
}
