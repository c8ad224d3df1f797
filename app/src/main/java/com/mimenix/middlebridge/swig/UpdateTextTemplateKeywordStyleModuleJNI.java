/*
 * Declares the native entry points used by the template keyword style update and loads
 * middle-bridge when the class initialises, in the same way as the other module classes. The entry
 * points cover a native map from int keys to String values together with its iterator. They also
 * cover the request struct's fields (fontSizeRatio, lastFontSizeRatio, updateSubtitleSegments, the
 * map-typed styleValue and an UpdateTextStyleParam param) and the create, delete and upcast calls
 * for the request and response structs. Scalar fields cross by value, while struct-typed fields
 * cross as native pointers that Java wrapper classes then hold.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateKeywordStyleModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 273570).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }

      }
   }

   public UpdateTextTemplateKeywordStyleModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 273571);
      }
   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 273569).a) {
         // The cleanup Runnable must not reference target, or target never becomes unreachable and
         // the cleanup never runs.
         Cleaner.create(target, cleanup);
      }
   }

   /**
    * Iterator calls pass the iterator's native pointer followed by its Java object.
    * getNextUnchecked returns a native pointer rather than a wrapper.
    */
   public static final native long MapOfIntString_Iterator_getNextUnchecked(long ptr, MapOfIntString.Iterator self);

   public static final native int MapOfIntString_Iterator_getKey(long ptr, MapOfIntString.Iterator self);

   public static final native String MapOfIntString_Iterator_getValue(long ptr, MapOfIntString.Iterator self);

   public static final native void MapOfIntString_Iterator_setValue(long ptr, MapOfIntString.Iterator self, String value);

   /**
    * Compares this iterator with another through both of their native pointers. This is how a walk
    * from begin knows when it has reached end.
    */
   public static final native boolean MapOfIntString_Iterator_isNot(long ptr, MapOfIntString.Iterator self, long otherPtr, MapOfIntString.Iterator other);

   public static final native void delete_MapOfIntString_Iterator(long ptr);

   public static final native long new_MapOfIntString__SWIG_0();

   /**
    * Builds a new native map from another map's pointer, while _SWIG_0 creates one with no source.
    */
   public static final native long new_MapOfIntString__SWIG_1(long otherPtr, MapOfIntString other);

   public static final native void MapOfIntString_clear(long ptr, MapOfIntString self);

   public static final native long MapOfIntString_begin(long ptr, MapOfIntString self);

   public static final native long MapOfIntString_end(long ptr, MapOfIntString self);

   /**
    * find returns an iterator pointer for the key, whereas containsImpl answers membership
    * directly as a boolean.
    */
   public static final native long MapOfIntString_find(long ptr, MapOfIntString self, int key);

   public static final native void MapOfIntString_putUnchecked(long ptr, MapOfIntString self, int key, String value);

   /**
    * Removal is done through an iterator pointer, not through a key, so a caller needs find first.
    */
   public static final native void MapOfIntString_removeUnchecked(long ptr, MapOfIntString self, long iteratorPtr, MapOfIntString.Iterator iterator);

   public static final native boolean MapOfIntString_isEmpty(long ptr, MapOfIntString self);

   /**
    * The size comes back as a Java int.
    */
   public static final native int MapOfIntString_sizeImpl(long ptr, MapOfIntString self);

   public static final native boolean MapOfIntString_containsImpl(long ptr, MapOfIntString self, int key);

   public static final native void delete_MapOfIntString(long ptr);

   /**
    * Double fields are read and written by value, so changes take effect only through the setter.
    */
   public static final native double UpdateTextTemplateKeywordStyleReqStruct_fontSizeRatio_get(long ptr, UpdateTextTemplateKeywordStyleReqStruct self);

   public static final native void UpdateTextTemplateKeywordStyleReqStruct_fontSizeRatio_set(long ptr, UpdateTextTemplateKeywordStyleReqStruct self, double value);

   public static final native double UpdateTextTemplateKeywordStyleReqStruct_lastFontSizeRatio_get(long ptr, UpdateTextTemplateKeywordStyleReqStruct self);

   public static final native void UpdateTextTemplateKeywordStyleReqStruct_lastFontSizeRatio_set(long ptr, UpdateTextTemplateKeywordStyleReqStruct self, double value);

   public static final native boolean UpdateTextTemplateKeywordStyleReqStruct_updateSubtitleSegments_get(long ptr, UpdateTextTemplateKeywordStyleReqStruct self);

   public static final native void UpdateTextTemplateKeywordStyleReqStruct_updateSubtitleSegments_set(long ptr, UpdateTextTemplateKeywordStyleReqStruct self, boolean value);

   /**
    * Takes the map's native pointer and its Java object. The matching getter returns a bare
    * pointer that the caller wraps.
    */
   public static final native void UpdateTextTemplateKeywordStyleReqStruct_styleValue_set(long ptr, UpdateTextTemplateKeywordStyleReqStruct self, long valuePtr, MapOfIntString value);

   public static final native long UpdateTextTemplateKeywordStyleReqStruct_styleValue_get(long ptr, UpdateTextTemplateKeywordStyleReqStruct self);

   /**
    * Takes the native pointer and Java object of an UpdateTextStyleParam; the getter returns a
    * bare native pointer.
    */
   public static final native void UpdateTextTemplateKeywordStyleReqStruct_param_set(long ptr, UpdateTextTemplateKeywordStyleReqStruct self, long valuePtr, UpdateTextStyleParam value);

   public static final native long UpdateTextTemplateKeywordStyleReqStruct_param_get(long ptr, UpdateTextTemplateKeywordStyleReqStruct self);

   /**
    * A static string getter that takes no struct pointer.
    */
   public static final native String kUpdateTextTemplateKeywordStyle_get();

   public static final native long new_UpdateTextTemplateKeywordStyleReqStruct();

   public static final native void delete_UpdateTextTemplateKeywordStyleReqStruct(long ptr);

   /**
    * Converts the request pointer for its base class, in the same way that
    * UpdateTextShapeReqStruct passes SWIGSmartPtrUpcast output to its superclass constructor.
    */
   public static final native long UpdateTextTemplateKeywordStyleReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_UpdateTextTemplateKeywordStyleRespStruct();

   public static final native void delete_UpdateTextTemplateKeywordStyleRespStruct(long ptr);

   public static final native long UpdateTextTemplateKeywordStyleRespStruct_SWIGSmartPtrUpcast(long ptr);
}
