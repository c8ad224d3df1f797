/*
 * Wraps the native request for updating one word of a script video, identified by part_id and
 * word_id and carrying its new text. Getters and setters pass the raw pointer and this object to
 * the word module's JNI methods, so the values live only in native memory. Ownership follows the
 * cleaner pattern: the no-arg and single-pointer constructors take ownership, and an owned object
 * registers a static cleanup Runnable. Either delete() or collection then frees the native struct
 * once. This class's ownership flag is kept separate from the DraftReqStruct base, which receives
 * the upcast pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateScriptVideoWordReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Derived-class pointer that every accessor reads directly; delete() zeroes it.
    */
   private transient long swigCPtr;

   /**
    * Returns the redirect's long result when it reports the call handled, otherwise the pointer
    * from getCPtr.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271942);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * Reads the string from native memory on each call, with nothing cached on the Java side; a
    * handled redirect's object result is cast to String instead.
    */
   public String getPart_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271948);
         if (result.a) {
            return (String) result.b;
         }
      }
      return UpdateScriptVideoWordModuleJNI.UpdateScriptVideoWordReqStruct_part_id_get(this.swigCPtr, this);
   }

   /**
    * Same path as getPart_id, but for the text field.
    */
   public String getText() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271945);
         if (result.a) {
            return (String) result.b;
         }
      }
      return UpdateScriptVideoWordModuleJNI.UpdateScriptVideoWordReqStruct_text_get(this.swigCPtr, this);
   }

   /**
    * Same path as getPart_id, but for the word_id field.
    */
   public String getWord_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271943);
         if (result.a) {
            return (String) result.b;
         }
      }
      return UpdateScriptVideoWordModuleJNI.UpdateScriptVideoWordReqStruct_word_id_get(this.swigCPtr, this);
   }

   /**
    * Runs the wrapper only when the pointer is set and owned; the wrapper zeroes its copy so the
    * Cleaner later does nothing. The local pointer is then cleared and the DraftReqStruct base
    * releases its view, all under this object's lock.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 271949).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateScriptVideoWordReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Returns 0 for null and otherwise prefers the wrapper's pointer, which exists only when the
    * object was owned at construction.
    */
   public static long getCPtr(UpdateScriptVideoWordReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         UpdateScriptVideoWordReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         pointer = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return pointer;
   }

   /**
    * Native destructor call; in this class, the wrapper's run() reaches it after clearing its own
    * flag.
    */
   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 271941).a) {
         UpdateScriptVideoWordModuleJNI.delete_UpdateScriptVideoWordReqStruct(pointer);
      }
   }

   /**
    * Writes straight into the native struct; passing this keeps the object reachable until the
    * call returns.
    */
   public void setPart_id(String value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 271946).a) {
         UpdateScriptVideoWordModuleJNI.UpdateScriptVideoWordReqStruct_part_id_set(this.swigCPtr, this, value);
      }
   }

   public void setText(String value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 271944).a) {
         UpdateScriptVideoWordModuleJNI.UpdateScriptVideoWordReqStruct_text_set(this.swigCPtr, this, value);
      }
   }

   /**
    * Same path as setPart_id, but for the word_id field.
    */
   public void setWord_id(String value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 271940).a) {
         UpdateScriptVideoWordModuleJNI.UpdateScriptVideoWordReqStruct_word_id_set(this.swigCPtr, this, value);
      }
   }

   /**
    * Updates the flag on this object, its wrapper and the base class together, so delete() and the
    * Cleaner agree on whether to free the struct.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 271947).a) {
         this.swigCMemOwnDerived = own;
         UpdateScriptVideoWordReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Allocates a fresh native request and takes ownership of it.
    */
   public UpdateScriptVideoWordReqStruct() {
      this(UpdateScriptVideoWordModuleJNI.new_UpdateScriptVideoWordReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 271950).a) {
         ;
      }
   }

   /**
    * Adopts cPtr and always takes ownership, so delete() or the Cleaner frees the struct; pointers
    * owned elsewhere need the two-argument form with false.
    */
   public UpdateScriptVideoWordReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 271939).a) {
         ;
      }
   }

   /**
    * The base gets the upcast pointer while this level stores cPtr itself. If the redirect handles
    * construction, the fields stay at their defaults (0, false, null).
    */
   public UpdateScriptVideoWordReqStruct(long cPtr, boolean cMemoryOwn) {
      super(UpdateScriptVideoWordModuleJNI.UpdateScriptVideoWordReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271938).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.swigCMemOwnDerived) {
            this.cleanupWrap = new UpdateScriptVideoWordReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateScriptVideoWordModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public transient volatile Object robustFieldMap;
   /**
    * Ownership flag for this level's pointer, distinct from the base class's flag.
    */
   private transient boolean swigCMemOwnDerived;
   private transient UpdateScriptVideoWordReqStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * Static so the cleanup action holds no reference to the request object; otherwise the request
    * would stay reachable and never be cleaned.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      /**
       * Clears the flag before deleteInner and zeroes the pointer after it, so a second run does
       * nothing.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 271937).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateScriptVideoWordReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271936).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
