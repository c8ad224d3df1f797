/*
 * Presents a native vector of BeatSpeedInfo elements as a java.util.List, so AbstractList's
 * iterator, contains and indexOf work through get and size. The Java object holds a native handle,
 * and every element read and write goes through VectorOfBeatSpeedInfoModuleJNI. Element results
 * come back as pointers, and each one is wrapped in a fresh BeatSpeedInfo. When the vector owns
 * its handle, a cleaner registered at construction deletes the native vector once the Java object
 * is unreachable. Each method first offers the call to PatchProxy when redirector is set, and
 * returns the patched result instead if the patch takes the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfBeatSpeedInfo extends AbstractList<BeatSpeedInfo> implements RandomAccess {
    /**
     * Patch hook shared by all instances; while it is null, every method goes straight to its own
     * body.
     */
    public static ChangeQuickRedirect redirector;
    /**
     * Deletes the native vector after this object becomes unreachable; stays null when the vector
     * does not own its handle.
     */
    private transient CustomCleanupWrapper cleaner;
    /**
     * Only grows: append, insertAt and setAt add the element passed in, and clear and removeAt
     * leave it as it is, so it holds a Java reference to every element ever stored through those
     * methods.
     */
    private transient ArrayList javaList;
    /**
     * True when this instance is responsible for deleting the native vector; set once, in the
     * constructor.
     */
    protected transient boolean ownsNative;
    /**
     * Native vector handle passed first to each JNI call; nothing assigns it after construction.
     */
    private transient long nativePtr;

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection, java.util.Collection
    public void clear() {
        // The double negation means an early return happens only when a redirector is set and
        // PatchProxy reports that it took the call.
        if (!(redirector == null || !PatchProxy.a(this, redirector, false, 279429).a)) {
            return;
        }
        VectorOfBeatSpeedInfoModuleJNI.VectorOfBeatSpeedInfo_clear(this.nativePtr, this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        if (redirector != null) {
            // When dispatch.a is set, its boolean field e is returned in place of the native
            // answer.
            PatchProxyResult dispatch = PatchProxy.a(this, redirector, false, 279430);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfBeatSpeedInfoModuleJNI.VectorOfBeatSpeedInfo_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.AbstractList
    public BeatSpeedInfo get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public BeatSpeedInfo remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection, java.util.Collection
    public boolean add(BeatSpeedInfo obj) {
        return append((BeatSpeedInfo) obj);
    }

    /**
     * Allocates a new native vector and takes ownership of it, so the delegated constructor
     * registers a cleaner.
     */
    public VectorOfBeatSpeedInfo() {
        this(VectorOfBeatSpeedInfoModuleJNI.new_VectorOfBeatSpeedInfo(), true);
        // The delegated constructor has already run, so this patch check cannot prevent the native
        // allocation.
        if (redirector != null && PatchProxy.a(this, redirector, false, 279446).a) {
            return;
        }
    }

    /**
     * Acts as the cleanup action. It is a static class holding only the pointer and ownership
     * flag, because a reference back to the vector would keep the vector reachable and the cleaner
     * would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        public transient long pointer;
        protected transient boolean owned;

        @Override // java.lang.Runnable
        public final void run() {
            if (redirector == null || !PatchProxy.a(this, redirector, false, 279420).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // owned is cleared before deleteNative, and pointer is zeroed after it, so a
                    // second run finds pointer 0 and deletes nothing; a non-owning wrapper only
                    // zeroes the pointer.
                    if (this.owned) {
                        this.owned = false;
                        VectorOfBeatSpeedInfo.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owns) {
            if (redirector != null && PatchProxy.a(ptr, owns, this, redirector, false, 279419).a) {
                return;
            }
            this.owned = owns;
            this.pointer = ptr;
        }
    }

    /**
     * Wraps an existing native handle. For example, new VectorOfBeatSpeedInfo(p, false) leaves
     * cleaner null, so p is not deleted when this object is collected and the caller must delete
     * it.
     */
    public VectorOfBeatSpeedInfo(long ptr, boolean owns) {
        if (redirector == null || !PatchProxy.a(ptr, owns, this, redirector, false, 279434).a) {
            this.javaList = new ArrayList();
            this.nativePtr = ptr;
            this.ownsNative = owns;
            if (owns) {
                this.cleaner = new CustomCleanupWrapper(ptr, owns);
                // Ties the cleaner to this object; the return skips the null assignment below.
                VectorOfBeatSpeedInfoModuleJNI.registerCleaner(this, this.cleaner);
                return;
            }
            this.cleaner = null;
        }
    }

    public void insertAt(int i, BeatSpeedInfo beatSpeedInfo) {
        if (redirector == null || !PatchProxy.a(i, beatSpeedInfo, this, redirector, false, 279428).a) {
            // This is a structural change, so modCount rises and open AbstractList iterators fail
            // fast. javaList takes the element at its end whatever i is, while the native insert
            // places it at index i.
            this.modCount++;
            this.javaList.add(beatSpeedInfo);
            insertNative(i, beatSpeedInfo);
        }
    }

    /**
     * Bumps modCount before the native removal and returns the removed element as wrapped by
     * removeNative, or null when native code gives a zero pointer.
     */
    public BeatSpeedInfo removeAt(int i) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirector, false, 279421);
            if (dispatch.a) {
                return (BeatSpeedInfo) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public BeatSpeedInfo getAt(int i) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirector, false, 279437);
            if (dispatch.a) {
                return (BeatSpeedInfo) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Replacing an element is not structural, so modCount stays the same; the new element still
     * goes onto javaList, and the result comes from setNative.
     */
    public BeatSpeedInfo setAt(int i, BeatSpeedInfo beatSpeedInfo) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, beatSpeedInfo, this, redirector, false, 279435);
            if (dispatch.a) {
                return (BeatSpeedInfo) dispatch.b;
            }
        }
        this.javaList.add(beatSpeedInfo);
        return setNative(i, beatSpeedInfo);
    }

    public boolean append(BeatSpeedInfo beatSpeedInfo) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(beatSpeedInfo, this, redirector, false, 279432);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The native add runs before javaList is updated, so a throwing JNI call leaves javaList
        // without the element, although modCount has already risen. Example: three appends on a
        // fresh vector raise modCount by 3 and give javaList 3 entries.
        this.modCount++;
        addNative(beatSpeedInfo);
        this.javaList.add(beatSpeedInfo);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, BeatSpeedInfo obj) {
        insertAt(i, (BeatSpeedInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public BeatSpeedInfo set(int i, BeatSpeedInfo obj) {
        return setAt(i, (BeatSpeedInfo) obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public int size() {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirector, false, 279443);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Asked of native code on every call; no size is cached in Java.
        return sizeNative();
    }

    private void addNative(BeatSpeedInfo beatSpeedInfo) {
        if (redirector == null || !PatchProxy.a(beatSpeedInfo, this, redirector, false, 279433).a) {
            // The __SWIG_0 overload takes no index and receives both the raw pointer from getCPtr
            // and the element object itself.
            VectorOfBeatSpeedInfoModuleJNI.VectorOfBeatSpeedInfo_doAdd__SWIG_0(this.nativePtr, this, BeatSpeedInfo.getCPtr(beatSpeedInfo), beatSpeedInfo);
        }
    }

    /**
     * Static so the cleanup action can delete the vector with only a pointer, without a vector
     * instance.
     */
    public static void deleteNative(long ptr) {
        if (redirector == null || !PatchProxy.a(ptr, null, redirector, true, 279427).a) {
            VectorOfBeatSpeedInfoModuleJNI.delete_VectorOfBeatSpeedInfo(ptr);
        }
    }

    private void insertNative(int i, BeatSpeedInfo beatSpeedInfo) {
        if (redirector == null || !PatchProxy.a(i, beatSpeedInfo, this, redirector, false, 279425).a) {
            // The __SWIG_1 overload takes the target index i before the element pointer.
            VectorOfBeatSpeedInfoModuleJNI.VectorOfBeatSpeedInfo_doAdd__SWIG_1(this.nativePtr, this, i, BeatSpeedInfo.getCPtr(beatSpeedInfo), beatSpeedInfo);
        }
    }

    private BeatSpeedInfo removeNative(int i) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirector, false, 279423);
            if (dispatch.a) {
                return (BeatSpeedInfo) dispatch.b;
            }
        }
        // Native code returns the removed element as a pointer. A value of 0 maps to null, and any
        // other value becomes a BeatSpeedInfo built with true as its second argument.
        long itemPtr = VectorOfBeatSpeedInfoModuleJNI.VectorOfBeatSpeedInfo_doRemove(this.nativePtr, this, i);
        if (itemPtr == 0) {
            return null;
        }
        return new BeatSpeedInfo(itemPtr, true);
    }

    private BeatSpeedInfo getNative(int i) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirector, false, 279431);
            if (dispatch.a) {
                return (BeatSpeedInfo) dispatch.b;
            }
        }
        // A zero pointer gives null; otherwise the new wrapper is built with true, as in
        // removeNative and setNative.
        long itemPtr = VectorOfBeatSpeedInfoModuleJNI.VectorOfBeatSpeedInfo_doGet(this.nativePtr, this, i);
        if (itemPtr == 0) {
            return null;
        }
        return new BeatSpeedInfo(itemPtr, true);
    }

    private int sizeNative() {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirector, false, 279438);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfBeatSpeedInfoModuleJNI.VectorOfBeatSpeedInfo_doSize(this.nativePtr, this);
    }

    private BeatSpeedInfo setNative(int i, BeatSpeedInfo beatSpeedInfo) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, beatSpeedInfo, this, redirector, false, 279441);
            if (dispatch.a) {
                return (BeatSpeedInfo) dispatch.b;
            }
        }
        // The pointer doSet returns becomes set's result, and a pointer of 0 gives null.
        long itemPtr = VectorOfBeatSpeedInfoModuleJNI.VectorOfBeatSpeedInfo_doSet(this.nativePtr, this, i, BeatSpeedInfo.getCPtr(beatSpeedInfo), beatSpeedInfo);
        if (itemPtr == 0) {
            return null;
        }
        return new BeatSpeedInfo(itemPtr, true);
    }
}
