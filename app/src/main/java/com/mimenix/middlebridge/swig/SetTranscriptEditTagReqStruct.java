/*
 * Wraps a native tag-edit request and exposes its paragraph id, word id list and tag as properties
 * read and written through JNI on swigCPtr. Construction stores the pointer and, when the instance
 * owns it, registers a CustomCleanupWrapper with a cleaner. delete() frees through that same
 * wrapper, and swigSetCMemOwn keeps the wrapper's flag in step when ownership moves. getCPtr and
 * getObjPointer report the wrapper's pointer when a wrapper exists, so they read 0 once the native
 * object is freed. Most methods first consult changeQuickRedirect and skip their body when
 * PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTranscriptEditTagReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient SetTranscriptEditTagReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   public SetTranscriptEditTagReqStruct() {
      // Allocates a fresh native request before the redirect check, since this(...) must come
      // first; the new object is owned.
      this(SetTranscriptEditTagModuleJNI.new_SetTranscriptEditTagReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258788);
         if(result.a) {
            return;
         }
      }

   }

   /**
    * A null argument yields 0. For an owned struct the wrapper's copy is read, for example 4096
    * before delete() and 0 after it, because the wrapper zeroes its copy when it frees. For a
    * borrowed struct the field is read, which delete() also zeroes.
    */
   public static long getCPtr(SetTranscriptEditTagReqStruct struct) {
      long cPtr;
      if(struct == null) {
         cPtr = 0L;
      } else {
         SetTranscriptEditTagReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Static so the wrapper can free by pointer without referencing this object.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 258781).a) {
         SetTranscriptEditTagModuleJNI.delete_SetTranscriptEditTagReqStruct(cPtr);
      }
   }

   /**
    * Answers with getCPtr(this), unless the redirect handles the call and supplies the long in
    * result.h.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258783);
         if(result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * The redirect path returns result.b cast to String in place of the native read.
    */
   public String getParagraph_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258789);
         if(result.a) {
            return (String)result.b;
         }
      }

      return SetTranscriptEditTagModuleJNI.SetTranscriptEditTagReqStruct_paragraph_id_get(this.swigCPtr, this);
   }

   public String getTag() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258785);
         if(result.a) {
            return (String)result.b;
         }
      }

      return SetTranscriptEditTagModuleJNI.SetTranscriptEditTagReqStruct_tag_get(this.swigCPtr, this);
   }

   /**
    * The single-argument form takes ownership of cPtr, so this instance will free it.
    */
   public SetTranscriptEditTagReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 258779).a) {
         ;
      }
   }

   public SetTranscriptEditTagReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the SWIGSmartPtrUpcast result, while swigCPtr keeps the raw
      // pointer passed in.
      super(SetTranscriptEditTagModuleJNI.SetTranscriptEditTagReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If the redirect reports the call handled, no field is set: swigCPtr stays 0 and no cleaner
      // is registered.
      if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 258778).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Borrowed pointers get no wrapper, so nothing at this level frees them.
         if(cMemoryOwn) {
            this.cleanupWrap = new SetTranscriptEditTagReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            SetTranscriptEditTagModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Synchronized so concurrent calls clear state one at a time. On the owned path the wrapper
    * frees the object and zeroes its pointer, so a later cleaner run does nothing; super.delete()
    * follows whenever the redirect does not take over.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 258786).a) {
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               SetTranscriptEditTagReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public VectorOfString getWord_ids() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258787);
         if(result.a) {
            return (VectorOfString)result.b;
         }
      }

      // The vector is wrapped as not owned (false), so the returned object does not free it; a
      // zero pointer yields null.
      long vectorPtr = SetTranscriptEditTagModuleJNI.SetTranscriptEditTagReqStruct_word_ids_get(this.swigCPtr, this);
      Object wordIds;
      if(vectorPtr == 0L) {
         wordIds = null;
      } else {
         wordIds = new VectorOfString(vectorPtr, false);
      }

      return (VectorOfString)wordIds;
   }

   public void setParagraph_id(String paragraphId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(paragraphId, this, redirect, false, 258780).a) {
         SetTranscriptEditTagModuleJNI.SetTranscriptEditTagReqStruct_paragraph_id_set(this.swigCPtr, this, paragraphId);
      }
   }

   public void setTag(String tag) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(tag, this, redirect, false, 258790).a) {
         SetTranscriptEditTagModuleJNI.SetTranscriptEditTagReqStruct_tag_set(this.swigCPtr, this, tag);
      }
   }

   public void setWord_ids(VectorOfString wordIds) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(wordIds, this, redirect, false, 258782).a) {
         // VectorOfString.getCPtr supplies the pointer (0 for null), and the vector object is
         // passed too so it stays referenced during the call.
         SetTranscriptEditTagModuleJNI.SetTranscriptEditTagReqStruct_word_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(wordIds), wordIds);
      }
   }

   /**
    * Sets this class's flag and the wrapper's flag together, then informs the base. For example,
    * passing false means a later wrapper run only zeroes its pointer and does not free the object.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 258784).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         SetTranscriptEditTagReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if(wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static nested and holding no reference to the outer object, which a cleaner action needs in
    * order to run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 258777).a) {
            if(this.swigCPtr != 0L) {
               if(this.swigCMemOwn) {
                  // Cleared before the native delete, so a second run from delete() or the cleaner
                  // skips it.
                  this.swigCMemOwn = false;
                  SetTranscriptEditTagReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 258776).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
