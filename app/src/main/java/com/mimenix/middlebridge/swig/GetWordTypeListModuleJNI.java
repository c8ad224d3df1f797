package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * JNI entry points for the word type list structs and the native vector of word types they use.
 * Native pointers cross JNI as long values.
 */
public class GetWordTypeListModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kGetWordTypeList_get();

   public static final native long GetWordTypeListReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String GetWordTypeListReqStruct_text_get(long cPtr, GetWordTypeListReqStruct self);

   public static final native void GetWordTypeListReqStruct_text_set(long cPtr, GetWordTypeListReqStruct self, String value);

   public static final native String GetWordTypeListReqStruct_tag_get(long cPtr, GetWordTypeListReqStruct self);

   public static final native void GetWordTypeListReqStruct_tag_set(long cPtr, GetWordTypeListReqStruct self, String value);

   /**
    * Returns a raw pointer to the nested vector. The setter takes both the pointer and the vector
    * object, so the object stays reachable during the call.
    */
   public static final native long GetWordTypeListRespStruct_word_types_get(long cPtr, GetWordTypeListRespStruct self);

   public static final native void GetWordTypeListRespStruct_word_types_set(long cPtr, GetWordTypeListRespStruct self, long wordTypesPtr, VectorOfScriptVideoWordType wordTypes);

   public static final native long GetWordTypeListRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_VectorOfScriptVideoWordType();

   public static final native void delete_VectorOfScriptVideoWordType(long cPtr);

   public static final native boolean VectorOfScriptVideoWordType_isEmpty(long cPtr, VectorOfScriptVideoWordType self);

   public static final native void VectorOfScriptVideoWordType_clear(long cPtr, VectorOfScriptVideoWordType self);

   /**
    * Word types cross JNI as int values, both when reading and writing elements.
    */
   public static final native int VectorOfScriptVideoWordType_doGet(long cPtr, VectorOfScriptVideoWordType self, int index);

   public static final native int VectorOfScriptVideoWordType_doSet(long cPtr, VectorOfScriptVideoWordType self, int index, int value);

   /**
    * The overload without an index takes only the value. The one with an index places the value at
    * that position.
    */
   public static final native void VectorOfScriptVideoWordType_doAdd__SWIG_0(long cPtr, VectorOfScriptVideoWordType self, int value);

   public static final native void VectorOfScriptVideoWordType_doAdd__SWIG_1(long cPtr, VectorOfScriptVideoWordType self, int index, int value);

   public static final native int VectorOfScriptVideoWordType_doRemove(long cPtr, VectorOfScriptVideoWordType self, int index);

   /**
    * fromIndex and toIndex are passed to native code unchecked here, so callers must keep them
    * within the current size.
    */
   public static final native void VectorOfScriptVideoWordType_doRemoveRange(long cPtr, VectorOfScriptVideoWordType self, int fromIndex, int toIndex);

   public static final native int VectorOfScriptVideoWordType_doSize(long cPtr, VectorOfScriptVideoWordType self);

   /**
    * Capacity and reserve use long counts, while size and indices use int.
    */
   public static final native long VectorOfScriptVideoWordType_capacity(long cPtr, VectorOfScriptVideoWordType self);

   public static final native void VectorOfScriptVideoWordType_reserve(long cPtr, VectorOfScriptVideoWordType self, long count);

   public static final native long new_GetWordTypeListReqStruct();

   public static final native void delete_GetWordTypeListReqStruct(long cPtr);

   public static final native long new_GetWordTypeListRespStruct();

   public static final native void delete_GetWordTypeListRespStruct(long cPtr);

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 221497).a) {
         try {
            // A missing library is swallowed. The first native call then throws
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public GetWordTypeListModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 221498).a) {
         ;
      }
   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 221496).a) {
         // The cleanup must not reference the owner, or the owner is never collected and the
         // cleanup never runs.
         Cleaner.create(owner, cleanup);
      }
   }
}
