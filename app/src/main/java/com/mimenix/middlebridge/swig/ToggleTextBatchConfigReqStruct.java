/*
 * Wraps a native toggle-text-batch-config request struct, exposing its params field and managing
 * who frees its memory. Owned instances create a pointer-only cleanup runnable registered through
 * the module's Cleaner. delete() runs it early, and swigSetCMemOwn moves ownership on or off
 * across this class, the runnable and the superclass. getCPtr reads the runnable's pointer when
 * present, so callers see zero after the free. The params accessors go straight to native code
 * through swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ToggleTextBatchConfigReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Raw native address used by every accessor here; delete() zeroes it.
    */
   private transient long swigCPtr;
   /**
    * Whether this level frees the struct; changed by swigSetCMemOwn and cleared by delete().
    */
   private transient boolean swigCMemOwnDerived;
   private transient ToggleTextBatchConfigReqStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * The superclass gets the natively upcast pointer, while this class keeps cPtr. When the hook's
    * result has its a flag set, no field below is assigned.
    */
   public ToggleTextBatchConfigReqStruct(long cPtr, boolean cMemoryOwn) {
      super(ToggleTextBatchConfigModuleJNI.ToggleTextBatchConfigReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266813).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owned memory gets a cleanup runnable; with borrowed memory, cleanupWrap stays null
         // and this level never frees.
         if(cMemoryOwn) {
            this.cleanupWrap = new ToggleTextBatchConfigReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ToggleTextBatchConfigModuleJNI.register(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Allocates a new native struct and always owns it.
    */
   public ToggleTextBatchConfigReqStruct() {
      this(ToggleTextBatchConfigModuleJNI.new_ToggleTextBatchConfigReqStruct(), true);
      if(changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 266820);
      }

   }

   /**
    * Returns 0 for null. Otherwise it returns the runnable's pointer when one exists and the
    * wrapper's own field when not, and both become 0 once delete() has run. Example: an owned
    * struct at 300 gives 300 before delete() and 0 after it.
    */
   public static long getCPtr(ToggleTextBatchConfigReqStruct obj) {
      long xptr = 0L;
      if(obj != null) {
         if(obj.cleanupWrap != null) {
            xptr = obj.cleanupWrap.swigCPtr;
         } else {
            xptr = obj.swigCPtr;
         }
      }

      return xptr;
   }

   /**
    * Returns this class's own pointer instead of the upcast one given to the superclass, unless
    * the hook supplies the value through its h field.
    */
   @Override
   public long getObjPointer() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 266819);
         if(result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Static pointer-only free, so the runnable needs no instance.
    */
   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 266817).a) {
         ToggleTextBatchConfigModuleJNI.delete_ToggleTextBatchConfigReqStruct(cPtr);
      }
   }

   /**
    * Writes one ownership value to this class, the runnable and the superclass. With false,
    * neither delete() nor the cleaner frees at this level. With true on a wrapper built without
    * ownership, no runnable exists, so delete() still frees nothing here.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      if(changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 266812).a) {
         this.swigCMemOwnDerived = own;
         if(this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Synchronized against two concurrent frees. Running the runnable zeroes its pointer too, so
    * the later cleaner call frees nothing, and the superclass is released after this level.
    */
   @Override
   public synchronized void delete() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266815).a) {
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               if(this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Returns null when the native field pointer is 0. Otherwise it builds a new wrapper on every
    * call, with ownership false, the same flag that in this file's constructors creates no cleanup
    * runnable.
    */
   public TextBatchParam getParams() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 266814);
         if(result.a) {
            return (TextBatchParam)result.b;
         }
      }

      long cPtr = ToggleTextBatchConfigModuleJNI.ToggleTextBatchConfigReqStruct_params_get(this.swigCPtr, this);
      return cPtr == 0L?null:new TextBatchParam(cPtr, false);
   }

   /**
    * Sends the raw pointer from TextBatchParam.getCPtr, along with the object itself, to the
    * native setter on this struct's pointer.
    */
   public void setParams(TextBatchParam value) {
      if(changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 266818).a) {
         ToggleTextBatchConfigModuleJNI.ToggleTextBatchConfigReqStruct_params_set(this.swigCPtr, this, TextBatchParam.getCPtr(value), value);
      }
   }

   /**
    * Shorthand that always takes ownership, so the given pointer will be freed by delete() or the
    * cleaner; pass only a pointer nothing else frees.
    */
   public ToggleTextBatchConfigReqStruct(long cPtr) {
      this(cPtr, true);
      if(changeQuickRedirect != null) {
         PatchProxy.a(cPtr, this, changeQuickRedirect, false, 266816);
      }

   }

   /**
    * Copies the pointer and flag and holds no reference to the outer wrapper, so the wrapper can
    * still become unreachable and the Cleaner can run this.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266810).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         // Clears the flag before the free and zeroes the pointer afterwards. Example: an owned
         // pointer of 400 is freed once, leaving 0 and false, and every later call, whether from
         // delete() or the Cleaner, returns without freeing.
         if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266811).a) {
            if(this.swigCPtr != 0L) {
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ToggleTextBatchConfigReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
