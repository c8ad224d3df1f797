/*
 * Declares the native entry points into the middle-bridge library for the
 * SetOnBindTasksTypeProgressCallback module. These cover the native string-to-int map and its
 * iterator, the request and response structs, and the response's bind_tasks_type map field. The
 * methods exchange raw addresses as long, generally with the Java wrapper that holds the address.
 * The map and iterator declarations match those in SetOnBindTasksProgressCallbackModuleJNI but
 * belong to this class, so they bind to this class's own native symbols. registerCleaner lets
 * SetOnBindTasksTypeProgressCallbackRespStruct release its native struct when it becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetOnBindTasksTypeProgressCallbackModuleJNI {
   /**
    * Left null unless a patch is installed, and while null each guarded method below runs
    * normally.
    */
   public static ChangeQuickRedirect quickRedirect;

   public SetOnBindTasksTypeProgressCallbackModuleJNI() {
      // An empty guard body means construction is the same with or without a redirect; otherwise
      // the class is used only through its static members.
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 257042).a) {
      }
   }

   // Registers a cleanup action that runs once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      // When the redirect reports the call handled, no cleaner exists, so the owner's native
      // memory is freed only by delete().
      if (quickRedirect != null && PatchProxy.a(owner, cleanup, null, quickRedirect, true, 257040).a) {
         return;
      }
      // The cleanup runs once after owner is phantom-reachable and must not reference owner, or
      // owner could never be collected.
      Cleaner.create(owner, cleanup);
   }

   public static final native String kSetOnBindTasksTypeProgressCallback_get();

   /**
    * _SWIG_0 builds an empty map, and _SWIG_1 builds one from another map's address and wrapper;
    * delete_MapOfStringInt frees either.
    */
   public static final native long new_MapOfStringInt__SWIG_0();

   public static final native long new_MapOfStringInt__SWIG_1(long otherPtr, MapOfStringInt other);

   public static final native boolean MapOfStringInt_isEmpty(long mapPtr, MapOfStringInt map);

   /**
    * begin, end and find return iterator addresses as long values that the caller wraps.
    */
   public static final native long MapOfStringInt_begin(long mapPtr, MapOfStringInt map);

   public static final native long MapOfStringInt_end(long mapPtr, MapOfStringInt map);

   public static final native long MapOfStringInt_find(long mapPtr, MapOfStringInt map, String key);

   public static final native void MapOfStringInt_clear(long mapPtr, MapOfStringInt map);

   /**
    * String keys and int values cross as Java types, and the map itself is passed by address plus
    * wrapper.
    */
   public static final native void MapOfStringInt_putUnchecked(long mapPtr, MapOfStringInt map, String key, int value);

   public static final native int MapOfStringInt_sizeImpl(long mapPtr, MapOfStringInt map);

   public static final native boolean MapOfStringInt_containsImpl(long mapPtr, MapOfStringInt map, String key);

   /**
    * Removal goes through an iterator address, not a key.
    */
   public static final native void MapOfStringInt_removeUnchecked(long mapPtr, MapOfStringInt map, long iteratorPtr, MapOfStringInt.Iterator iterator);

   public static final native void delete_MapOfStringInt(long mapPtr);

   public static final native String MapOfStringInt_Iterator_getKey(long iteratorPtr, MapOfStringInt.Iterator iterator);

   public static final native int MapOfStringInt_Iterator_getValue(long iteratorPtr, MapOfStringInt.Iterator iterator);

   public static final native void MapOfStringInt_Iterator_setValue(long iteratorPtr, MapOfStringInt.Iterator iterator, int value);

   /**
    * Yields a new iterator address rather than changing the given iterator in Java, and isNot
    * compares two iterator addresses.
    */
   public static final native long MapOfStringInt_Iterator_getNextUnchecked(long iteratorPtr, MapOfStringInt.Iterator iterator);

   public static final native boolean MapOfStringInt_Iterator_isNot(long iteratorPtr, MapOfStringInt.Iterator iterator, long otherPtr, MapOfStringInt.Iterator other);

   /**
    * Iterators are freed separately from the map they came from.
    */
   public static final native void delete_MapOfStringInt_Iterator(long iteratorPtr);

   public static final native long new_SetOnBindTasksTypeProgressCallbackReqStruct();

   public static final native void delete_SetOnBindTasksTypeProgressCallbackReqStruct(long structPtr);

   public static final native long new_SetOnBindTasksTypeProgressCallbackRespStruct();

   /**
    * Returns the address of the response's bind_tasks_type map; the setter takes a map address
    * plus its wrapper.
    */
   public static final native long SetOnBindTasksTypeProgressCallbackRespStruct_bind_tasks_type_get(long structPtr, SetOnBindTasksTypeProgressCallbackRespStruct struct);

   public static final native void SetOnBindTasksTypeProgressCallbackRespStruct_bind_tasks_type_set(long structPtr, SetOnBindTasksTypeProgressCallbackRespStruct struct, long mapPtr, MapOfStringInt map);

   public static final native long SetOnBindTasksTypeProgressCallbackReqStruct_SWIGSmartPtrUpcast(long structPtr);

   /**
    * Called by the SetOnBindTasksTypeProgressCallbackRespStruct constructor to obtain the address
    * given to the RespStruct base class.
    */
   public static final native long SetOnBindTasksTypeProgressCallbackRespStruct_SWIGSmartPtrUpcast(long structPtr);

   /**
    * Reached from SetOnBindTasksTypeProgressCallbackRespStruct.deleteNative, on both the delete()
    * and the cleaner paths.
    */
   public static final native void delete_SetOnBindTasksTypeProgressCallbackRespStruct(long structPtr);

   static {
      // Skipped only when a redirect handles static initialization; repeating a load that another
      // module class already did changes nothing.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 257041).a) {
         try {
            // UnsatisfiedLinkError is caught and ignored, so a missing library surfaces at the
            // first native call instead of at class initialization.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
