/*
 * Java handle for the native diff removal request. Its one field here is a string-keyed map of
 * DiffList values, read by getDiffInfos and replaced by setDiffInfos. Construction gives
 * DraftReqStruct the upcast pointer and keeps the derived pointer locally. An owning instance also
 * hands a CustomCleanupWrapper to RemoveDiffModuleJNI.registerCleaner. That wrapper, shared by
 * delete, swigSetCMemOwn, getCPtr and the Cleaner, is the one place where deleteInner frees the
 * native struct. Except for getCPtr, every method first tries PatchProxy and returns early when
 * the proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveDiffReqStruct extends DraftReqStruct
{
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public RemoveDiffReqStruct(final long swigCPtr, final boolean swigCMemOwnDerived) {
        // The base receives RemoveDiffReqStruct_SWIGSmartPtrUpcast(swigCPtr) rather than the raw
        // pointer, so the base and getObjPointer here may hold different values for the same
        // object.
        super(RemoveDiffModuleJNI.RemoveDiffReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (RemoveDiffReqStruct.changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, RemoveDiffReqStruct.changeQuickRedirect, false, 243802).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        // The assignment inside the condition stores the ownership flag and tests it in one step.
        if (this.swigCMemOwnDerived = swigCMemOwnDerived) {
            // The wrapper is stored in cleanupWrap and handed to the Cleaner as the same object.
            // An explicit delete() that runs it therefore leaves nativePointer at 0 for the
            // Cleaner's later call.
            RemoveDiffModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
        }
        else {
            this.cleanupWrap = null;
        }
    }
    
    @Override
    public synchronized void delete() {
        if (RemoveDiffReqStruct.changeQuickRedirect != null && PatchProxy.a(this, RemoveDiffReqStruct.changeQuickRedirect, false, 243805).a) {
            return;
        }
        // delete() is synchronized, so concurrent calls on one object run this block one after
        // another, and the second sees swigCPtr already at 0.
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                final CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }
    
    /**
     * Returns 0 for null. Otherwise the wrapper's pointer is used when a wrapper exists, and that
     * pointer is 0 once the wrapper has run. Non-owning objects report swigCPtr instead.
     */
    public static long getCPtr(final RemoveDiffReqStruct removeDiffReqStruct) {
        if (removeDiffReqStruct == null) {
            return 0L;
        }
        final CustomCleanupWrapper cleanupWrap = removeDiffReqStruct.cleanupWrap;
        long nativePointer;
        if (cleanupWrap != null) {
            nativePointer = cleanupWrap.nativePointer;
        }
        else {
            nativePointer = removeDiffReqStruct.swigCPtr;
        }
        return nativePointer;
    }
    
    @Override
    public void swigSetCMemOwn(final boolean swigCMemOwnDerived) {
        if (RemoveDiffReqStruct.changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, RemoveDiffReqStruct.changeQuickRedirect, false, 243801).a) {
            return;
        }
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        final CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
            // After false is set here, a later run() only zeroes nativePointer and skips
            // deleteInner. An object built without ownership has no wrapper, so passing true then
            // changes only the flag and the base class.
            cleanupWrap.ownsNative = swigCMemOwnDerived;
        }
        super.swigSetCMemOwn(swigCMemOwnDerived);
    }
    
    public static void deleteInner(final long pointer) {
        if (RemoveDiffReqStruct.changeQuickRedirect == null || !PatchProxy.a(pointer, (Object)null, RemoveDiffReqStruct.changeQuickRedirect, true, 243807).a) {
            RemoveDiffModuleJNI.delete_RemoveDiffReqStruct(pointer);
        }
    }
    
    public RemoveDiffReqStruct(final long swigCPtr) {
        // Takes ownership of the pointer, as if true were passed.
        this(swigCPtr, true);
        if (RemoveDiffReqStruct.changeQuickRedirect != null && PatchProxy.a(swigCPtr, this, RemoveDiffReqStruct.changeQuickRedirect, false, 243806).a) {}
    }
    
    @Override
    public long getObjPointer() {
        if (RemoveDiffReqStruct.changeQuickRedirect != null) {
            final PatchProxyResult result = PatchProxy.a(this, RemoveDiffReqStruct.changeQuickRedirect, false, 243808);
            if (result.a) {
                // result.h is the proxy's pointer value, returned in place of getCPtr.
                return result.h;
            }
        }
        return getCPtr(this);
    }
    
    public RemoveDiffReqStruct() {
        // new_RemoveDiffReqStruct allocates the native struct, and passing true ties its release
        // to delete() or the Cleaner.
        this(RemoveDiffModuleJNI.new_RemoveDiffReqStruct(), true);
        if (RemoveDiffReqStruct.changeQuickRedirect == null || !PatchProxy.a(this, RemoveDiffReqStruct.changeQuickRedirect, false, 243809).a) {
            return;
        }
    }
    
    public void setDiffInfos(final MapOfStringDiffList list) {
        if (RemoveDiffReqStruct.changeQuickRedirect != null && PatchProxy.a(list, this, RemoveDiffReqStruct.changeQuickRedirect, false, 243804).a) {
            return;
        }
        // Sends this struct's swigCPtr together with the map's raw pointer and the map object.
        // Because delete() zeroes swigCPtr, this must run before delete().
        RemoveDiffModuleJNI.RemoveDiffReqStruct_diffInfos_set(this.swigCPtr, this, MapOfStringDiffList.getCPtr(list), list);
    }
    
    public MapOfStringDiffList getDiffInfos() {
        if (RemoveDiffReqStruct.changeQuickRedirect != null) {
            final PatchProxyResult result = PatchProxy.a(this, RemoveDiffReqStruct.changeQuickRedirect, false, 243803);
            if (result.a) {
                return (MapOfStringDiffList)result.b;
            }
        }
        final long diffInfos_get = RemoveDiffModuleJNI.RemoveDiffReqStruct_diffInfos_get(this.swigCPtr, this);
        MapOfStringDiffList list;
        // A zero pointer from native yields null. Otherwise the map is wrapped with its ownership
        // flag set to false.
        if (diffInfos_get == 0L) {
            list = null;
        }
        else {
            list = new MapOfStringDiffList(diffInfos_get, false);
        }
        return list;
    }
    
    /**
     * Static nested class, so it keeps no reference to the outer request, which the Cleaner needs
     * in order to see that request become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable
    {
        protected transient boolean ownsNative;
        public transient long nativePointer;
        public static ChangeQuickRedirect changeQuickRedirect;
        
        public CustomCleanupWrapper(final long nativePointer, final boolean ownsNative) {
            if (CustomCleanupWrapper.changeQuickRedirect != null && PatchProxy.a(nativePointer, ownsNative, this, CustomCleanupWrapper.changeQuickRedirect, false, 243799).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativePointer = nativePointer;
        }
        
        @Override
        public final void run() {
            if (CustomCleanupWrapper.changeQuickRedirect != null && PatchProxy.a(this, CustomCleanupWrapper.changeQuickRedirect, false, 243800).a) {
                return;
            }
            final long nativePointer = this.nativePointer;
            if (nativePointer != 0L) {
                // The flag is cleared before deleteInner, and nativePointer is zeroed after it, so
                // a repeated run cannot free this pointer again.
                if (this.ownsNative) {
                    this.ownsNative = false;
                    deleteInner(nativePointer);
                }
                this.nativePointer = 0L;
            }
        }
    }
}
