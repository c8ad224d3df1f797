/*
 * Declares the native entry points for the Translation record and for MapOfIntString, a map keyed
 * by int with string values and its own iterator type. The class loads the bridge library when it
 * is initialised. Natives that act on an existing object take its raw pointer followed by its Java
 * wrapper, and those that return long give back native pointers for the caller to wrap.
 * createCleaner attaches the release routines that owned wrappers register.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TranslationModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TranslationModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 267228).a) {

        }
    }

    /**
     * SWIG_0 takes no input, while SWIG_1 takes another map's pointer and its wrapper.
     */
    public static final native long new_MapOfIntString__SWIG_0();

    public static final native long new_MapOfIntString__SWIG_1(long otherPtr, MapOfIntString other);

    public static final native void delete_MapOfIntString(long cPtr);

    /**
     * begin and end return iterator pointers rather than Java objects.
     */
    public static final native long MapOfIntString_begin(long selfPtr, MapOfIntString self);

    public static final native long MapOfIntString_end(long selfPtr, MapOfIntString self);

    public static final native boolean MapOfIntString_isEmpty(long selfPtr, MapOfIntString self);

    public static final native long MapOfIntString_find(long selfPtr, MapOfIntString self, int key);

    public static final native void MapOfIntString_clear(long selfPtr, MapOfIntString self);

    public static final native void MapOfIntString_putUnchecked(long selfPtr, MapOfIntString self, int key, String value);

    public static final native String MapOfIntString_Iterator_getValue(long selfPtr, MapOfIntString.Iterator self);

    public static final native void MapOfIntString_Iterator_setValue(long selfPtr, MapOfIntString.Iterator self, String value);

    /**
     * isNot compares two iterators, each passed as a pointer plus its wrapper.
     */
    public static final native boolean MapOfIntString_Iterator_isNot(long selfPtr, MapOfIntString.Iterator self, long otherPtr, MapOfIntString.Iterator other);

    public static final native long MapOfIntString_Iterator_getNextUnchecked(long selfPtr, MapOfIntString.Iterator self);

    public static final native void delete_MapOfIntString_Iterator(long cPtr);

    public static final native int MapOfIntString_Iterator_getKey(long selfPtr, MapOfIntString.Iterator self);

    public static final native boolean MapOfIntString_containsImpl(long selfPtr, MapOfIntString self, int key);

    public static final native int MapOfIntString_sizeImpl(long selfPtr, MapOfIntString self);

    /**
     * removeUnchecked is given an iterator pointer, not a key.
     */
    public static final native void MapOfIntString_removeUnchecked(long selfPtr, MapOfIntString self, long iteratorPtr, MapOfIntString.Iterator iterator);

    public static final native void delete_Translation(long cPtr);

    public static final native long new_Translation();

    /**
     * segmentId and sourceText cross the boundary as Java strings.
     */
    public static final native String Translation_segmentId_get(long selfPtr, Translation self);

    public static final native void Translation_segmentId_set(long selfPtr, Translation self, String value);

    public static final native String Translation_sourceText_get(long selfPtr, Translation self);

    public static final native void Translation_sourceText_set(long selfPtr, Translation self, String value);

    /**
     * translates crosses as a map pointer; the setter also receives the MapOfIntString wrapper.
     */
    public static final native long Translation_translates_get(long selfPtr, Translation self);

    public static final native void Translation_translates_set(long selfPtr, Translation self, long valuePtr, MapOfIntString value);

    public static void createCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 267226).a) {
            // The cleanup routine runs once, after owner becomes phantom reachable.
            Cleaner.create(owner, cleanup);
        }
    }

    // Loads the native bridge; a missing library is ignored here.
    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The same library name is loaded by the other module classes; a repeated loadLibrary of
        // an already loaded library in the same class loader has no further effect.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 267227).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
