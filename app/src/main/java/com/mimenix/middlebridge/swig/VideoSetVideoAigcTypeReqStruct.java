/*
 * Wraps one native request struct through JNI so Java code can read and write its aigc_type and
 * seg_id fields. The constructors store the native pointer. When the object owns that memory, they
 * also register a CustomCleanupWrapper, which frees the native struct after this object is
 * collected; delete() runs the same wrapper early. getCPtr, delete and swigSetCMemOwn all read or
 * change the pointer and ownership flags that this object shares with its wrapper, so those flags
 * must change together. Every method except getCPtr first checks changeQuickRedirect and
 * PatchProxy, and skips its own body when the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoSetVideoAigcTypeReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Pointer to the derived native object, used by every field accessor. The base class is handed
    * a separately upcast pointer instead. Becomes 0 once delete() has run.
    */
   private transient long swigCPtr;
   /**
    * True while this Java object must free the native struct. delete() clears it after running the
    * wrapper, and swigSetCMemOwn overwrites it.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for instances built with ownership. Its class is static, so the cleanup action
    * holds no reference back to this object.
    */
   private transient VideoSetVideoAigcTypeReqStruct.CustomCleanupWrapper cleanupWrap;

   public VideoSetVideoAigcTypeReqStruct() {
      // Allocates a fresh native struct and passes true, so this instance owns it and gets a
      // cleanup wrapper.
      this(VideoSetVideoAigcTypeModuleJNI.new_VideoSetVideoAigcTypeReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289849).a);
   }

   /**
    * The native getter returns the enum's integer, which LVVEAIGCType.swigToEnum maps back to a
    * constant. A patch result with a set returns its b instead.
    */
   public LVVEAIGCType getAigc_type() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289842);
         if (result.a) {
            return (LVVEAIGCType)result.b;
         }
      }

      return LVVEAIGCType.swigToEnum(VideoSetVideoAigcTypeModuleJNI.VideoSetVideoAigcTypeReqStruct_aigc_type_get(this.swigCPtr, this));
   }

   /**
    * Delegates to getCPtr, so an owning instance reports 0 after delete() has emptied its wrapper.
    */
   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289848);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public String getSeg_id() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289847);
         if (result.a) {
            return (String)result.b;
         }
      }

      return VideoSetVideoAigcTypeModuleJNI.VideoSetVideoAigcTypeReqStruct_seg_id_get(this.swigCPtr, this);
   }

   /**
    * Synchronized on this object. The wrapper runs only when this instance owns the memory; then
    * the flag and swigCPtr are cleared and DraftReqStruct.delete() releases the base handle.
    * Calling it a second time finds swigCPtr at 0 and only repeats super.delete().
    */
   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289843).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               VideoSetVideoAigcTypeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Null gives 0. An owning instance reports the wrapper's pointer rather than swigCPtr, so after
    * the wrapper has run, whether from delete() or the cleaner, the result is 0. A non-owning
    * instance has no wrapper and reports swigCPtr.
    */
   public static long getCPtr(VideoSetVideoAigcTypeReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else {
         VideoSetVideoAigcTypeReqStruct.CustomCleanupWrapper wrapper = obj.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = obj.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees the native struct at cPtr. In this class it is called from CustomCleanupWrapper.run,
    * after that method has cleared its ownership flag.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289846).a) {
         VideoSetVideoAigcTypeModuleJNI.delete_VideoSetVideoAigcTypeReqStruct(cPtr);
      }
   }

   /**
    * type must be non-null, since swigValue() is called on it; its integer value is what gets
    * stored.
    */
   public void setAigc_type(LVVEAIGCType type) {
      if (changeQuickRedirect == null || !PatchProxy.a(type, this, changeQuickRedirect, false, 289850).a) {
         VideoSetVideoAigcTypeModuleJNI.VideoSetVideoAigcTypeReqStruct_aigc_type_set(this.swigCPtr, this, type.swigValue());
      }

   }

   public void setSeg_id(String segId) {
      if (changeQuickRedirect == null || !PatchProxy.a(segId, this, changeQuickRedirect, false, 289845).a) {
         VideoSetVideoAigcTypeModuleJNI.VideoSetVideoAigcTypeReqStruct_seg_id_set(this.swigCPtr, this, segId);
      }

   }

   /**
    * Keeps three flags in step: this class's flag, the wrapper's flag and the base class's flag.
    * After passing false, a later wrapper run zeros its pointer without calling deleteInner. An
    * instance built without ownership has no wrapper, so passing true updates the flags but
    * registers no cleaner.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 289840).a) {
         this.swigCMemOwnDerived = own;
         VideoSetVideoAigcTypeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }

   }

   /**
    * Treats the given pointer as owned by this instance.
    */
   public VideoSetVideoAigcTypeReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 289844).a);
   }

   /**
    * super receives the pointer returned by the upcast call, while swigCPtr keeps cPtr itself. A
    * wrapper is created and registered only when cMemoryOwn is true, so memory passed in with
    * false is never freed from this class.
    */
   public VideoSetVideoAigcTypeReqStruct(long cPtr, boolean cMemoryOwn) {
      super(VideoSetVideoAigcTypeModuleJNI.VideoSetVideoAigcTypeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289841).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            VideoSetVideoAigcTypeModuleJNI.registerCleaner(this, this.cleanupWrap = new VideoSetVideoAigcTypeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Carries its own copy of the pointer and ownership flag, so it can free the native struct
    * without touching the outer object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      /**
       * Calls deleteInner at most once: the flag is cleared before the call and the pointer is
       * zeroed afterwards. A later run, for example the cleaner after an explicit delete(), finds
       * 0 and does nothing.
       */
      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289839).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  VideoSetVideoAigcTypeReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289838).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
