/*
 * Wraps a native publish-image-inspiration request struct in a Java object that keeps its raw
 * pointer and an ownership flag; an owning object also holds a CustomCleanupWrapper registered as
 * its cleaner. The native struct is freed either explicitly by delete, which runs that same
 * wrapper, or by the cleaner after the Java object becomes phantom reachable. Because the wrapper
 * zeroes its pointer, whichever of the two comes second does nothing. getPointer and getObjPointer
 * report the live pointer, or 0 once it is freed. swigSetCMemOwn keeps the ownership flag equal
 * across this object, its wrapper and the superclass.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PublishImageInspirationReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient PublishImageInspirationReqStruct.CustomCleanupWrapper cleanup;
    private transient boolean owns;
    private transient long pointer;

    public static void releaseNative(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 239883).a) {
            return;
        }
        PublishImageInspirationModuleJNI.delete_PublishImageInspirationReqStruct(cPtr);
    }

    /**
     * Prefers the cleanup wrapper's copy because run() zeroes it after freeing: an owning struct
     * with pointer P gives P before delete and 0 after, a non-owning one uses the pointer field,
     * and null gives 0.
     */
    public static long getPointer(PublishImageInspirationReqStruct struct) {
        if (struct == null) {
            return 0;
        }
        if (struct.cleanup != null) {
            return struct.cleanup.pointer;
        }
        return struct.pointer;
    }

    public PublishImageInspirationReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the base-class form of the pointer and the same ownership flag
        // before this class records the original pointer.
        super(PublishImageInspirationModuleJNI.PublishImageInspirationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239878).a) {
            return;
        }
        this.pointer = cPtr;
        this.owns = cMemoryOwn;
        if (cMemoryOwn) {
            // The static nested wrapper holds no reference to this struct, so this struct can
            // become phantom reachable while the cleaner still owns the wrapper.
            this.cleanup = new PublishImageInspirationReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            PublishImageInspirationModuleJNI.registerCleaner(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239881).a) {
            if (this.pointer != 0) {
                if (this.owns) {
                    if (this.cleanup != null) {
                        // Freeing goes through the same wrapper the cleaner holds, so that
                        // wrapper's pointer becomes 0 and a later cleaner run frees nothing.
                        this.cleanup.run();
                    }
                    this.owns = false;
                }
                this.pointer = 0;
            }
            // Runs even when this struct was already deleted or never owned its memory, so the
            // superclass always sees the delete.
            super.delete();
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 239884);
            if (result.a) {
                return result.h;
            }
        }
        // Uses the static getPointer, so a deleted or cleaned-up struct reports 0 rather than its
        // old address.
        return getPointer(this);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 239877).a) {
            // The wrapper's flag is the one that decides freeing, so it must change with this one:
            // setting false on an owning struct makes a later run only zero the pointer. With
            // cleanup null, this call registers no cleaner.
            this.owns = cMemoryOwn;
            if (this.cleanup != null) {
                this.cleanup.owns = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public PublishImageInspirationReqStruct() {
        // The no-argument form allocates a fresh native struct and always takes ownership of it.
        this(PublishImageInspirationModuleJNI.new_PublishImageInspirationReqStruct(), true);
        if (quickRedirect == null) {
            return;
        }
        PatchProxy.a(this, quickRedirect, false, 239885);
    }

    // Frees the native object once, and only if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owns;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239875).a) {
                return;
            }
            this.owns = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239876).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.owns) {
                        this.owns = false;
                        PublishImageInspirationReqStruct.releaseNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
