/*
 * Wraps a native lyric-sentence node. Its name lookup passes the stored native pointer and the
 * wrapper itself to the JNI module, unless a hot-patch redirect supplies the name first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyricSentenceInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;

    protected LyricSentenceInfo() {
        super(0, false);
    }

    @Override
    public String getNodeName() {
        // When a redirect is set and its result flag is true, its value replaces the native call
        // entirely.
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 229481);
            if (result.a) {
                return (String) result.b;
            }
        }
        long ptr = this.nativePtr;
        return LyricSentenceInfoModuleJNI.LyricSentenceInfo_getNodeName(ptr, this);
    }
}
