/*
 * Wraps a native forward-delete request struct for a text layer so Java code can read and replace
 * its params and release its memory. The constructors all lead to the (long, boolean) one, which
 * passes an upcast pointer to DraftReqStruct, keeps the raw pointer here and, when owning,
 * registers a CustomCleanupWrapper with the module's cleaner. The native memory is then freed by
 * an explicit delete() or by the cleaner running that same wrapper, and the wrapper's zeroed
 * fields make whichever comes second do nothing. Apart from getCPtr, each method first offers the
 * call to an installed ChangeQuickRedirect and runs its own body only when PatchProxy does not
 * report it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ForwardDeleteTextLayerCmdReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Unconverted native pointer used for this class's own native calls; delete() zeroes it, and
    * getCPtr reads it only when no cleanup wrapper exists.
    */
   private transient long swigCPtr;
   /**
    * Ownership flag for this subclass, kept apart from the base class's; delete() frees memory
    * only while it is true.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for objects built as owner; the cleaner holds the same instance, so its fields
    * record whether the memory still has to be freed.
    */
   private transient ForwardDeleteTextLayerCmdReqStruct.CustomCleanupWrapper cleanupWrap;

   public ForwardDeleteTextLayerCmdReqStruct(long cPtr, boolean cMemOwn) {
      // The base class gets the pointer converted by the native upcast, while this class keeps the
      // original cPtr.
      super(ForwardDeleteTextLayerCmdModuleJNI.ForwardDeleteTextLayerCmdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 212631).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if (cMemOwn) {
            // Owned native memory is released by the cleaner when this object is collected.
            this.cleanupWrap = new ForwardDeleteTextLayerCmdReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            ForwardDeleteTextLayerCmdModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public ForwardDeleteTextLayerCmdReqStruct(long cPtr) {
      // Takes ownership, so the caller must hand over a pointer that no other wrapper will free.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 212634).a) {
      }
   }

   public ForwardDeleteTextLayerCmdReqStruct() {
      // Allocates a fresh native struct and owns it, so it is freed on delete() or on collection.
      this(ForwardDeleteTextLayerCmdModuleJNI.new_ForwardDeleteTextLayerCmdReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212637).a) {
      }
   }

   /**
    * Frees the native struct without touching any Java state; in this class it is called only from
    * CustomCleanupWrapper.run, after the ownership flag has been cleared.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 212635).a) {
         ForwardDeleteTextLayerCmdModuleJNI.delete_ForwardDeleteTextLayerCmdReqStruct(cPtr);
      }
   }

   /**
    * A null struct gives 0. Otherwise the wrapper's pointer wins because it is zeroed when the
    * memory is freed, and objects built without ownership have no wrapper and fall back to
    * swigCPtr. No patch redirect is consulted here.
    */
   public static long getCPtr(ForwardDeleteTextLayerCmdReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         ForwardDeleteTextLayerCmdReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         pointer = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return pointer;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212636);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public TextForwardDeleteCmdParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212632);
         if (result.a) {
            return (TextForwardDeleteCmdParam)result.b;
         }
      }

      // The native getter receives this object along with its pointer, which keeps it reachable
      // during the call.
      long paramsPointer = ForwardDeleteTextLayerCmdModuleJNI.ForwardDeleteTextLayerCmdReqStruct_params_get(this.swigCPtr, this);
      TextForwardDeleteCmdParam params;
      // A zero pointer means no params are set, and the method returns null.
      if (paramsPointer == 0L) {
         params = null;
      } else {
         // The returned wrapper does not own the pointer, so no cleaner is registered for it and
         // collecting it leaves the struct's params alone.
         params = new TextForwardDeleteCmdParam(paramsPointer, false);
      }

      return params;
   }

   public void setParams(TextForwardDeleteCmdParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 212630).a) {
         // The param's native address comes from its getCPtr, and the param object itself is
         // passed along with it.
         ForwardDeleteTextLayerCmdModuleJNI.ForwardDeleteTextLayerCmdReqStruct_params_set(this.swigCPtr, this, TextForwardDeleteCmdParam.getCPtr(param), param);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212633).a) {
         // A zero pointer means delete() already ran, so a repeated call goes straight to the base
         // class.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               ForwardDeleteTextLayerCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Runs the same wrapper the cleaner holds; it zeroes its own pointer, so the
                  // cleaner's later run finds 0 and frees nothing.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached on every call, including repeats where swigCPtr was already zero.
         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 212629).a) {
         // Ownership is changed in three places, this flag, the wrapper and the base class, so
         // disowning stops both delete() and the cleaner from freeing. An object built without
         // ownership has no wrapper, so passing true does not create a cleaner.
         this.swigCMemOwnDerived = cMemOwn;
         ForwardDeleteTextLayerCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   /**
    * Static so it holds no reference to the outer object; the cleaner keeps the wrapper strongly,
    * and a link back would keep the owner from ever being collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 212627).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 212628).a) {
            long pointer = this.swigCPtr;
            if (pointer != 0L) {
               // The flag is cleared before the native delete, so a second run from delete() or
               // the cleaner cannot free the same pointer again.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ForwardDeleteTextLayerCmdReqStruct.deleteInner(pointer);
               }

               // Zeroed even when not owned, so getCPtr reports 0 afterwards.
               this.swigCPtr = 0L;
            }

         }
      }
   }
}
