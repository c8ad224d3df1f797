/*
 * Declares the native entry points for the segment-word-relations query. They cover list
 * operations on VectorOfSegmentRelationToWords, creating, upcasting and deleting the request and
 * response structs, access to the response's relations field, and a string constant. The static
 * initializer loads the middle-bridge library when the class is initialized, and registerCleaner
 * lets proxy classes free native memory after their Java object becomes unreachable. Most calls
 * take a raw pointer together with the Java proxy it belongs to.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QuerySegmentWordRelationsModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Passing the proxy object along with its raw pointer keeps the proxy reachable for the length
    * of the native call, so a cleaner cannot free the struct while the call is running.
    */
   public static final native long VectorOfSegmentRelationToWords_doGet(long selfPtr, VectorOfSegmentRelationToWords self, int index);

   public static final native long VectorOfSegmentRelationToWords_doSet(long selfPtr, VectorOfSegmentRelationToWords self, int index, long valuePtr, SegmentRelationToWords value);

   public static final native long VectorOfSegmentRelationToWords_doRemove(long selfPtr, VectorOfSegmentRelationToWords self, int index);

   public static final native void VectorOfSegmentRelationToWords_doAdd__SWIG_0(long selfPtr, VectorOfSegmentRelationToWords self, long valuePtr, SegmentRelationToWords value);

   public static final native void VectorOfSegmentRelationToWords_doAdd__SWIG_1(long selfPtr, VectorOfSegmentRelationToWords self, int index, long valuePtr, SegmentRelationToWords value);

   public static final native int VectorOfSegmentRelationToWords_doSize(long selfPtr, VectorOfSegmentRelationToWords self);

   public static final native void VectorOfSegmentRelationToWords_clear(long selfPtr, VectorOfSegmentRelationToWords self);

   public static final native void VectorOfSegmentRelationToWords_doRemoveRange(long selfPtr, VectorOfSegmentRelationToWords self, int fromIndex, int toIndex);

   public static final native long new_VectorOfSegmentRelationToWords();

   public static final native void delete_VectorOfSegmentRelationToWords(long ptr);

   public static final native boolean VectorOfSegmentRelationToWords_isEmpty(long selfPtr, VectorOfSegmentRelationToWords self);

   public static final native void VectorOfSegmentRelationToWords_reserve(long selfPtr, VectorOfSegmentRelationToWords self, long count);

   public static final native long VectorOfSegmentRelationToWords_capacity(long selfPtr, VectorOfSegmentRelationToWords self);

   public static final native long new_QuerySegmentWordRelationsReqStruct();

   public static final native long QuerySegmentWordRelationsReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_QuerySegmentWordRelationsReqStruct(long ptr);

   public static final native long QuerySegmentWordRelationsRespStruct_relations_get(long selfPtr, QuerySegmentWordRelationsRespStruct self);

   public static final native void QuerySegmentWordRelationsRespStruct_relations_set(long selfPtr, QuerySegmentWordRelationsRespStruct self, long valuePtr, VectorOfSegmentRelationToWords value);

   public static final native long new_QuerySegmentWordRelationsRespStruct();

   /**
    * QuerySegmentWordRelationsRespStruct uses this to compute the pointer it passes to its
    * RespStruct base constructor, and it keeps the original pointer itself.
    */
   public static final native long QuerySegmentWordRelationsRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_QuerySegmentWordRelationsRespStruct(long ptr);

   public static final native String kQuerySegmentWordRelations_get();

   /**
    * sun.misc.Cleaner runs the cleanup once, after target becomes phantom-reachable. The cleanup
    * must hold no reference to target, or target never becomes unreachable and nothing is freed.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 240585).a) {
         Cleaner.create(target, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 240586).a) {
         try {
            // An UnsatisfiedLinkError is swallowed here. If the library is absent, the failure
            // appears only when a native method is first called, as another UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public QuerySegmentWordRelationsModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 240587).a) {
      }
   }
}
