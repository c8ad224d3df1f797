/*
 * Declares the static native functions that the recover-tasks wrapper classes call to allocate,
 * delete and upcast native request, response and vector objects, and to read or write their
 * fields. Each takes a raw pointer as a long and, for members, the Java wrapper too. The static
 * initializer loads middle-bridge before any of these natives are used. registerCleaner attaches a
 * Runnable to an object's reachability through sun.misc.Cleaner. The initializer and
 * registerCleaner run their body only when quickRedirect is null or the result of PatchProxy.a has
 * a false a field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RecoverTasksModuleJNI {

   static {
         // Skipped when a hotfix patch takes over class initialization
         if (RecoverTasksModuleJNI.quickRedirect == null || !PatchProxy.a(null, RecoverTasksModuleJNI.quickRedirect, true, 241202).a) {
               try {
                     // If loading fails, the UnsatisfiedLinkError is dropped and class
                     // initialization still completes; the first native method called afterwards
                     // throws UnsatisfiedLinkError instead.
                     System.loadLibrary("middle-bridge");
                  }
               catch (UnsatisfiedLinkError ignored) {
                  }
            }
      }

   /**
    * Its result, not the original pointer, is what RecoverTasksReqStruct passes to the ReqStruct
    * constructor.
    */
   public final static native long RecoverTasksReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The getter returns the drafts field as a raw long pointer, and the setter takes a
    * MapOfStringString pointer together with its Java wrapper.
    */
   public final static native long RecoverTasksReqStruct_drafts_get(long cPtr, RecoverTasksReqStruct recoverTasksReqStruct);

   public final static native void RecoverTasksReqStruct_drafts_set(long cPtr, RecoverTasksReqStruct recoverTasksReqStruct, long draftsPtr, MapOfStringString mapOfStringString);

   public final static native int RecoverTasksReqStruct_type_get(long cPtr, RecoverTasksReqStruct recoverTasksReqStruct);

   public final static native void RecoverTasksReqStruct_type_set(long cPtr, RecoverTasksReqStruct recoverTasksReqStruct, int type);

   public final static native long RecoverTasksRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public final static native long RecoverTasksRespStruct_recovered_tasks_get(long cPtr, RecoverTasksRespStruct recoverTasksRespStruct);

   public final static native void RecoverTasksRespStruct_recovered_tasks_set(long cPtr, RecoverTasksRespStruct recoverTasksRespStruct, long recoveredTasksPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity);

   /**
    * Every vector operation takes the vector's pointer first. Element pointers travel as long
    * alongside their AttachmentAsyncTaskEntity wrapper, indexes are int, and capacity and reserve
    * use long.
    */
   public final static native void VectorOfAttachmentAsyncTaskEntity_clear(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity);

   public final static native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_0(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, long elementPtr, AttachmentAsyncTaskEntity attachmentAsyncTaskEntity);

   public final static native void VectorOfAttachmentAsyncTaskEntity_doAdd__SWIG_1(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, int index, long elementPtr, AttachmentAsyncTaskEntity attachmentAsyncTaskEntity);

   public final static native long VectorOfAttachmentAsyncTaskEntity_doGet(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, int index);

   public final static native long VectorOfAttachmentAsyncTaskEntity_doRemove(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, int index);

   public final static native void VectorOfAttachmentAsyncTaskEntity_doRemoveRange(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, int fromIndex, int toIndex);

   public final static native long VectorOfAttachmentAsyncTaskEntity_doSet(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, int index, long elementPtr, AttachmentAsyncTaskEntity attachmentAsyncTaskEntity);

   public final static native int VectorOfAttachmentAsyncTaskEntity_doSize(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity);

   public final static native long VectorOfAttachmentAsyncTaskEntity_capacity(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity);

   public final static native void VectorOfAttachmentAsyncTaskEntity_reserve(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity, long capacity);

   public final static native boolean VectorOfAttachmentAsyncTaskEntity_isEmpty(long cPtr, VectorOfAttachmentAsyncTaskEntity vectorOfAttachmentAsyncTaskEntity);

   public final static native String kRecoverTasks_get();

   /**
    * Returns the new native object's address; the no-argument wrapper constructor pairs it with
    * ownership true, so delete_RecoverTasksReqStruct later frees it.
    */
   public final static native long new_RecoverTasksReqStruct();

   public final static native void delete_RecoverTasksReqStruct(long cPtr);

   public final static native long new_RecoverTasksRespStruct();

   public final static native void delete_RecoverTasksRespStruct(long cPtr);

   public final static native long new_VectorOfAttachmentAsyncTaskEntity();

   public final static native void delete_VectorOfAttachmentAsyncTaskEntity(long cPtr);

   public RecoverTasksModuleJNI() {
         if (quickRedirect == null) {
               return;
            }
         PatchProxy.a(this, quickRedirect, false, 241203);
      }

   // Runs the cleanup once obj becomes unreachable
   public static void registerCleaner(Object obj, Runnable runnable) {
         // Cleaner.create runs the Runnable once obj becomes phantom reachable, so the Runnable
         // must not hold obj. The wrappers pass static nested instances that hold only the pointer
         // and flag.
         if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 241201).a) {
               Cleaner.create(obj, runnable);
            }
         }

   /**
    * The static initializer and registerCleaner check this first; while it is null they never call
    * PatchProxy.
    */
   public static ChangeQuickRedirect quickRedirect;
}
