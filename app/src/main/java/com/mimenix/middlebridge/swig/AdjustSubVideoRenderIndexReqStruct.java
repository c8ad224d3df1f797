/*
 * Wraps a native draft request whose one field is a params pointer of type
 * SubVideoRenderIndexParam, and exposes it through getParams and setParams over the module's JNI
 * calls. Each instance keeps the derived native pointer itself, while the DraftReqStruct base
 * receives the upcast pointer. When the wrapper owns its native object, it registers a static
 * CustomCleanupWrapper that holds just the pointer. The object is then freed once, either by an
 * explicit delete() or by that registered cleanup. Most methods first let an installed patch
 * redirect handle the call and return its result instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustSubVideoRenderIndexReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Derived-type native pointer handed to every params call; delete() sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * This class keeps its ownership flag separate from the base class's flag; only while it is
    * true does delete() run the cleanup wrapper.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for owning instances. It shares the pointer with the registered cleanup, so an
    * explicit delete and the later cleanup cannot both free it.
    */
   private transient AdjustSubVideoRenderIndexReqStruct.CustomCleanupWrapper cleanupWrap;

   public AdjustSubVideoRenderIndexReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer converted by the module's upcast call, so it sees the
      // DraftReqStruct view of the same native object; swigCPtr below keeps the unconverted
      // pointer.
      super(AdjustSubVideoRenderIndexModuleJNI.AdjustSubVideoRenderIndexReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If a patch redirect is installed and reports that it handled the constructor, the fields
      // below stay at their defaults: a zero pointer and no cleanup.
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 187960).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owned objects get a cleanup; a borrowed pointer is never freed from this wrapper.
         if (cMemoryOwn) {
            this.cleanupWrap = new AdjustSubVideoRenderIndexReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The nested wrapper, not this object, is handed to the cleanup hook; being a static
            // class, it holds no reference back to this instance.
            AdjustSubVideoRenderIndexModuleJNI.registerCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         if ((result = PatchProxy.a(this, redirect, false, 187965)).a) {
            return result.h;
         }
      }

      // Goes through getCPtr, so an owning instance reports the cleanup wrapper's copy of the
      // pointer, which reads 0 once the cleanup has run.
      return getCPtr(this);
   }

   public AdjustSubVideoRenderIndexReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(AdjustSubVideoRenderIndexModuleJNI.new_AdjustSubVideoRenderIndexReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 187966).a) {
         ;
      }
   }

   public AdjustSubVideoRenderIndexReqStruct(long cPtr) {
      // Adopts an existing pointer as owned: this wrapper will free it, so it must not also be
      // freed elsewhere.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 187963).a) {
         ;
      }
   }

   public static long getCPtr(AdjustSubVideoRenderIndexReqStruct struct) {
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

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, (Object)null, redirect, true, 187964).a) {
         // In this class it is reached from CustomCleanupWrapper.run, which zeroes its pointer
         // afterwards, so each wrapper passes a pointer here at most once.
         AdjustSubVideoRenderIndexModuleJNI.delete_AdjustSubVideoRenderIndexReqStruct(ptr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 187962).a) {
         // Calling delete() twice is harmless. Example: for an owning instance, the first call
         // runs the wrapper (freeing the native object), clears ownership and zeroes swigCPtr; a
         // second call, or the later cleanup, finds 0 and frees nothing.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base release runs even when this level had nothing to free, so the base can drop
         // its upcast pointer too.
         super.delete();
      }
   }

   public SubVideoRenderIndexParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         if ((result = PatchProxy.a(this, redirect, false, 187961)).a) {
            return (SubVideoRenderIndexParam)result.b;
         }
      }

      long paramsPtr;
      // A zero pointer from native becomes null; otherwise the result is a non-owning view (false)
      // that registers no cleanup and so never frees the params.
      return (paramsPtr = AdjustSubVideoRenderIndexModuleJNI.AdjustSubVideoRenderIndexReqStruct_params_get(this.swigCPtr, this)) == 0L ? null : new SubVideoRenderIndexParam(paramsPtr, false);
   }

   public void setParams(SubVideoRenderIndexParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 187967).a) {
         // Passes both the raw pointer (0 for a null param, via getCPtr) and the Java object
         // itself to the native setter.
         AdjustSubVideoRenderIndexModuleJNI.AdjustSubVideoRenderIndexReqStruct_params_set(this.swigCPtr, this, SubVideoRenderIndexParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 187959).a) {
         // Keeps three flags in step: this class's flag, the cleanup wrapper's flag (which decides
         // whether the cleanup frees anything) and the base's flag. Example: after
         // swigSetCMemOwn(false), neither delete() nor the cleanup frees the native object.
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Holds only the pointer and an ownership flag, so it can run after the object that owns it is
    * gone.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 187958).a) {
            if (this.swigCPtr != 0L) {
               // Ownership is cleared before the free and the pointer zeroed after it, so repeated
               // runs pass nothing more to deleteInner.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AdjustSubVideoRenderIndexReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 187957).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
