/*
 * Abstract contract for turning an ArtistsEffectItem into a directory and a file path, each as a
 * String. The constructor only consults the static patch hook.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public abstract class FilePathFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public abstract String getArtistsFileDir(ArtistsEffectItem artistsEffectItem);

    public abstract String getArtistsFilePath(ArtistsEffectItem artistsEffectItem);

    public FilePathFormatter() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130438).a) {
        }
    }
}
