/*
 * Wraps a native back-delete request behind a Java handle and exposes its params field through
 * BackDeleteCmdModuleJNI. Each method first lets PatchProxy take over when changeQuickRedirect is
 * set, and runs its own body only when no patch reports a result. The superclass receives an
 * upcast pointer, while this class keeps the derived pointer. Ownership is tracked both in
 * swigCMemOwnDerived and in a CustomCleanupWrapper, so the native object is freed at most once,
 * whether delete() or the cleaner registered at construction gets there first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BackDeleteCmdReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * True while this instance is responsible for freeing the native request; delete() clears it
    * and swigSetCMemOwn can change it.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for non-owning instances; otherwise it holds the pointer that getCPtr reports and that
    * the cleaner frees.
    */
   private transient BackDeleteCmdReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public long getObjPointer() {
      // A patch result whose flag a is set short-circuits the method, and its h field is returned
      // as the pointer.
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 197887);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      // Repeated calls are harmless: after the first one swigCPtr is zero, so only super.delete()
      // runs again.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197883).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               BackDeleteCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // run() frees the native object only while it is still marked owned, then zeroes
                  // its pointer, so a later cleaner run finds nothing to do.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base-class handle, built from the upcast pointer, is released last, even when this
         // class had already cleared its own pointer.
         super.delete();
      }
   }

   public TextBackDeleteCmdParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 197886);
         if (result.a) {
            return (TextBackDeleteCmdParam)result.b;
         }
      }

      // A zero result means the native field is unset and is returned as null.
      long cPtr = BackDeleteCmdModuleJNI.BackDeleteCmdReqStruct_params_get(this.swigCPtr, this);
      TextBackDeleteCmdParam params;
      if (cPtr == 0L) {
         params = null;
      } else {
         // False is the flag that, in this class's own constructor, means no cleaner is
         // registered.
         params = new TextBackDeleteCmdParam(cPtr, false);
      }

      return params;
   }

   /**
    * Prefers the cleanup wrapper's pointer, which run() zeroes once the object is freed. A
    * non-owning instance has no wrapper, so swigCPtr is used instead. A null struct yields 0.
    */
   public static long getCPtr(BackDeleteCmdReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         BackDeleteCmdReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.pointer;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Frees the native request directly, so it must only receive a pointer that has not been freed
    * yet; CustomCleanupWrapper.run is the caller here.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197885).a) {
         BackDeleteCmdModuleJNI.delete_BackDeleteCmdReqStruct(cPtr);
      }
   }

   public void setParams(TextBackDeleteCmdParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 197881).a) {
         // Hands the native setter both the param's pointer and the Java param object itself.
         BackDeleteCmdModuleJNI.BackDeleteCmdReqStruct_params_set(this.swigCPtr, this, TextBackDeleteCmdParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      // Setting false means a later run() zeroes the pointer without deleting it. Instances built
      // without ownership have no wrapper, so only the two flags change.
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 197880).a) {
         this.swigCMemOwnDerived = own;
         BackDeleteCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsPointer = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public BackDeleteCmdReqStruct(long cPtr) {
      // A pointer passed alone is treated as owned, so this instance will free it.
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 197884).a) {
      }
   }

   public BackDeleteCmdReqStruct(long cPtr, boolean cMemoryOwn) {
      // Java requires super() first, so the base class receives the upcast view of cPtr before
      // this class records the derived pointer.
      super(BackDeleteCmdModuleJNI.BackDeleteCmdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197882).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // Owned native objects are freed when this wrapper becomes unreachable
            BackDeleteCmdReqStruct.CustomCleanupWrapper wrapper = new BackDeleteCmdReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            BackDeleteCmdModuleJNI.createCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public BackDeleteCmdReqStruct() {
      // Allocates a fresh native request and takes ownership of it.
      this(BackDeleteCmdModuleJNI.new_BackDeleteCmdReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197888).a) {
      }
   }

   /**
    * Keeps its own copy of the pointer and ownership flag, so freeing does not depend on the
    * struct's fields.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean ownsPointer;
      public transient long pointer;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197879).a) {
            long cPtr = this.pointer;
            if (cPtr != 0L) {
               // Free the native object only once and only if it is owned
               if (this.ownsPointer) {
                  // Example: for an owned pointer P, the first run deletes P and leaves the flag
                  // false and the pointer 0; a second run sees 0 and returns.
                  this.ownsPointer = false;
                  BackDeleteCmdReqStruct.deleteInner(cPtr);
               }

               // Zeroed even when not owned, so getCPtr reports 0 from then on.
               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 197878).a) {
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
         }
      }
   }
}
