/*
 * Wraps a native request struct reached through a long pointer, exposes its params field, and ties
 * the native memory's lifetime to this Java object. The three-argument constructor keeps the
 * derived pointer here, hands the upcast pointer to DraftReqStruct, and, when owning, registers a
 * CustomCleanupWrapper so garbage collection frees the struct. delete() runs that same wrapper
 * eagerly. Because the wrapper zeroes its own pointer and flag, an explicit delete followed by a
 * later cleaner pass frees the struct through it only once. Every method body is guarded by
 * changeQuickRedirect and PatchProxy.a, and is skipped when that result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustGlobalVideoEffectRenderIndexReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Pointer to the derived native struct, used by every accessor here; the base class receives
    * the upcast pointer instead. It reads zero after delete().
    */
   private transient long swigCPtr;
   /**
    * Ownership flag kept apart from the base class's flag; delete() invokes the cleanup wrapper
    * only while it is true.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owning instances, and it is also what the Cleaner runs, so explicit and
    * collected release share one path.
    */
   private transient CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187811).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               // Cleared after run() so a second delete() skips the wrapper; run() has already
               // zeroed the wrapper's pointer, so a later Cleaner pass frees nothing.
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached even when this pointer was already zero, so the base class gets its delete call
         // on every invocation.
         super.delete();
      }
   }

   /**
    * Prefers the wrapper's pointer when a wrapper exists, and that pointer reads 0 once the
    * wrapper has run; a null argument yields 0.
    */
   public static long getCPtr(AdjustGlobalVideoEffectRenderIndexReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else if (struct.cleanupWrap != null) {
         ptr = struct.cleanupWrap.swigCPtr;
      } else {
         ptr = struct.swigCPtr;
      }

      return ptr;
   }

   /**
    * Static and pointer-only, so the wrapper can free memory without holding this instance, which
    * would keep it reachable and stop the Cleaner from firing.
    */
   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 187813).a) {
         AdjustGlobalVideoEffectRenderIndexModuleJNI.delete_AdjustGlobalVideoEffectRenderIndexReqStruct(ptr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 187809).a) {
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public GlobalVideoEffectRenderIndexParam getParams() {
      GlobalVideoEffectRenderIndexParam params;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 187817);
         if (result.a) {
            params = (GlobalVideoEffectRenderIndexParam)result.b;
            return params;
         }
      }

      long ptr = AdjustGlobalVideoEffectRenderIndexModuleJNI.AdjustGlobalVideoEffectRenderIndexReqStruct_params_get(this.swigCPtr, this);
      if (ptr == 0L) {
         params = null;
      } else {
         // Built with own=false, so the returned object registers no cleaner and never frees the
         // params memory itself.
         params = new GlobalVideoEffectRenderIndexParam(ptr, false);
      }

      return params;
   }

   public void setParams(GlobalVideoEffectRenderIndexParam params) {
      if (changeQuickRedirect == null || !PatchProxy.a(params, this, changeQuickRedirect, false, 187814).a) {
         AdjustGlobalVideoEffectRenderIndexModuleJNI.AdjustGlobalVideoEffectRenderIndexReqStruct_params_set(this.swigCPtr, this, GlobalVideoEffectRenderIndexParam.getCPtr(params), params);
       }
   }

   public AdjustGlobalVideoEffectRenderIndexReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(AdjustGlobalVideoEffectRenderIndexModuleJNI.new_AdjustGlobalVideoEffectRenderIndexReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187816).a) {
       }
   }

   public AdjustGlobalVideoEffectRenderIndexReqStruct(long ptr) {
      // Takes ownership of the given pointer, so it is freed on delete() or collection.
      this(ptr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, this, changeQuickRedirect, false, 187812).a) {
       }
   }

   public AdjustGlobalVideoEffectRenderIndexReqStruct(long ptr, boolean own) {
      // The base class receives the pointer converted by the native upcast, while this class keeps
      // the original.
      super(AdjustGlobalVideoEffectRenderIndexModuleJNI.AdjustGlobalVideoEffectRenderIndexReqStruct_SWIGSmartPtrUpcast(ptr), own);
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 187810).a) {
         this.swigCPtr = ptr;
         this.swigCMemOwnDerived = own;
         if (own) {
            this.cleanupWrap = new CustomCleanupWrapper(ptr, own);
            // Registered with this as the owner; the wrapper holds only the raw pointer.
            AdjustGlobalVideoEffectRenderIndexModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
       }
   }

   @Override
   public long getObjPointer() {
      long ptr;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 187815);
         if (result.a) {
            ptr = result.h;
            return ptr;
         }
      }

      // Returns the derived pointer, not the upcast one the base class holds.
      ptr = getCPtr(this);
      return ptr;
   }

   /**
    * Static nested class, so it carries no hidden reference to the outer object that would keep
    * the owner reachable and block the Cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187808).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Flag cleared before the native delete, so a repeat run from delete() or the
                  // Cleaner skips freeing.
                  this.swigCMemOwn = false;
                  AdjustGlobalVideoEffectRenderIndexReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean own) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 187807).a) {
            this.swigCMemOwn = own;
            this.swigCPtr = ptr;
         }
      }
   }
}
