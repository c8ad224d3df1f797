/*
 * Wraps a native draft-initialisation request so that Java code can fill in its fields and pass
 * its address on. The constructor records the native address, and when the object owns that memory
 * it pairs the address with a CustomCleanupWrapper registered through the module's cleaner. Both
 * an explicit delete and the cleaner free memory through that wrapper's run, which zeroes its
 * pointer so that a later run frees nothing. The setters pass swigPointer and the field value to
 * DraftInitStructModuleJNI. Every method first consults the static patchRedirect, and when
 * PatchProxy.a reports a result it returns that result or uses it instead of its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftInitReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw native address that the setters use; it is set to zero by delete.
     */
    private transient long swigPointer;
    /**
     * True while this object is responsible for freeing the native memory; delete clears it after
     * the free.
     */
    private transient boolean swigCMemOwn;

    /**
     * Set only when the object was built owning its memory. When it is null, neither delete nor
     * the cleaner frees anything from this class.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // When patched, the proxy's h value is returned as the pointer instead of the one
            // computed below.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208945);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208953).a) {
            return;
        }
        if (this.swigPointer != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigPointer = 0L;
        }
        // This is reached whether or not anything was freed here, so the base class's delete runs
        // on every unpatched call.
        super.delete();
    }

    /**
     * Returns 0 for a null object. Otherwise it returns the wrapper's pointer when a wrapper
     * exists, which reads 0 once the wrapper has run, and swigPointer when there is no wrapper.
     * For example, after delete on an owning instance both values are 0, and on a non-owning
     * instance the result is swigPointer.
     */
    public static long getCPtr(DraftInitReqStruct obj) {
        long r0;
        if (obj == null) {
            r0 = 0;
        } else {
            // Prefer the pointer held by the cleanup wrapper, if any
            CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
            r0 = customCleanupWrapper != null ? customCleanupWrapper.pointer : obj.swigPointer;
        }
        return r0;
    }

    /**
     * Frees the native struct at j with no checks of its own; callers such as run check first that
     * the pointer is nonzero and owned.
     */
    public static void deletePointer(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 208944).a) {
            return;
        }
        DraftInitStructModuleJNI.delete_DraftInitReqStruct(j);
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 208946).a) {
            return;
        }
        this.swigCMemOwn = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.cMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    /**
     * Declared as a static nested class so that it holds no reference to the outer object. The
     * cleaner keeps this runnable reachable, so a reference back would stop the outer object from
     * ever becoming collectable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        /**
         * Copy of the native address taken at construction; getCPtr reads this value for as long
         * as the wrapper exists.
         */
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208940).a) {
                return;
            }
            // cMemOwn is cleared before the native delete and the pointer is zeroed afterwards, so
            // a repeat call from delete or the cleaner does nothing. A pointer that is not owned
            // is zeroed without being freed.
            long j = this.pointer;
            if (j != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    DraftInitReqStruct.deletePointer(j);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 208939).a) {
                this.cMemOwn = z;
                this.pointer = j;
            }
        }
    }

    public void setFixDraftEnable(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 208954).a) {
            return;
        }
        // Writes through swigPointer rather than getCPtr, so after delete the native call receives
        // 0.
        DraftInitStructModuleJNI.DraftInitReqStruct_fix_draft_enable_set(this.swigPointer, this, z);
    }

    public void setDraftJson(String str) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 208947).a) {
            return;
        }
        DraftInitStructModuleJNI.DraftInitReqStruct_draft_json_set(this.swigPointer, this, str);
    }

    public void setSourceDraft(Draft draft) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(draft, this, changeQuickRedirect, false, 208949).a) {
            return;
        }
        // The source draft is passed both as the address returned by Draft.getCPtr and as the Java
        // Draft object.
        DraftInitStructModuleJNI.DraftInitReqStruct_source_draft_set(this.swigPointer, this, Draft.getCPtr(draft), draft);
    }

    public void setCreateMode(CreateMode createMode) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(createMode, this, changeQuickRedirect, false, 208950).a) {
            return;
        }
        // Only the enum's swigValue integer crosses to native code; a null createMode throws
        // NullPointerException here, before any native call.
        DraftInitStructModuleJNI.DraftInitReqStruct_createMode_set(this.swigPointer, this, createMode.swigValue());
    }

    public DraftInitReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so a cleaner is registered
        // for it.
        this(DraftInitStructModuleJNI.new_DraftInitReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208955).a) {
        }
    }

    public DraftInitReqStruct(long j, boolean z) {
        // The base class receives the address returned by the native upcast call, while this class
        // keeps the unconverted j for its own native calls.
        super(DraftInitStructModuleJNI.DraftInitReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 208942).a) {
            return;
        }
        this.swigPointer = j;
        this.swigCMemOwn = z;
        // Only owning instances get a wrapper and a cleaner; a borrowed address (z false) is never
        // freed from this class.
        if (z) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
            this.cleanupWrapper = customCleanupWrapper;
            DraftInitStructModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
