/*
 * Makes a native vector of LockedKeyframe elements usable as a java.util.List by forwarding each
 * operation to VectorOfLockedKeyframeModuleJNI along with the stored native pointer. Size,
 * emptiness and element reads always come from the native side. The List overrides go through
 * addItem, insertAt, removeAt, getAt and setAt, which adjust modCount, append added elements to
 * javaList and call private native helpers. The get, remove and set helpers map a zero native
 * pointer to null. Every method first reads the static changeQuickRedirect and returns early with
 * a value from the PatchProxy.a result when its a field is true. An owning list passes a
 * CustomCleanupWrapper to register, and that runnable frees the vector through destroy at most
 * once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess fits because get(i) is a direct native index lookup. AbstractList's iterator,
 * contains and indexOf are built on get and size, so they read native contents.
 */
public class VectorOfLockedKeyframe extends AbstractList<LockedKeyframe> implements RandomAccess {
    /**
     * Static hook consulted at the start of each method; while it is null, every method always
     * executes its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds a cleanup runnable only for a list that owns its native vector; otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Holds Java references to every element handed to the native vector
    private transient ArrayList<LockedKeyframe> javaList;
    /**
     * Native address handed to every JNI call; it is assigned in the constructor and nowhere else.
     */
    private transient long nativePointer;
    /**
     * Copy of cMemoryOwn; freeing depends on the wrapper's ownsPointer flag instead.
     */
    protected transient boolean ownsNative;

    /**
     * A single native clear replaces AbstractList's default, which would remove elements one by
     * one through an iterator.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 281975).a) {
            return;
        }
        VectorOfLockedKeyframeModuleJNI.VectorOfLockedKeyframe_clear(this.nativePointer, this);
    }

    /**
     * Queried from the native vector itself rather than derived from size().
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 281977);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfLockedKeyframeModuleJNI.VectorOfLockedKeyframe_isEmpty(this.nativePointer, this);
    }

    /**
     * Reports the native element count through nativeSize; javaList is never consulted.
     */
    @Override
    public int size() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 281989);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * Creates a new native vector and passes ownership true, so the two-argument constructor
     * registers cleanup.
     */
    public VectorOfLockedKeyframe() {
        this(VectorOfLockedKeyframeModuleJNI.new_VectorOfLockedKeyframe(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The patch result is not used here
        if (redirect != null && PatchProxy.a(this, redirect, false, 281992).a) {
        }
    }

    /**
     * Deletes the native vector at cPtr; each owning CustomCleanupWrapper calls this at most once.
     */
    public static void destroy(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 281973).a) {
            return;
        }
        VectorOfLockedKeyframeModuleJNI.delete_VectorOfLockedKeyframe(cPtr);
    }

    /**
     * The List overrides forward to the public At methods, so AbstractList's inherited operations
     * act on native storage.
     */
    @Override
    public LockedKeyframe get(int i) {
        return getAt(i);
    }

    @Override
    public LockedKeyframe remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns addItem's result, which is true unless the hook returns something else.
     */
    @Override
    public boolean add(LockedKeyframe o) {
        return addItem((LockedKeyframe) o);
    }

    /**
     * Wraps an existing native vector. When cMemoryOwn is false no cleanup runnable exists, and
     * freeing cPtr stays with whoever created it.
     */
    public VectorOfLockedKeyframe(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 281978).a) {
            return;
        }
        // javaList is empty at the start whatever cPtr already holds, so it reflects only elements
        // added through this wrapper.
        this.javaList = new ArrayList<>();
        this.nativePointer = cPtr;
        this.ownsNative = cMemoryOwn;
        if (cMemoryOwn) {
            // The runnable copies pointer and flag rather than holding this list, so running it
            // requires nothing from the list.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            VectorOfLockedKeyframeModuleJNI.register(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Delegates to insertAt, where javaList receives the element before the native insert.
     */
    @Override
    public void add(int i, LockedKeyframe o) {
        insertAt(i, (LockedKeyframe) o);
    }

    /**
     * Delegates to setAt; modCount stays unchanged because List.set is not structural.
     */
    @Override
    public LockedKeyframe set(int i, LockedKeyframe o) {
        return setAt(i, (LockedKeyframe) o);
    }

    /**
     * Runnable keeping its own native pointer copy and ownership flag, so it frees an owned vector
     * once and is inert afterwards.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        /**
         * Trace: a non-zero pointer with ownsPointer true leads to the flag being cleared, destroy
         * being called and pointer being set to 0. A second run stops at the zero check. A
         * non-owning wrapper only zeroes its pointer.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 281969).a) {
                return;
            }
            long currentPointer = this.pointer;
            if (currentPointer != 0L) {
                if (this.ownsPointer) {
                    // The flag is reset before destroy, so if destroy throws, a later run still
                    // will not free this vector again.
                    this.ownsPointer = false;
                    VectorOfLockedKeyframe.destroy(currentPointer);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(pointer, ownsPointer, this, redirect, false, 281968).a) {
                return;
            }
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
        }
    }

    /**
     * The count source for size(), its only caller.
     */
    private int nativeSize() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 281981);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfLockedKeyframeModuleJNI.VectorOfLockedKeyframe_doSize(this.nativePointer, this);
    }

    /**
     * Appends at the native end, sending both LockedKeyframe.getCPtr of the element and the
     * element object.
     */
    private void addNative(LockedKeyframe lockedKeyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(lockedKeyframe, this, redirect, false, 281983).a) {
            return;
        }
        VectorOfLockedKeyframeModuleJNI.VectorOfLockedKeyframe_doAdd__SWIG_0(this.nativePointer, this, LockedKeyframe.getCPtr(lockedKeyframe),
                lockedKeyframe);
    }

    /**
     * Unlike the other vector types, the element read here is wrapped with the ownership flag
     * true. A zero pointer gives null: if doGet returns 0, get(i) returns null instead of a
     * wrapper.
     */
    private LockedKeyframe getNative(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 281985);
            if (result.a) {
                return (LockedKeyframe) result.b;
            }
        }
        long cPtr = VectorOfLockedKeyframeModuleJNI.VectorOfLockedKeyframe_doGet(this.nativePointer, this, i);
        return cPtr == 0L ? null : new LockedKeyframe(cPtr, true);
    }

    /**
     * The same zero-to-null rule applies, and a removed element comes back wrapped with the
     * ownership flag true.
     */
    private LockedKeyframe removeNative(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 281971);
            if (result.a) {
                return (LockedKeyframe) result.b;
            }
        }
        long cPtr = VectorOfLockedKeyframeModuleJNI.VectorOfLockedKeyframe_doRemove(this.nativePointer, this, i);
        return cPtr == 0L ? null : new LockedKeyframe(cPtr, true);
    }

    /**
     * i is not range-checked in Java; doAdd__SWIG_1 receives it unchanged.
     */
    private void insertNative(int i, LockedKeyframe lockedKeyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(i, lockedKeyframe, this, redirect, false, 281993).a) {
            return;
        }
        VectorOfLockedKeyframeModuleJNI.VectorOfLockedKeyframe_doAdd__SWIG_1(this.nativePointer, this, i, LockedKeyframe.getCPtr(lockedKeyframe),
                lockedKeyframe);
    }

    /**
     * Wraps the pointer doSet returns with the ownership flag true, or yields null when that
     * pointer is 0.
     */
    private LockedKeyframe setNative(int i, LockedKeyframe lockedKeyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, lockedKeyframe, this, redirect, false, 281986);
            if (result.a) {
                return (LockedKeyframe) result.b;
            }
        }
        long cPtr = VectorOfLockedKeyframeModuleJNI.VectorOfLockedKeyframe_doSet(this.nativePointer, this, i, LockedKeyframe.getCPtr(lockedKeyframe),
                lockedKeyframe);
        return cPtr == 0L ? null : new LockedKeyframe(cPtr, true);
    }

    /**
     * modCount is incremented, then the native append runs, then javaList takes the element. If
     * addNative throws, javaList misses it while modCount has already changed.
     */
    public boolean addItem(LockedKeyframe lockedKeyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(lockedKeyframe, this, redirect, false, 281979);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addNative(lockedKeyframe);
        this.javaList.add(lockedKeyframe);
        return true;
    }

    /**
     * javaList is updated before the native call, the opposite order to addItem, so an exception
     * from insertNative leaves the element recorded.
     */
    public void insertAt(int i, LockedKeyframe lockedKeyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(i, lockedKeyframe, this, redirect, false, 281974).a) {
            return;
        }
        this.modCount++;
        this.javaList.add(lockedKeyframe);
        insertNative(i, lockedKeyframe);
    }

    /**
     * modCount is bumped so AbstractList iterators fail fast after a removal; the result may be
     * null when the native side returns a zero pointer.
     */
    public LockedKeyframe removeAt(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 281995);
            if (result.a) {
                return (LockedKeyframe) result.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Every call yields a newly built LockedKeyframe or null, so two gets of one index never
     * return the same Java object.
     */
    public LockedKeyframe getAt(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 281976);
            if (result.a) {
                return (LockedKeyframe) result.b;
            }
        }
        return getNative(i);
    }

    /**
     * The new element enters javaList before the native replace, and modCount is not changed.
     */
    public LockedKeyframe setAt(int i, LockedKeyframe lockedKeyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, lockedKeyframe, this, redirect, false, 281994);
            if (result.a) {
                return (LockedKeyframe) result.b;
            }
        }
        this.javaList.add(lockedKeyframe);
        return setNative(i, lockedKeyframe);
    }
}
