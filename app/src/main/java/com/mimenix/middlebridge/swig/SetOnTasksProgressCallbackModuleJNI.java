/*
 * Declares the static natives for the tasks-progress callback. They create, free and upcast its
 * request and response structs, and get or set the response's tasks field. That field is a native
 * map from string keys to int values, exposed through MapOfStringInt, and this class also carries
 * the natives for that map: construction, copy, lookup, insert, removal, size, clear and iterator
 * steps. The static initializer loads middle-bridge, and registerCleaner links a native free
 * routine to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetOnTasksProgressCallbackModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Each iterator native takes the iterator's raw pointer together with its Java wrapper, and
     * reads or writes the entry at that position.
     */
    public static final native String MapOfStringInt_Iterator_getKey(long cPtr, MapOfStringInt.Iterator iterator);

    /**
     * The following position comes back as a new raw pointer, which the caller must wrap.
     */
    public static final native long MapOfStringInt_Iterator_getNextUnchecked(long cPtr, MapOfStringInt.Iterator iterator);

    public static final native int MapOfStringInt_Iterator_getValue(long cPtr, MapOfStringInt.Iterator iterator);

    /**
     * Compares two iterator positions, as when the iterator from begin() is tested against the one
     * from end().
     */
    public static final native boolean MapOfStringInt_Iterator_isNot(long cPtr, MapOfStringInt.Iterator iterator, long otherPtr, MapOfStringInt.Iterator other);

    public static final native void MapOfStringInt_Iterator_setValue(long cPtr, MapOfStringInt.Iterator iterator, int value);

    public static final native long MapOfStringInt_begin(long cPtr, MapOfStringInt mapOfStringInt);

    public static final native void MapOfStringInt_clear(long cPtr, MapOfStringInt mapOfStringInt);

    /**
     * Answers by key alone, with no iterator, unlike find, which returns a position.
     */
    public static final native boolean MapOfStringInt_containsImpl(long cPtr, MapOfStringInt mapOfStringInt, String key);

    public static final native long MapOfStringInt_end(long cPtr, MapOfStringInt mapOfStringInt);

    /**
     * The result is an iterator pointer; comparing it with the one from end() using isNot tells
     * whether the key is present.
     */
    public static final native long MapOfStringInt_find(long cPtr, MapOfStringInt mapOfStringInt, String key);

    public static final native boolean MapOfStringInt_isEmpty(long cPtr, MapOfStringInt mapOfStringInt);

    public static final native void MapOfStringInt_putUnchecked(long cPtr, MapOfStringInt mapOfStringInt, String key, int value);

    /**
     * Removes by iterator position, not by key, so a caller first obtains the position, for
     * example through find.
     */
    public static final native void MapOfStringInt_removeUnchecked(long cPtr, MapOfStringInt mapOfStringInt, long iteratorPtr, MapOfStringInt.Iterator iterator);

    /**
     * The size arrives as a Java int.
     */
    public static final native int MapOfStringInt_sizeImpl(long cPtr, MapOfStringInt mapOfStringInt);

    public static final native long SetOnTasksProgressCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetOnTasksProgressCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The map comes back as a raw long that the caller wraps; the setter takes the map's pointer
     * and its Java wrapper.
     */
    public static final native long SetOnTasksProgressCallbackRespStruct_tasks_get(long cPtr, SetOnTasksProgressCallbackRespStruct setOnTasksProgressCallbackRespStruct);

    public static final native void SetOnTasksProgressCallbackRespStruct_tasks_set(long cPtr, SetOnTasksProgressCallbackRespStruct setOnTasksProgressCallbackRespStruct, long tasksPtr, MapOfStringInt mapOfStringInt);

    public static final native void delete_MapOfStringInt(long cPtr);

    public static final native void delete_MapOfStringInt_Iterator(long cPtr);

    public static final native void delete_SetOnTasksProgressCallbackReqStruct(long cPtr);

    public static final native void delete_SetOnTasksProgressCallbackRespStruct(long cPtr);

    public static final native String kSetOnTasksProgressCallback_get();

    /**
     * Creates an empty map.
     */
    public static final native long new_MapOfStringInt__SWIG_0();

    /**
     * Builds a new map from an existing one, passed as its pointer and wrapper.
     */
    public static final native long new_MapOfStringInt__SWIG_1(long cPtr, MapOfStringInt mapOfStringInt);

    public static final native long new_SetOnTasksProgressCallbackReqStruct();

    public static final native long new_SetOnTasksProgressCallbackRespStruct();

    /**
     * The runnable must not hold obj, or obj stays reachable and the cleanup never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 257165).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257166).a) {
            try {
                // A load failure is swallowed, so the error surfaces only when the first native
                // call is made.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SetOnTasksProgressCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257167).a) {
        }
    }
}
