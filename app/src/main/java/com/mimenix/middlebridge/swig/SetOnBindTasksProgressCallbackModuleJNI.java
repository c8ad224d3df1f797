/*
 * Declares the native entry points into the middle-bridge library for the
 * SetOnBindTasksProgressCallback module. These cover a native string-to-int map and its iterator,
 * the request and response structs, and the response's bind_tasks field, which is such a map. All
 * native methods take or return raw addresses as long, mostly paired with the Java wrapper holding
 * the address. Map entries are reached through iterator addresses: begin, end, find and
 * getNextUnchecked each return one, and removeUnchecked takes one. registerCleaner lets
 * SetOnBindTasksProgressCallbackRespStruct free its native struct once it becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetOnBindTasksProgressCallbackModuleJNI {
   /**
    * Null unless a patch is installed, and while null each guarded method here runs its own body.
    */
   public static ChangeQuickRedirect quickRedirect;

   public SetOnBindTasksProgressCallbackModuleJNI() {
      // The guard has an empty body, so construction is unaffected by the redirect; only static
      // members are used otherwise.
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 257017).a) {
      }
   }

   // Registers a cleanup action that runs once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      // A redirect that reports the call handled leaves no cleaner registered, so the owner's
      // native memory is then released only by an explicit delete().
      if (quickRedirect != null && PatchProxy.a(owner, cleanup, null, quickRedirect, true, 257015).a) {
         return;
      }
      // The cleanup runs once after owner becomes phantom-reachable, and it must not hold owner,
      // or owner would stay reachable forever.
      Cleaner.create(owner, cleanup);
   }

   public static final native String kSetOnBindTasksProgressCallback_get();

   /**
    * _SWIG_0 creates an empty map, and _SWIG_1 takes another map's address and wrapper; both
    * return the new map's address, freed by delete_MapOfStringInt.
    */
   public static final native long new_MapOfStringInt__SWIG_0();

   public static final native long new_MapOfStringInt__SWIG_1(long otherPtr, MapOfStringInt other);

   public static final native boolean MapOfStringInt_isEmpty(long mapPtr, MapOfStringInt map);

   public static final native long MapOfStringInt_begin(long mapPtr, MapOfStringInt map);

   public static final native long MapOfStringInt_end(long mapPtr, MapOfStringInt map);

   /**
    * Returns an iterator address for key as a long, which the caller wraps; comparing it with end
    * needs MapOfStringInt_Iterator_isNot.
    */
   public static final native long MapOfStringInt_find(long mapPtr, MapOfStringInt map, String key);

   public static final native void MapOfStringInt_clear(long mapPtr, MapOfStringInt map);

   /**
    * Keys cross as Java Strings and values as int.
    */
   public static final native void MapOfStringInt_putUnchecked(long mapPtr, MapOfStringInt map, String key, int value);

   public static final native int MapOfStringInt_sizeImpl(long mapPtr, MapOfStringInt map);

   public static final native boolean MapOfStringInt_containsImpl(long mapPtr, MapOfStringInt map, String key);

   /**
    * Removal takes an iterator address rather than a key, so a caller first obtains one, for
    * example from find.
    */
   public static final native void MapOfStringInt_removeUnchecked(long mapPtr, MapOfStringInt map, long iteratorPtr, MapOfStringInt.Iterator iterator);

   public static final native void delete_MapOfStringInt(long mapPtr);

   /**
    * Iterator accessors read the key and value and write the value through the iterator's address.
    */
   public static final native String MapOfStringInt_Iterator_getKey(long iteratorPtr, MapOfStringInt.Iterator iterator);

   public static final native int MapOfStringInt_Iterator_getValue(long iteratorPtr, MapOfStringInt.Iterator iterator);

   public static final native void MapOfStringInt_Iterator_setValue(long iteratorPtr, MapOfStringInt.Iterator iterator, int value);

   /**
    * Returns a new iterator address as a long instead of advancing the given iterator in Java.
    */
   public static final native long MapOfStringInt_Iterator_getNextUnchecked(long iteratorPtr, MapOfStringInt.Iterator iterator);

   public static final native boolean MapOfStringInt_Iterator_isNot(long iteratorPtr, MapOfStringInt.Iterator iterator, long otherPtr, MapOfStringInt.Iterator other);

   /**
    * Frees an iterator independently of its map.
    */
   public static final native void delete_MapOfStringInt_Iterator(long iteratorPtr);

   public static final native long new_SetOnBindTasksProgressCallbackReqStruct();

   public static final native void delete_SetOnBindTasksProgressCallbackReqStruct(long structPtr);

   public static final native long new_SetOnBindTasksProgressCallbackRespStruct();

   /**
    * Returns the address of the bind_tasks map inside the response struct; the setter takes a map
    * address together with its wrapper.
    */
   public static final native long SetOnBindTasksProgressCallbackRespStruct_bind_tasks_get(long structPtr, SetOnBindTasksProgressCallbackRespStruct struct);

   public static final native void SetOnBindTasksProgressCallbackRespStruct_bind_tasks_set(long structPtr, SetOnBindTasksProgressCallbackRespStruct struct, long mapPtr, MapOfStringInt map);

   public static final native long SetOnBindTasksProgressCallbackReqStruct_SWIGSmartPtrUpcast(long structPtr);

   /**
    * Used by the SetOnBindTasksProgressCallbackRespStruct constructor to produce the address
    * passed to the RespStruct base class.
    */
   public static final native long SetOnBindTasksProgressCallbackRespStruct_SWIGSmartPtrUpcast(long structPtr);

   /**
    * Reached through SetOnBindTasksProgressCallbackRespStruct.deleteNative from both delete() and
    * the cleaner.
    */
   public static final native void delete_SetOnBindTasksProgressCallbackRespStruct(long structPtr);

   static {
      // Loads the library unless a redirect handles static initialization; loading it again from
      // another module class is a no-op.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 257016).a) {
         try {
            // A load failure is swallowed, so an absent library appears only as an
            // UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
