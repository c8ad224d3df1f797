/*
 * Wraps a native set-mix-value request so Java code can create it, fill its params and free it.
 * Constructors either allocate through SetMixValueModuleJNI or adopt a given pointer. An owning
 * instance gets a CustomCleanupWrapper registered as a cleaner, so the native object is freed by
 * an explicit delete() or, failing that, when the wrapper becomes unreachable. swigSetCMemOwn
 * keeps the ownership flags of this class, its cleanup wrapper and the base class in step.
 * getParams and setParams pass this object's pointer to native accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMixValueReqStruct extends DraftReqStruct {
   /**
    * When non-null, every method here first asks PatchProxy, and returns the proxy's result
    * instead of running its own body if the result's flag a is set.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Pointer to the native object as received, before upcasting; delete() resets it to 0.
    */
   private transient long swigCPtr;
   /**
    * True while this wrapper is responsible for freeing the native object.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only when the instance was built as owner; getCPtr reads its pointer in preference to
    * swigCPtr.
    */
   private transient CustomCleanupWrapper cleanupWrap;

   /**
    * Synchronized so two threads cannot both see a non-zero pointer and free it twice. Frees only
    * when owned, then zeroes the pointer and lets the base class clear its own handle. Example:
    * the first delete() on an owning instance runs the wrapper and frees the object, and a second
    * call finds swigCPtr at 0 and does nothing here.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = SetMixValueReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256128);
         if (proxy.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               // The wrapper zeroes its own pointer, so a later cleaner run becomes a no-op.
               cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Reports the live pointer through getCPtr, which gives 0 once the object has been freed
    * through the wrapper.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = SetMixValueReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256132);
         if (proxy.a) {
            return proxy.h;
         }
      }

      return getCPtr(this);
   }

   // Frees the native object once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Cleared before the native delete, so the object is freed at most once.
       */
      protected transient boolean ownsNative;
      /**
       * The cleaner reads this value, so it must stay the derived-type pointer rather than the
       * upcast one.
       */
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256124);
            if (proxy.a) {
               return;
            }
         }

         long ptr = this.nativePtr;
         if (ptr != 0L) {
            if (this.ownsNative) {
               this.ownsNative = false;
               SetMixValueReqStruct.deleteInner(ptr);
            }

            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 256123);
            if (proxy.a) {
               return;
            }
         }

         this.ownsNative = ownsNative;
         this.nativePtr = nativePtr;
      }
   }

   /**
    * Allocates a fresh native object and takes ownership of it.
    */
   public SetMixValueReqStruct() {
      this(SetMixValueModuleJNI.new_SetMixValueReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = SetMixValueReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256133);
         if (proxy.a) {
            return;
         }
      }
   }

   /**
    * Adopts an existing pointer as owner: new SetMixValueReqStruct(p) behaves like (p, true), so p
    * is freed on delete or collection.
    */
   public SetMixValueReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = SetMixValueReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 256129);
         if (proxy.a) {
            return;
         }
      }
   }

   /**
    * The base class receives the upcast pointer, while this class keeps the original for its own
    * native calls and for freeing.
    */
   public SetMixValueReqStruct(long cPtr, boolean cMemoryOwn) {
      super(SetMixValueModuleJNI.SetMixValueReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = SetMixValueReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 256126);
         if (proxy.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         // The cleaner holds the static nested wrapper, which has no reference back to this
         // struct, so the struct can still become unreachable and trigger the cleanup.
         SetMixValueModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * Null gives 0. An owning instance returns the wrapper's pointer, and a non-owning one returns
    * swigCPtr.
    */
   public static long getCPtr(SetMixValueReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         if (cleanupWrap != null) {
            ptr = cleanupWrap.nativePtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Static so the cleanup wrapper can free the object without holding a struct reference.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect changeQuickRedirect = SetMixValueReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(ptr, null, changeQuickRedirect, true, 256131);
         if (proxy.a) {
            return;
         }
      }

      SetMixValueModuleJNI.delete_SetMixValueReqStruct(ptr);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect changeQuickRedirect = SetMixValueReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 256125);
         if (proxy.a) {
            return;
         }
      }

      // All three flags have to agree, otherwise delete() and the cleaner could disagree about
      // whether to free.
      this.swigCMemOwnDerived = own;
      CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
         cleanupWrap.ownsNative = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * A zero pointer from native code becomes null. Otherwise the result is wrapped with ownership
    * false, so releasing the returned object does not free the params on this struct's behalf.
    */
   public UpdateValueParam getParams() {
      ChangeQuickRedirect changeQuickRedirect = SetMixValueReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 256130);
         if (proxy.a) {
            return (UpdateValueParam)proxy.b;
         }
      }

      long ptr = SetMixValueModuleJNI.SetMixValueReqStruct_params_get(this.swigCPtr, this);
      UpdateValueParam param;
      if (ptr == 0L) {
         param = null;
      } else {
         param = new UpdateValueParam(ptr, false);
      }

      return param;
   }

   public void setParams(UpdateValueParam param) {
      ChangeQuickRedirect changeQuickRedirect = SetMixValueReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(param, this, changeQuickRedirect, false, 256127);
         if (proxy.a) {
            return;
         }
      }

      // The Java objects are passed alongside the raw pointers. A null param turns into pointer 0
      // through getCPtr.
      SetMixValueModuleJNI.SetMixValueReqStruct_params_set(this.swigCPtr, this, UpdateValueParam.getCPtr(param), param);
   }
}
