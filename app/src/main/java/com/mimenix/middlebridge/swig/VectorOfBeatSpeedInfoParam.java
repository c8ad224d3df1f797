/*
 * Presents a native vector of BeatSpeedInfoParam elements as a java.util.List, laid out like the
 * BeatSpeedInfo vector. It holds a native handle, a cleaner when the handle is owned, a javaList
 * of elements passed in, and a PatchProxy check at the top of each method. Reads and writes go
 * through VectorOfBeatSpeedInfoParamModuleJNI. Unlike the BeatSpeedInfo vector, returned pointers
 * are wrapped without a zero check. get builds its wrapper with false as the second constructor
 * argument, while remove and set pass true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfBeatSpeedInfoParam extends AbstractList<BeatSpeedInfoParam> implements RandomAccess {
    /**
     * Static patch hook; while it is null, each method runs its own body.
     */
    public static ChangeQuickRedirect redirector;
    /**
     * Set only for owning instances, and it holds the raw pointer, never this object.
     */
    private transient CustomCleanupWrapper cleaner;
    /**
     * Gains an entry on every append, insertAt and setAt call and is never shrunk here, so each
     * element passed in stays referenced from Java for the life of this vector.
     */
    private transient ArrayList javaList;
    protected transient boolean ownsNative;
    /**
     * Fixed at construction; first argument to every JNI call.
     */
    private transient long nativePtr;

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection, java.util.Collection
    public void clear() {
        // Returns early only when a redirector is set and PatchProxy reports that it took the
        // call.
        if (!(redirector == null || !PatchProxy.a(this, redirector, false, 279458).a)) {
            return;
        }
        VectorOfBeatSpeedInfoParamModuleJNI.VectorOfBeatSpeedInfoParam_clear(this.nativePtr, this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirector, false, 279460);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfBeatSpeedInfoParamModuleJNI.VectorOfBeatSpeedInfoParam_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.AbstractList
    public BeatSpeedInfoParam get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public BeatSpeedInfoParam remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection, java.util.Collection
    public boolean add(BeatSpeedInfoParam obj) {
        return append((BeatSpeedInfoParam) obj);
    }

    /**
     * Creates a new native vector and owns it; the patch check below runs only after the
     * allocation.
     */
    public VectorOfBeatSpeedInfoParam() {
        this(VectorOfBeatSpeedInfoParamModuleJNI.new_VectorOfBeatSpeedInfoParam(), true);
        if (redirector != null && PatchProxy.a(this, redirector, false, 279476).a) {
            return;
        }
    }

    /**
     * Static, with no reference to the vector, so the vector can still become unreachable and
     * trigger this action.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        public transient long pointer;
        protected transient boolean owned;

        @Override // java.lang.Runnable
        public final void run() {
            if (redirector == null || !PatchProxy.a(this, redirector, false, 279451).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // Clearing owned before the delete and zeroing pointer after it means a
                    // repeated run deletes nothing; a non-owning wrapper only forgets the pointer.
                    if (this.owned) {
                        this.owned = false;
                        VectorOfBeatSpeedInfoParam.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owns) {
            if (redirector != null && PatchProxy.a(ptr, owns, this, redirector, false, 279450).a) {
                return;
            }
            this.owned = owns;
            this.pointer = ptr;
        }
    }

    /**
     * With owns false nothing is registered, cleaner stays null and the caller must delete ptr;
     * with owns true the native vector is deleted after this object is collected.
     */
    public VectorOfBeatSpeedInfoParam(long ptr, boolean owns) {
        if (redirector == null || !PatchProxy.a(ptr, owns, this, redirector, false, 279465).a) {
            this.javaList = new ArrayList();
            this.nativePtr = ptr;
            this.ownsNative = owns;
            if (owns) {
                this.cleaner = new CustomCleanupWrapper(ptr, owns);
                VectorOfBeatSpeedInfoParamModuleJNI.registerCleaner(this, this.cleaner);
                return;
            }
            this.cleaner = null;
        }
    }

    public void insertAt(int i, BeatSpeedInfoParam beatSpeedInfoParam) {
        if (redirector == null || !PatchProxy.a(i, beatSpeedInfoParam, this, redirector, false, 279453).a) {
            // Bumps modCount so AbstractList iterators notice the change. javaList takes the
            // element at its end whatever i is, while the native insert uses index i.
            this.modCount++;
            this.javaList.add(beatSpeedInfoParam);
            insertNative(i, beatSpeedInfoParam);
        }
    }

    public BeatSpeedInfoParam removeAt(int i) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirector, false, 279456);
            if (dispatch.a) {
                return (BeatSpeedInfoParam) dispatch.b;
            }
        }
        // Structural change, so modCount rises before the native removal.
        this.modCount++;
        return removeNative(i);
    }

    public BeatSpeedInfoParam getAt(int i) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirector, false, 279461);
            if (dispatch.a) {
                return (BeatSpeedInfoParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    public BeatSpeedInfoParam setAt(int i, BeatSpeedInfoParam beatSpeedInfoParam) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, beatSpeedInfoParam, this, redirector, false, 279462);
            if (dispatch.a) {
                return (BeatSpeedInfoParam) dispatch.b;
            }
        }
        // Not structural, so modCount is untouched, but javaList still gains the new element.
        this.javaList.add(beatSpeedInfoParam);
        return setNative(i, beatSpeedInfoParam);
    }

    public boolean append(BeatSpeedInfoParam beatSpeedInfoParam) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(beatSpeedInfoParam, this, redirector, false, 279471);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The order is modCount, then the native add, then javaList, so a throwing JNI call leaves
        // javaList without the element. Returns true when the call is not patched.
        this.modCount++;
        addNative(beatSpeedInfoParam);
        this.javaList.add(beatSpeedInfoParam);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, BeatSpeedInfoParam obj) {
        insertAt(i, (BeatSpeedInfoParam) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public BeatSpeedInfoParam set(int i, BeatSpeedInfoParam obj) {
        return setAt(i, (BeatSpeedInfoParam) obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public int size() {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirector, false, 279473);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Asked of native code on every call; nothing is cached.
        return sizeNative();
    }

    private void addNative(BeatSpeedInfoParam beatSpeedInfoParam) {
        if (redirector == null || !PatchProxy.a(beatSpeedInfoParam, this, redirector, false, 279477).a) {
            // The __SWIG_0 overload appends at the end and takes no index.
            VectorOfBeatSpeedInfoParamModuleJNI.VectorOfBeatSpeedInfoParam_doAdd__SWIG_0(this.nativePtr, this, BeatSpeedInfoParam.getCPtr(beatSpeedInfoParam), beatSpeedInfoParam);
        }
    }

    /**
     * Static so the cleanup action can delete the vector with only the pointer.
     */
    public static void deleteNative(long ptr) {
        if (redirector == null || !PatchProxy.a(ptr, null, redirector, true, 279455).a) {
            VectorOfBeatSpeedInfoParamModuleJNI.delete_VectorOfBeatSpeedInfoParam(ptr);
        }
    }

    private void insertNative(int i, BeatSpeedInfoParam beatSpeedInfoParam) {
        if (redirector == null || !PatchProxy.a(i, beatSpeedInfoParam, this, redirector, false, 279457).a) {
            // The __SWIG_1 overload takes index i before the element pointer.
            VectorOfBeatSpeedInfoParamModuleJNI.VectorOfBeatSpeedInfoParam_doAdd__SWIG_1(this.nativePtr, this, i, BeatSpeedInfoParam.getCPtr(beatSpeedInfoParam), beatSpeedInfoParam);
        }
    }

    private BeatSpeedInfoParam removeNative(int i) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirector, false, 279466);
            if (dispatch.a) {
                return (BeatSpeedInfoParam) dispatch.b;
            }
        }
        // The pointer from doRemove is wrapped directly with true, with no zero check, so even a
        // pointer of 0 yields a wrapper object.
        return new BeatSpeedInfoParam(VectorOfBeatSpeedInfoParamModuleJNI.VectorOfBeatSpeedInfoParam_doRemove(this.nativePtr, this, i), true);
    }

    private BeatSpeedInfoParam getNative(int i) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirector, false, 279463);
            if (dispatch.a) {
                return (BeatSpeedInfoParam) dispatch.b;
            }
        }
        // Wrapped with false, unlike removeNative and setNative. Every call builds a new wrapper,
        // so calling get(0) twice gives two distinct objects.
        return new BeatSpeedInfoParam(VectorOfBeatSpeedInfoParamModuleJNI.VectorOfBeatSpeedInfoParam_doGet(this.nativePtr, this, i), false);
    }

    private int sizeNative() {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirector, false, 279468);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfBeatSpeedInfoParamModuleJNI.VectorOfBeatSpeedInfoParam_doSize(this.nativePtr, this);
    }

    private BeatSpeedInfoParam setNative(int i, BeatSpeedInfoParam beatSpeedInfoParam) {
        if (redirector != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, beatSpeedInfoParam, this, redirector, false, 279464);
            if (dispatch.a) {
                return (BeatSpeedInfoParam) dispatch.b;
            }
        }
        // The pointer from doSet is wrapped with true and returned as set's result, again with no
        // zero check.
        return new BeatSpeedInfoParam(VectorOfBeatSpeedInfoParamModuleJNI.VectorOfBeatSpeedInfoParam_doSet(this.nativePtr, this, i, BeatSpeedInfoParam.getCPtr(beatSpeedInfoParam), beatSpeedInfoParam), true);
    }
}
