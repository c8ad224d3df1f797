/*
 * Wraps a native disfluency-removal request that has three fields: a silence duration, a flag for
 * restricting removal to selected types, and a VectorOfString of those types. The class extends
 * DraftReqStruct, which wraps the same object through an upcast pointer. Constructors either
 * allocate a new struct or adopt a pointer, and owning instances register a CustomCleanupWrapper.
 * That wrapper frees the struct once, either on delete() or after the wrapper is collected.
 * Accessors forward to the JNI module using swigCPtr. Every method first asks PatchProxy, and when
 * it reports handled, the body is skipped or the proxy's value is returned.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTranscriptEditDisfluencyReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   /**
    * Raw pointer to the derived struct, used by every accessor. It becomes 0 after delete().
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Exists only for owning instances. It carries the pointer and the ownership flag that the
    * cleaner and delete() both consult.
    */
   private transient CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect changeQuickRedirect;

   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, (Object)null, changeQuickRedirect, true, 244948).a) {
         RemoveTranscriptEditDisfluencyModuleJNI.delete_RemoveTranscriptEditDisfluencyReqStruct(cPtr);
      }

   }

   public RemoveTranscriptEditDisfluencyReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The parent constructor has to run before any field here is assigned, so the upcast pointer
      // is computed from the argument directly.
      super(RemoveTranscriptEditDisfluencyModuleJNI.RemoveTranscriptEditDisfluencyReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      if(changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244945).a) {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         this.swigCPtr = swigCPtr;
         if(swigCMemOwnDerived) {
            // The cleanup object holds only the pointer and flag, never this wrapper, so the
            // wrapper can still become unreachable and trigger the cleaner.
            this.cleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            RemoveTranscriptEditDisfluencyModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244954).a) {
         // delete() goes through the same wrapper the cleaner holds. Running it zeroes that
         // wrapper's cPtr, so the cleaner later finds 0 and does not free the struct again.
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               CustomCleanupWrapper cleanup = this.cleanupWrapper;
               if(cleanup != null) {
                  cleanup.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The parent clears its own upcast view afterwards.
         super.delete();
      }
   }

   public static long getCPtr(RemoveTranscriptEditDisfluencyReqStruct struct) {
      long cPtr;
      if(struct == null) {
         cPtr = 0L;
      } else {
         // For owning instances the wrapper's pointer is returned, and it reads 0 once the cleanup
         // has run.
         cPtr = struct.cleanupWrapper != null?struct.cleanupWrapper.cPtr:struct.swigCPtr;
      }

      return cPtr;
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      if(changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 244951).a) {
         // The flag changes here and in the wrapper together. Setting false means neither delete()
         // nor garbage collection will free the struct.
         this.swigCMemOwnDerived = ownsMemory;
         if(this.cleanupWrapper != null) {
            this.cleanupWrapper.ownsMemory = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }
   }

   public RemoveTranscriptEditDisfluencyReqStruct(long cPtr) {
      // Treats the supplied pointer as owned.
      this(cPtr, true);
      if(changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 244947).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      long objPointer;
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 244950);
         if(result.a) {
            // When PatchProxy handles the call, the pointer comes from the result's h field
            // instead of getCPtr.
            objPointer = result.h;
            return objPointer;
         }
      }

      objPointer = getCPtr(this);
      return objPointer;
   }

   public RemoveTranscriptEditDisfluencyReqStruct() {
      // Creates a new native struct that this wrapper owns.
      this(RemoveTranscriptEditDisfluencyModuleJNI.new_RemoveTranscriptEditDisfluencyReqStruct(), true);
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 244956).a) {
         ;
      }
   }

   public void setSilence_duration(long silenceDuration) {
      if(changeQuickRedirect == null || !PatchProxy.a(silenceDuration, this, changeQuickRedirect, false, 244955).a) {
         RemoveTranscriptEditDisfluencyModuleJNI.RemoveTranscriptEditDisfluencyReqStruct_silence_duration_set(this.swigCPtr, this, silenceDuration);
      }
   }

   public long getSilence_duration() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 244952);
         if(result.a) {
            return result.h;
         }
      }

      // Reads the value directly from native memory on each call; nothing is cached on the Java
      // side.
      return RemoveTranscriptEditDisfluencyModuleJNI.RemoveTranscriptEditDisfluencyReqStruct_silence_duration_get(this.swigCPtr, this);
   }

   public void setOnly_selected_types(boolean onlySelectedTypes) {
      if(changeQuickRedirect == null || !PatchProxy.a(onlySelectedTypes, this, changeQuickRedirect, false, 244949).a) {
         RemoveTranscriptEditDisfluencyModuleJNI.RemoveTranscriptEditDisfluencyReqStruct_only_selected_types_set(this.swigCPtr, this, onlySelectedTypes);
      }
   }

   public boolean getOnly_selected_types() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 244957);
         if(result.a) {
            // The patched boolean comes from the result's e field.
            return result.e;
         }
      }

      return RemoveTranscriptEditDisfluencyModuleJNI.RemoveTranscriptEditDisfluencyReqStruct_only_selected_types_get(this.swigCPtr, this);
   }

   public void setSelected_remove_types(VectorOfString removeTypes) {
      if(changeQuickRedirect == null || !PatchProxy.a(removeTypes, this, changeQuickRedirect, false, 244946).a) {
         // Sends the vector's pointer, which getCPtr gives as 0 for a null vector, together with
         // the vector object.
         RemoveTranscriptEditDisfluencyModuleJNI.RemoveTranscriptEditDisfluencyReqStruct_selected_remove_types_set(this.swigCPtr, this, VectorOfString.getCPtr(removeTypes), removeTypes);
      }
   }

   public VectorOfString getSelected_remove_types() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 244953);
         if(result.a) {
            return (VectorOfString)result.b;
         }
      }

      long removeTypesPtr = RemoveTranscriptEditDisfluencyModuleJNI.RemoveTranscriptEditDisfluencyReqStruct_selected_remove_types_get(this.swigCPtr, this);
      VectorOfString removeTypes;
      if(removeTypesPtr == 0L) {
         removeTypes = null;
      } else {
         // A 0 pointer becomes null. Otherwise the VectorOfString is created non-owning (false),
         // so it never frees the vector it points to.
         removeTypes = new VectorOfString(removeTypesPtr, false);
      }

      return removeTypes;
   }

   /**
    * Runnable used both as the cleaner action and by delete(). It frees the struct only while cPtr
    * is nonzero and ownsMemory is true.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean ownsMemory;
      public transient long cPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if(changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 244943).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244944).a) {
            if(this.cPtr != 0L) {
               if(this.ownsMemory) {
                  // ownsMemory is cleared before deleteInner, so only the first owning run reaches
                  // the native delete.
                  this.ownsMemory = false;
                  RemoveTranscriptEditDisfluencyReqStruct.deleteInner(this.cPtr);
               }

               // cPtr is zeroed whether or not the struct was owned, which turns any later run()
               // into a no-op.
               this.cPtr = 0L;
            }

         }
      }
   }
}
