/*
 * Wraps a native node as a Node subclass and shows only its node name, read through
 * ArticleVideoBgmInfoModuleJNI. The constructor keeps the address, passes the upcast address to
 * Node, and for an owning instance registers a CustomCleanupWrapper with the cleaner. Freeing goes
 * through the wrapper's run(), which calls deleteInner once and then zeroes its copy of the
 * address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ArticleVideoBgmInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;

    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * cMemoryOwn decides whether this object will ever free cPtr. When it is true, the cleaner
     * holds the wrapper until the object becomes unreachable.
     */
    public ArticleVideoBgmInfo(long cPtr, boolean cMemoryOwn) {
        super(ArticleVideoBgmInfoModuleJNI.ArticleVideoBgmInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null
                || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190072).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                ArticleVideoBgmInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested, so the runnable registered with the cleaner does not keep the node alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if ((changeQuickRedirect == null
                    || !PatchProxy.a(this, changeQuickRedirect, false, 190070).a)
                    && this.swigCPtr != 0) {
                // Clearing ownership before the free keeps a repeated run from freeing the same
                // address twice.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ArticleVideoBgmInfo.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null
                    || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190069).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Gives 0 for null. Otherwise it uses the wrapper's address when there is one, which becomes 0
     * after run(), and falls back to swigCPtr for a borrowed node.
     */
    public static long getCPtr(ArticleVideoBgmInfo articleVideoBgmInfo) {
        return articleVideoBgmInfo == null ?
            0 :
            articleVideoBgmInfo.cleanupWrap != null ?
                articleVideoBgmInfo.cleanupWrap.swigCPtr :
                articleVideoBgmInfo.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null
                || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 190076).a) {
            ArticleVideoBgmInfoModuleJNI.delete_ArticleVideoBgmInfo(cPtr);
        }
    }

    /**
     * A patch result whose a is set supplies the name from b; otherwise the name is read from the
     * native node at swigCPtr.
     */
    @Override
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190080);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return ArticleVideoBgmInfoModuleJNI.ArticleVideoBgmInfo_getNodeName(this.swigCPtr, this);
    }
}
