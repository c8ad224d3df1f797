/*
 * Presents a native vector of KeyframeAdjust as a java.util.List. It stores only the vector's
 * address and sends size, lookup and mutation through VectorOfKeyframeAdjustModuleJNI. Named
 * methods do the work, and the List overrides near the end forward to them, so AbstractList's
 * iterator, contains and indexOf all run on native calls. When the vector owns its memory,
 * ownership lives in a CustomCleanupWrapper registered with the JNI module; that wrapper's run is
 * the only caller of deleteInner in this class. Each method body is preceded by a patch-redirect
 * check that can supply the result instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfKeyframeAdjust extends AbstractList<KeyframeAdjust>
        implements RandomAccess {
    /**
     * Patch redirect slot; while null, every method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    /**
     * Native address passed to every JNI call in this class.
     */
    private transient long swigCPtr;
    /**
     * Element wrappers passed to addKeyframe, insertAt and setAt are kept here, reachable for as
     * long as this vector is.
     */
    private transient ArrayList refsList;
    /**
     * Set only when the vector owns its memory, and null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * A cleaner is registered only when cMemOwn is true. For a borrowed vector cleanupWrap stays
     * null, and nothing in this class frees it.
     */
    public VectorOfKeyframeAdjust(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 281409).a) {
            return;
        }
        this.refsList = new ArrayList();
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemOwn;
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            VectorOfKeyframeAdjustModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees the native vector with no checks of its own. Its caller, the wrapper's run, has
     * already tested and cleared the ownership flag.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 281403).a) {
            return;
        }
        VectorOfKeyframeAdjustModuleJNI.delete_VectorOfKeyframeAdjust(cPtr);
    }

    /**
     * Static nested, so it holds only the copied pointer and flag and keeps no reference to the
     * vector it frees.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 281398).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281399).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            // Wrappers here are created only with cMemOwn true, so the flag starts set. A first
            // run clears it, frees the vector and zeroes the pointer; any later run finds 0 and
            // does nothing.
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VectorOfKeyframeAdjust.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    private int doSize() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(this, changeQuickRedirect, false, 281413);
            if (redirect.a) {
                return redirect.g;
            }
        }
        // The native element count is returned as an int; size() delegates here.
        return VectorOfKeyframeAdjustModuleJNI.VectorOfKeyframeAdjust_doSize(this.swigCPtr, this);
    }

    private void doAdd(KeyframeAdjust keyframeAdjust) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(keyframeAdjust, this, changeQuickRedirect, false, 281405).a) {
            return;
        }
        // Passes the element's address from KeyframeAdjust.getCPtr together with the element
        // object to the native append.
        VectorOfKeyframeAdjustModuleJNI.VectorOfKeyframeAdjust_doAdd__SWIG_0(this.swigCPtr, this, KeyframeAdjust.getCPtr(keyframeAdjust), keyframeAdjust);
    }

    private void doAdd(int i, KeyframeAdjust keyframeAdjust) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, keyframeAdjust, this, changeQuickRedirect, false, 281418).a) {
            return;
        }
        VectorOfKeyframeAdjustModuleJNI.VectorOfKeyframeAdjust_doAdd__SWIG_1(this.swigCPtr, this, i, KeyframeAdjust.getCPtr(keyframeAdjust), keyframeAdjust);
    }

    private KeyframeAdjust doRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(i, this, changeQuickRedirect, false, 281411);
            if (redirect.a) {
                return (KeyframeAdjust) redirect.b;
            }
        }
        long cPtr = VectorOfKeyframeAdjustModuleJNI.VectorOfKeyframeAdjust_doRemove(this.swigCPtr, this, i);
        // A native result of 0 becomes null. Otherwise a new KeyframeAdjust is built with
        // ownership flag true; doGet and doSet follow the same rule.
        return cPtr == 0 ? null : new KeyframeAdjust(cPtr, true);
    }

    private KeyframeAdjust doGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(i, this, changeQuickRedirect, false, 281410);
            if (redirect.a) {
                return (KeyframeAdjust) redirect.b;
            }
        }
        long cPtr = VectorOfKeyframeAdjustModuleJNI.VectorOfKeyframeAdjust_doGet(this.swigCPtr, this, i);
        return cPtr == 0 ? null : new KeyframeAdjust(cPtr, true);
    }

    private KeyframeAdjust doSet(int i, KeyframeAdjust keyframeAdjust) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(i, keyframeAdjust, this, changeQuickRedirect, false, 281408);
            if (redirect.a) {
                return (KeyframeAdjust) redirect.b;
            }
        }
        long cPtr = VectorOfKeyframeAdjustModuleJNI.VectorOfKeyframeAdjust_doSet(this.swigCPtr, this, i, KeyframeAdjust.getCPtr(keyframeAdjust), keyframeAdjust);
        return cPtr == 0 ? null : new KeyframeAdjust(cPtr, true);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(this, changeQuickRedirect, false, 281406);
            if (redirect.a) {
                return redirect.e;
            }
        }
        // Answered by the native vector directly rather than by comparing size() with 0.
        return VectorOfKeyframeAdjustModuleJNI.VectorOfKeyframeAdjust_isEmpty(this.swigCPtr, this);
    }

    public boolean addKeyframe(KeyframeAdjust keyframeAdjust) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(keyframeAdjust, this, changeQuickRedirect, false, 281417);
            if (redirect.a) {
                return redirect.e;
            }
        }
        // modCount is bumped before the native append so that AbstractList iterators fail fast on
        // concurrent appends. The reference is recorded afterwards, and the method returns true as
        // List.add expects.
        this.modCount++;
        doAdd(keyframeAdjust);
        this.refsList.add(keyframeAdjust);
        return true;
    }

    public void insertAt(int i, KeyframeAdjust keyframeAdjust) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, keyframeAdjust, this, changeQuickRedirect, false, 281407).a) {
            return;
        }
        // Structural insert, so modCount is bumped; the wrapper goes into refsList before the
        // native insert at index i.
        this.modCount++;
        this.refsList.add(keyframeAdjust);
        doAdd(i, keyframeAdjust);
    }

    public KeyframeAdjust setAt(int i, KeyframeAdjust keyframeAdjust) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(i, keyframeAdjust, this, changeQuickRedirect, false, 281424);
            if (redirect.a) {
                return (KeyframeAdjust) redirect.b;
            }
        }
        // Replacement is not structural, so modCount is unchanged, though the new wrapper is still
        // kept in refsList.
        this.refsList.add(keyframeAdjust);
        return doSet(i, keyframeAdjust);
    }

    public KeyframeAdjust removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(i, this, changeQuickRedirect, false, 281414);
            if (redirect.a) {
                return (KeyframeAdjust) redirect.b;
            }
        }
        // Structural removal bumps modCount. AbstractList's iterator removal reaches the native
        // vector through remove(int), which forwards here.
        this.modCount++;
        return doRemove(i);
    }

    public KeyframeAdjust getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(i, this, changeQuickRedirect, false, 281416);
            if (redirect.a) {
                return (KeyframeAdjust) redirect.b;
            }
        }
        // Builds a new wrapper on every call, so repeated gets of one index give distinct Java
        // objects.
        return doGet(i);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult redirect = PatchProxy.a(this, changeQuickRedirect, false, 281421);
            if (redirect.a) {
                return redirect.g;
            }
        }
        return doSize();
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281404).a) {
            return;
        }
        // One native call replaces AbstractList's default clear, which removes elements one by one
        // through a list iterator.
        VectorOfKeyframeAdjustModuleJNI.VectorOfKeyframeAdjust_clear(this.swigCPtr, this);
    }

    @Override
    public KeyframeAdjust set(int i, KeyframeAdjust obj) {
        // These List overrides forward unchanged to the named methods, so the modCount and
        // refsList handling above applies to List callers too.
        return setAt(i, (KeyframeAdjust) obj);
    }

    @Override
    public void add(int i, KeyframeAdjust obj) {
        insertAt(i, (KeyframeAdjust) obj);
    }

    @Override
    public boolean add(KeyframeAdjust obj) {
        return addKeyframe((KeyframeAdjust) obj);
    }

    @Override
    public KeyframeAdjust remove(int i) {
        return removeAt(i);
    }

    @Override
    public KeyframeAdjust get(int i) {
        return getAt(i);
    }

    public VectorOfKeyframeAdjust() {
        // Allocates a new native vector owned by this object, so the two-argument constructor
        // registers a cleaner wrapper for it.
        this(VectorOfKeyframeAdjustModuleJNI.new_VectorOfKeyframeAdjust(), true);
        ChangeQuickRedirect changeQuickRedirect = VectorOfKeyframeAdjust.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281425).a) {
            return;
        }
    }
}
