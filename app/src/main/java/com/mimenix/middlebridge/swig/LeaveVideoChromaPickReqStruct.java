/*
 * Wraps a native chroma-pick request struct, reached through a raw pointer stored as a long, so
 * Java can read and replace its params and free it. The constructor passes an upcast pointer to
 * the DraftReqStruct base. When this object owns the memory, it also stores the pointer and
 * ownership flag in a CustomCleanupWrapper and hands that wrapper to registerCleaner. The
 * wrapper's run() frees the struct through deleteInner and then zeroes its own pointer, whether it
 * is called from delete() or from the registered cleaner. Because getCPtr prefers the wrapper's
 * pointer, a freed instance reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LeaveVideoChromaPickReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Non-null only for owning instances; it shares the pointer and ownership flag with the cleanup
    * action.
    */
   private transient LeaveVideoChromaPickReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   /**
    * True while this Java object is responsible for freeing the native struct; delete() clears it
    * and swigSetCMemOwn can change it.
    */
   private transient boolean swigCMemOwnDerived;

   public LeaveVideoChromaPickReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class gets the pointer after the native upcast helper has converted it, so that
      // value may differ from the raw swigCPtr kept in this class.
      super(LeaveVideoChromaPickModuleJNI.LeaveVideoChromaPickReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // A hotfix patch may take over this method
      if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 227584).a) {
         return;
      }

      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      // Only owned pointers get a cleanup wrapper, so a borrowed pointer is never freed from this
      // class.
      if (swigCMemOwnDerived) {
         LeaveVideoChromaPickReqStruct.CustomCleanupWrapper wrapper = new LeaveVideoChromaPickReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
         this.cleanupWrap = wrapper;
         LeaveVideoChromaPickModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which run() zeroes after
    * freeing, so after delete() an owning instance reports 0 rather than a dangling address.
    */
   public static long getCPtr(LeaveVideoChromaPickReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         LeaveVideoChromaPickReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            pointer = wrapper.swigCPtr;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   public static void deleteInner(long pointer) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 227587).a) {
         LeaveVideoChromaPickModuleJNI.delete_LeaveVideoChromaPickReqStruct(pointer);
      }
   }

   /**
    * Shorthand for taking ownership of the given pointer, so a cleanup wrapper is created and
    * registered.
    */
   public LeaveVideoChromaPickReqStruct(long swigCPtr) {
      this(swigCPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr, this, redirect, false, 227586).a) {
         return;
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227588);
         if (result.a) {
            return result.h;
         }
      }

      // Returns this class's own pointer, not the upcast value given to the base constructor.
      return getCPtr(this);
   }

   public LeaveVideoChromaPickReqStruct() {
      // The native side allocates a fresh struct, and this instance owns it.
      this(LeaveVideoChromaPickModuleJNI.new_LeaveVideoChromaPickReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 227589).a) {
         return;
      }
   }

   public void setParams(ChromaPickParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 227591).a) {
         // Sends both the raw pointers and the Java objects; a null param is sent as pointer 0.
         LeaveVideoChromaPickModuleJNI.LeaveVideoChromaPickReqStruct_params_set(this.swigCPtr, this, ChromaPickParam.getCPtr(param), param);
      }
   }

   public ChromaPickParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227590);
         if (result.a) {
            return (ChromaPickParam)result.b;
         }
      }

      long pointer = LeaveVideoChromaPickModuleJNI.LeaveVideoChromaPickReqStruct_params_get(this.swigCPtr, this);
      ChromaPickParam param;
      // A 0 pointer maps to null. Any other pointer gets a new wrapper on each call, built with
      // false as its ownership argument.
      if (pointer == 0L) {
         param = null;
      } else {
         param = new ChromaPickParam(pointer, false);
      }

      return param;
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 227583).a) {
         return;
      }

      // The flag is copied into the wrapper because run() checks only its own copy. Without this
      // step, setting false would still let the cleanup free the struct.
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      LeaveVideoChromaPickReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 227585).a) {
         return;
      }

      // The wrapper runs first so the native memory is freed once; then ownership and the pointer
      // are cleared. A repeated call finds 0 and goes straight to super.delete().
      long pointer = this.swigCPtr;
      if (pointer != 0L) {
         if (this.swigCMemOwnDerived) {
            LeaveVideoChromaPickReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * As a static nested class, it holds no reference to the outer struct, only the pointer and
    * flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 227581).a) {
            return;
         }

         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 227582).a) {
            return;
         }

         // The flag is cleared before freeing and the pointer is zeroed afterwards, so a second
         // run, whether from delete() or the cleaner, frees nothing.
         long pointer = this.swigCPtr;
         if (pointer != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               LeaveVideoChromaPickReqStruct.deleteInner(pointer);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
