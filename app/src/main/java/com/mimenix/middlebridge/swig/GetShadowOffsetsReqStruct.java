/*
 * Wraps a native shadow-offsets request struct and keeps track of which side frees its memory. The
 * constructor stores the pointer and ownership, and for owned memory it registers a cleanup
 * wrapper with the shared Cleaner hook. delete() frees through that wrapper, and swigSetCMemOwn
 * updates ownership on this object, the wrapper and ReqStruct at once. getObjPointer returns the
 * current address through getCPtr, which gives zero after release. Each method first offers the
 * call to PatchProxy.a through quickRedirect and skips its body if that call reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetShadowOffsetsReqStruct extends ReqStruct {
      public static ChangeQuickRedirect quickRedirect;
      /**
       * Raw pointer as passed in, before the upcast; getCPtr falls back to it when there is no
       * wrapper.
       */
      private transient long nativePtr;
      private transient boolean cMemOwn;
      private transient CustomCleanupWrapper cleanupWrapper;

      /**
       * ReqStruct is given the pointer converted by the native upcast, while this class keeps the
       * unconverted one.
       */
      public GetShadowOffsetsReqStruct(long cPtr, boolean cMemoryOwn) {
            super(GetShadowOffsetsModuleJNI.GetShadowOffsetsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219509).a) {
                  this.nativePtr = cPtr;
                  this.cMemOwn = cMemoryOwn;
                  // Only owned memory gets a cleanup wrapper; a borrowed pointer leaves
                  // cleanupWrapper null and is never freed from Java.
                  if (cMemoryOwn) {
                        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                        this.cleanupWrapper = customCleanupWrapper;
                        GetShadowOffsetsModuleJNI.registerCleaner(this, customCleanupWrapper);
                        return;
                  }
                  this.cleanupWrapper = null;
            }
      }

      /**
       * Static nested, so the Cleaner's Runnable holds no reference to the request and the request
       * can become unreachable.
       */
      private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect quickRedirect;
            protected transient boolean owned;
            public transient long cPtr;

            public CustomCleanupWrapper(long cPtr, boolean owned) {
                  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                  if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 219505).a) {
                        this.owned = owned;
                        this.cPtr = cPtr;
                  }
            }

            @Override // java.lang.Runnable
            public final void run() {
                  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                  if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219506).a) {
                        long ptr = this.cPtr;
                        // Zero marks an already released struct, so a later run, such as from the
                        // cleaner after delete(), is a no-op.
                        if (ptr != 0) {
                              if (this.owned) {
                                    // Ownership drops before the native delete, so this wrapper
                                    // can free the struct at most once.
                                    this.owned = false;
                                    GetShadowOffsetsReqStruct.deleteNative(ptr);
                              }
                              this.cPtr = 0;
                        }
                  }
            }
      }

      /**
       * Synchronized so concurrent callers free the struct once: the first call zeroes nativePtr
       * and, through run(), the wrapper's cPtr, and later calls only reach super.delete().
       */
      @Override // com.mimenix.middlebridge.swig.ReqStruct
      public synchronized void delete() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219511).a)) {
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
       * Setting ownership to false before native code takes over the struct makes delete() skip
       * run() and makes the cleaner skip the native delete. Setting it to true changes the flags
       * only when a wrapper exists, since none is created here.
       */
      @Override // com.mimenix.middlebridge.swig.ReqStruct
      public void swigSetCMemOwn(boolean own) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 219507).a) {
                  this.cMemOwn = own;
                  CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                  if (customCleanupWrapper != null) {
                        customCleanupWrapper.owned = own;
                  }
                  super.swigSetCMemOwn(own);
            }
      }

      /**
       * Returns 0 for null. A wrapper's cPtr takes precedence over nativePtr; both become 0 after
       * an owned struct is deleted, so a released request reads as address 0.
       */
      public static long getCPtr(GetShadowOffsetsReqStruct getShadowOffsetsReqStruct) {
            if (getShadowOffsetsReqStruct == null) {
                  return 0;
            }
            CustomCleanupWrapper customCleanupWrapper = getShadowOffsetsReqStruct.cleanupWrapper;
            return customCleanupWrapper != null ? customCleanupWrapper.cPtr : getShadowOffsetsReqStruct.nativePtr;
      }

      /**
       * Performs no ownership check itself; the wrapper's run() does that before calling here.
       */
      public static void deleteNative(long cPtr) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219513).a) {
                  GetShadowOffsetsModuleJNI.delete_GetShadowOffsetsReqStruct(cPtr);
            }
      }

      /**
       * A handled PatchProxy result supplies the pointer from its h field; otherwise the pointer
       * comes from getCPtr(this).
       */
      @Override // com.mimenix.middlebridge.swig.ReqStruct
      public long getObjPointer() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                  PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 219515);
                  if (dispatch.a) {
                        return dispatch.h;
                  }
            }
            return getCPtr(this);
      }

      /**
       * Allocates a new native request owned by this object, to be freed by delete() or by the
       * registered cleaner.
       */
      public GetShadowOffsetsReqStruct() {
            this(GetShadowOffsetsModuleJNI.new_GetShadowOffsetsReqStruct(), true);
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                  PatchProxy.a(this, changeQuickRedirect, false, 219516);
            }
      }
}
