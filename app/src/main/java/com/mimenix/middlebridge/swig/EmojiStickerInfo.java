/*
 * Exposes a native emoji sticker node's name through the Node hierarchy by forwarding to
 * EmojiStickerInfoModuleJNI with the stored pointer, unless the PatchProxy redirect returns a
 * value first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EmojiStickerInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;

    protected EmojiStickerInfo() {
        // The superclass is given a zero pointer and false for ownership.
        super(0L, false);
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = EmojiStickerInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210122);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Passes the stored pointer together with this wrapper to the native getter.
        return EmojiStickerInfoModuleJNI.EmojiStickerInfo_getNodeName(this.nativePointer, this);
    }
}
