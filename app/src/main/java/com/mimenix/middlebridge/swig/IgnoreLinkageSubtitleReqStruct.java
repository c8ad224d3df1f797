/*
 * Wraps a native ignore-linkage-subtitle request struct for Java. Each instance keeps the raw
 * native pointer and an ownership flag. An owning instance also keeps a cleanup wrapper, which is
 * the one place this class calls freeNative. Memory is released either by an explicit delete() or
 * by the wrapper being run later after it was handed to registerCleaner, and the wrapper zeroes
 * its pointer so a second run frees nothing. swigSetCMemOwn keeps the object's flag and the
 * wrapper's flag in step, and getCPtr prefers the wrapper's pointer. Most methods first consult
 * patchRedirect and skip their body when the redirect result's flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IgnoreLinkageSubtitleReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Cleanup action that holds only a copy of the pointer and the ownership flag, with no
     * reference back to the outer object, so registering it does not tie it to that object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (!(patchRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 223327).a)) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223328).a)) {
                // Order matters here: ownsMemory is cleared before freeNative and cPtr is zeroed
                // afterwards. A second run, for example delete() followed by the registered
                // cleanup, then finds ptr == 0 and frees nothing. A wrapper that never owned
                // memory only zeroes its pointer.
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        IgnoreLinkageSubtitleReqStruct.freeNative(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        // Synchronized, so two threads deleting the same object cannot both enter this block. The
        // struct is freed only when this object still owns it and has a wrapper, and cPtr is
        // zeroed either way. super.delete() is reached on every non-redirected call, even when
        // cPtr was already 0.
        if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223332).a)) {
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public static long getCPtr(IgnoreLinkageSubtitleReqStruct ignoreLinkageSubtitleReqStruct) {
        // A null argument yields 0. With a wrapper present, the wrapper's pointer is returned, and
        // it reads 0 once the wrapper has freed the struct. A non-owning object has no wrapper and
        // returns its own cPtr.
        if (ignoreLinkageSubtitleReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = ignoreLinkageSubtitleReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : ignoreLinkageSubtitleReqStruct.cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (!(patchRedirect != null && PatchProxy.a(cMemOwn, this, patchRedirect, false, 223329).a)) {
            // The new flag is copied to the wrapper as well. Passing false, for example before
            // native code takes over the struct, stops a later run from freeing it. The superclass
            // receives the same flag.
            this.cMemOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public static void freeNative(long cPtr) {
        if (!(patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 223335).a)) {
            IgnoreLinkageSubtitleModuleJNI.delete_IgnoreLinkageSubtitleReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        // Unless redirected, this resolves through getCPtr, so it follows the wrapper's pointer
        // when one exists.
        if (patchRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, patchRedirect, false, 223336);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    public IgnoreLinkageSubtitleReqStruct() {
        // Allocates a fresh native struct and passes true, so this object owns it and gets a
        // registered wrapper.
        this(IgnoreLinkageSubtitleModuleJNI.new_IgnoreLinkageSubtitleReqStruct(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 223337);
        }
    }

    public IgnoreLinkageSubtitleReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the pointer returned by the upcast call, while this class stores
        // the original cPtr, so the two may differ. Only an owning instance gets a wrapper, which
        // is passed to registerCleaner together with this object.
        super(IgnoreLinkageSubtitleModuleJNI.IgnoreLinkageSubtitleReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 223330).a)) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                IgnoreLinkageSubtitleModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public void setIgnoreSubtitleTypes(LinkageSubtitleTypes linkageSubtitleTypes) {
        if (!(patchRedirect != null && PatchProxy.a(linkageSubtitleTypes, this, patchRedirect, false, 223334).a)) {
            // Reads this.cPtr directly rather than getCPtr, so after delete() the native call
            // receives 0. The argument travels both as its native pointer and as the Java object.
            IgnoreLinkageSubtitleModuleJNI.IgnoreLinkageSubtitleReqStruct_ignoreSubtitleTypes_set(this.cPtr, this, LinkageSubtitleTypes.getCPtr(linkageSubtitleTypes), linkageSubtitleTypes);
        }
    }
}
