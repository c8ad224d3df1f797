/*
 * Declares the native entry points for shadow-offset requests and responses, along with a vector
 * of RichTextShadowOffset elements. It includes allocation, deletion, upcasting, field getters and
 * setters, and the vector operations for size, capacity, add, get, set, remove, range removal,
 * clear and reserve. Each call takes the native address as a long, with the Java wrapper passed
 * next to it. The static block loads the middle-bridge library on first use of the class, and
 * registerCleaner attaches a cleanup Runnable to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetShadowOffsetsModuleJNI {
      public static ChangeQuickRedirect quickRedirect;

      public static final native long GetShadowOffsetsReqStruct_SWIGSmartPtrUpcast(long cPtr);

      public static final native long GetShadowOffsetsReqStruct_range_get(long cPtr, GetShadowOffsetsReqStruct getShadowOffsetsReqStruct);

      /**
       * The range field is set from another native object's pointer plus its Java wrapper.
       */
      public static final native void GetShadowOffsetsReqStruct_range_set(long cPtr, GetShadowOffsetsReqStruct getShadowOffsetsReqStruct, long rangePtr, RichTextSelectRange richTextSelectRange);

      public static final native String GetShadowOffsetsReqStruct_rich_text_get(long cPtr, GetShadowOffsetsReqStruct getShadowOffsetsReqStruct);

      public static final native void GetShadowOffsetsReqStruct_rich_text_set(long cPtr, GetShadowOffsetsReqStruct getShadowOffsetsReqStruct, String value);

      public static final native long GetShadowOffsetsRespStruct_SWIGSmartPtrUpcast(long cPtr);

      public static final native long GetShadowOffsetsRespStruct_result_get(long cPtr, GetShadowOffsetsRespStruct getShadowOffsetsRespStruct);

      /**
       * The result vector is passed by native pointer and wrapper, matching the other object-typed
       * fields.
       */
      public static final native void GetShadowOffsetsRespStruct_result_set(long cPtr, GetShadowOffsetsRespStruct getShadowOffsetsRespStruct, long resultPtr, VectorOfRichTextShadowOffset vectorOfRichTextShadowOffset);

      /**
       * Capacity comes back as a long, while doSize returns an int.
       */
      public static final native long VectorOfRichTextShadowOffset_capacity(long cPtr, VectorOfRichTextShadowOffset vectorOfRichTextShadowOffset);

      public static final native void VectorOfRichTextShadowOffset_clear(long cPtr, VectorOfRichTextShadowOffset vectorOfRichTextShadowOffset);

      /**
       * Overload that takes only an element, with no index.
       */
      public static final native void VectorOfRichTextShadowOffset_doAdd__SWIG_0(long cPtr, VectorOfRichTextShadowOffset vectorOfRichTextShadowOffset, long elementPtr, RichTextShadowOffset richTextShadowOffset);

      /**
       * Overload that takes an int index before the element.
       */
      public static final native void VectorOfRichTextShadowOffset_doAdd__SWIG_1(long cPtr, VectorOfRichTextShadowOffset vectorOfRichTextShadowOffset, int index, long elementPtr, RichTextShadowOffset richTextShadowOffset);

      /**
       * The element is returned as a native address, not as a Java object.
       */
      public static final native long VectorOfRichTextShadowOffset_doGet(long cPtr, VectorOfRichTextShadowOffset vectorOfRichTextShadowOffset, int index);

      public static final native long VectorOfRichTextShadowOffset_doRemove(long cPtr, VectorOfRichTextShadowOffset vectorOfRichTextShadowOffset, int index);

      /**
       * Removes the elements between the fromIndex and toIndex positions in one native call.
       */
      public static final native void VectorOfRichTextShadowOffset_doRemoveRange(long cPtr, VectorOfRichTextShadowOffset vectorOfRichTextShadowOffset, int fromIndex, int toIndex);

      /**
       * Takes an index together with the new element's pointer and wrapper, and returns a long.
       */
      public static final native long VectorOfRichTextShadowOffset_doSet(long cPtr, VectorOfRichTextShadowOffset vectorOfRichTextShadowOffset, int index, long elementPtr, RichTextShadowOffset richTextShadowOffset);

      public static final native int VectorOfRichTextShadowOffset_doSize(long cPtr, VectorOfRichTextShadowOffset vectorOfRichTextShadowOffset);

      public static final native boolean VectorOfRichTextShadowOffset_isEmpty(long cPtr, VectorOfRichTextShadowOffset vectorOfRichTextShadowOffset);

      /**
       * Takes the requested capacity as a long, the same type that capacity() returns.
       */
      public static final native void VectorOfRichTextShadowOffset_reserve(long cPtr, VectorOfRichTextShadowOffset vectorOfRichTextShadowOffset, long capacity);

      public static final native void delete_GetShadowOffsetsReqStruct(long cPtr);

      public static final native void delete_GetShadowOffsetsRespStruct(long cPtr);

      /**
       * Frees a native vector given its address; each struct and the vector have their own delete
       * entry point.
       */
      public static final native void delete_VectorOfRichTextShadowOffset(long cPtr);

      public static final native String kGetShadowOffsets_get();

      public static final native long new_GetShadowOffsetsReqStruct();

      public static final native long new_GetShadowOffsetsRespStruct();

      public static final native long new_VectorOfRichTextShadowOffset();

      static {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            // The library loads once, during class initialization; an UnsatisfiedLinkError is
            // caught and ignored, so initialization still completes.
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 219503).a) {
                  try {
                        System.loadLibrary("middle-bridge");
                  } catch (UnsatisfiedLinkError unused) {
                  }
            }
      }

      /**
       * Cleaner.create runs the runnable after obj becomes phantom reachable; the runnable must
       * not hold obj, or that point is never reached.
       */
      public static void registerCleaner(Object obj, Runnable runnable) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 219502).a) {
                  Cleaner.create(obj, runnable);
            }
      }

      /**
       * No instance fields; callers use only the static methods.
       */
      public GetShadowOffsetsModuleJNI() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                  PatchProxy.a(this, changeQuickRedirect, false, 219504);
            }
      }
}
