/*
 * Wraps a native quick-edit response struct and tracks its address and whether this object owns
 * that memory. An owning instance gets a CustomCleanupWrapper registered with a cleaner, so the
 * native object is freed once the Java object is unreachable. delete() runs the same wrapper
 * early. Because the wrapper zeroes its address on the first run, the later cleaner run finds
 * nothing to free. The base RespStruct receives the upcast address, while this class keeps the
 * original one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartQuickEditRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for instances that own their memory. It keeps its own copy of the address and
     * flag, so the cleaner can run it without touching this object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean cMemOwn;
    private transient long cPtr;

    /**
     * Holds no reference back to the struct, because a cleaner action that reached its referent
     * would keep that referent reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 262127);
                if (patchProxyResult.a) {
                    return;
                }
            }
            // Clearing cMemOwn before deleting and zeroing cPtr afterwards make any second run a
            // no-op. For example, delete() followed by the cleaner frees the address once. A
            // non-owning wrapper only forgets the address.
            long cPtr = this.cPtr;
            if (cPtr != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    StartQuickEditRespStruct.deletePointer(cPtr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 262126);
                if (patchProxyResult.a) {
                    return;
                }
            }
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
        }
    }

    /**
     * Creates a fresh native struct and takes ownership of it, so the two-argument constructor
     * registers a cleaner.
     */
    public StartQuickEditRespStruct() {
        this(StartQuickEditModuleJNI.new_StartQuickEditRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 262155);
            if (patchProxyResult.a) {
            }
        }
    }

    /**
     * Synchronized so two concurrent callers cannot both see a non-zero cPtr. Freeing goes through
     * the wrapper's run rather than deletePointer so that the wrapper's own cPtr becomes zero and
     * the pending cleaner does nothing. super.delete() runs on every call, including repeated
     * ones.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 262152);
            if (patchProxyResult.a) {
                return;
            }
        }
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

    /**
     * Static, so the cleanup wrapper can free an address without holding any
     * StartQuickEditRespStruct.
     */
    public static void deletePointer(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 262132);
            if (patchProxyResult.a) {
                return;
            }
        }
        StartQuickEditModuleJNI.delete_StartQuickEditRespStruct(cPtr);
    }

    /**
     * A non-owning instance (cMemOwn false) gets no wrapper and no cleaner. Neither delete() nor
     * garbage collection then frees its native memory; delete() only zeroes the stored address.
     */
    public StartQuickEditRespStruct(long cPtr, boolean cMemOwn) {
        super(StartQuickEditModuleJNI.StartQuickEditRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 262140);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.cPtr = cPtr;
        this.cMemOwn = cMemOwn;
        if (cMemOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrapper = customCleanupWrapper;
            StartQuickEditModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
