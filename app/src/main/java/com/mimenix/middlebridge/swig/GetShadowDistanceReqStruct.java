/*
 * Holds a native shadow-distance request struct behind a Java object and tracks who frees it. The
 * constructor records the pointer and ownership, and for owned memory it registers a cleanup
 * wrapper with a Cleaner. delete() runs that wrapper, and swigSetCMemOwn changes ownership on this
 * object, the wrapper and ReqStruct together. getObjPointer reports the current native address
 * through getCPtr, which returns zero once the struct is released. Every method first offers the
 * call to PatchProxy.a via quickRedirect and returns early if that call reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetShadowDistanceReqStruct extends ReqStruct {
      public static ChangeQuickRedirect quickRedirect;
      private transient long nativePtr;
      private transient boolean cMemOwn;
      private transient CustomCleanupWrapper cleanupWrapper;

      /**
       * The superclass receives the natively upcast pointer; this class keeps the raw one for its
       * own delete path and for getCPtr when it has no wrapper.
       */
      public GetShadowDistanceReqStruct(long cPtr, boolean cMemoryOwn) {
            super(GetShadowDistanceModuleJNI.GetShadowDistanceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219476).a) {
                  this.nativePtr = cPtr;
                  this.cMemOwn = cMemoryOwn;
                  // Only owned memory gets a cleanup wrapper; with cMemoryOwn false, the wrapper
                  // field stays null.
                  if (cMemoryOwn) {
                        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                        this.cleanupWrapper = customCleanupWrapper;
                        GetShadowDistanceModuleJNI.registerCleaner(this, customCleanupWrapper);
                        return;
                  }
                  this.cleanupWrapper = null;
            }
      }

      /**
       * A static nested class has no hidden reference to the request object, so registering it as
       * a cleaner does not keep that object reachable.
       */
      private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect quickRedirect;
            protected transient boolean owned;
            public transient long cPtr;

            public CustomCleanupWrapper(long cPtr, boolean owned) {
                  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                  if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 219474).a) {
                        this.owned = owned;
                        this.cPtr = cPtr;
                  }
            }

            @Override // java.lang.Runnable
            public final void run() {
                  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                  if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219475).a) {
                        long ptr = this.cPtr;
                        // Zero means the struct is already released, so the cleaner running after
                        // delete() frees nothing twice.
                        if (ptr != 0) {
                              if (this.owned) {
                                    this.owned = false;
                                    GetShadowDistanceReqStruct.deleteNative(ptr);
                              }
                              this.cPtr = 0;
                        }
                  }
            }
      }

      /**
       * Runs the wrapper only while this object owns the memory; an unowned struct just has its
       * pointer cleared, and its native memory is left alone.
       */
      @Override // com.mimenix.middlebridge.swig.ReqStruct
      public synchronized void delete() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219483).a)) {
                  if (this.nativePtr != 0) {
                        if (this.cMemOwn) {
                              CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                              if (customCleanupWrapper != null) {
                                    customCleanupWrapper.run();
                              }
                              this.cMemOwn = false;
                        }
                        this.nativePtr = 0;
                  }
                  super.delete();
            }
      }

      /**
       * Keeps three ownership flags in step: cMemOwn, the wrapper's owned flag and the base
       * class's. For example, passing false makes both delete() and the cleaner skip the native
       * delete, though the cleaner still zeroes its cPtr; with no wrapper, only the field and the
       * base class change.
       */
      @Override // com.mimenix.middlebridge.swig.ReqStruct
      public void swigSetCMemOwn(boolean own) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 219481).a) {
                  this.cMemOwn = own;
                  CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                  if (customCleanupWrapper != null) {
                        customCleanupWrapper.owned = own;
                  }
                  super.swigSetCMemOwn(own);
            }
      }

      /**
       * Null gives 0. Otherwise the wrapper's cPtr is read when a wrapper exists; run() zeroes it,
       * so this returns 0 after an owned struct is deleted. Without a wrapper, it returns
       * nativePtr, which delete() also zeroes.
       */
      public static long getCPtr(GetShadowDistanceReqStruct getShadowDistanceReqStruct) {
            if (getShadowDistanceReqStruct == null) {
                  return 0;
            }
            CustomCleanupWrapper customCleanupWrapper = getShadowDistanceReqStruct.cleanupWrapper;
            return customCleanupWrapper != null ? customCleanupWrapper.cPtr : getShadowDistanceReqStruct.nativePtr;
      }

      /**
       * Frees the native struct unconditionally; the ownership checks happen in the wrapper's
       * run(), which is the caller.
       */
      public static void deleteNative(long cPtr) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219479).a) {
                  GetShadowDistanceModuleJNI.delete_GetShadowDistanceReqStruct(cPtr);
            }
      }

      /**
       * If PatchProxy reports the call handled, its h field is returned as the pointer; otherwise
       * the address comes from getCPtr(this).
       */
      @Override // com.mimenix.middlebridge.swig.ReqStruct
      public long getObjPointer() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                  PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 219480);
                  if (dispatch.a) {
                        return dispatch.h;
                  }
            }
            return getCPtr(this);
      }

      /**
       * Allocates a new native request and takes ownership, so delete() or the registered cleaner
       * frees it.
       */
      public GetShadowDistanceReqStruct() {
            this(GetShadowDistanceModuleJNI.new_GetShadowDistanceReqStruct(), true);
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                  PatchProxy.a(this, changeQuickRedirect, false, 219487);
            }
      }
}
