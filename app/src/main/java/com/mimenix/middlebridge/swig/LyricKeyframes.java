/*
 * Wraps a native lyric keyframes node and exposes its node name and common keyframes to Java. The
 * constructor gives Node an upcast pointer but keeps the original pointer for its own native
 * calls. When it owns the memory, it passes itself and a CustomCleanupWrapper to
 * LyricKeyframesModuleJNI.registerCleaner, which runs the wrapper once this object becomes
 * unreachable. The wrapper's run then calls the static delete, guarded so it frees at most once.
 * Each method first lets a static redirect hook take over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyricKeyframes extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public LyricKeyframes(long cPtr, boolean cMemoryOwn) {
        // The base gets the upcast pointer with the same ownership flag. Java requires this call
        // first, so Node is already set up even when the redirect below returns early.
        super(LyricKeyframesModuleJNI.LyricKeyframes_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229439).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Borrowed pointers get no wrapper, so no cleaner is registered for them.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            LyricKeyframesModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Holds only the pointer and flag. A reference back to the keyframes object would keep it
     * reachable, and the cleaner would then never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229436).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 229437).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                // The flag is cleared before delete and the pointer is zeroed after, so a repeated
                // run deletes nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LyricKeyframes.delete(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void delete(long j) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 229445).a) {
            return;
        }
        LyricKeyframesModuleJNI.delete_LyricKeyframes(j);
    }

    public VectorOfCommonKeyframes getCommonKeyframes() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 229440);
            if (result.a) {
                return (VectorOfCommonKeyframes) result.b;
            }
        }
        // Passes false as the ownership flag, so the returned vector wrapper is not given the
        // native memory to free. Each call builds a new wrapper around the address native code
        // returns.
        return new VectorOfCommonKeyframes(LyricKeyframesModuleJNI.LyricKeyframes_getCommonKeyframes(this.swigCPtr, this), false);
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 229448);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Uses this class's own pointer rather than the upcast one held by Node.
        return LyricKeyframesModuleJNI.LyricKeyframes_getNodeName(this.swigCPtr, this);
    }
}
