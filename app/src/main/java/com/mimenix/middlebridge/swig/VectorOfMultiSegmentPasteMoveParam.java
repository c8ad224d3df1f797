/*
 * Presents a native vector of MultiSegmentPasteMoveParam as a java.util.List. Each list operation
 * forwards to a static native function in VectorOfMultiSegmentPasteMoveParamModuleJNI, passing the
 * stored handle and this list. Elements that come back as native addresses are wrapped in new
 * MultiSegmentPasteMoveParam objects: non-owning for get, owning for remove and set. When the list
 * owns its vector, a cleanup runnable registered with the Cleaner deletes the vector after the
 * list becomes unreachable. Most methods first consult patchRedirect; when a patch handles the
 * call, its result is returned and the body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess makes generic algorithms use indexed get rather than an iterator; size, get, set,
 * add and remove all go to the native vector, not to a Java array.
 */
public class VectorOfMultiSegmentPasteMoveParam extends AbstractList<MultiSegmentPasteMoveParam> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only when this instance owns the native vector; it holds the handle by value, so
     * cleanup can run without a reference back to this list.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address of the native vector passed to every native call; it is assigned only in the
     * constructor.
     */
    private transient long nativeHandle;
    /**
     * True when this list must delete the native vector, as for one created by the no-argument
     * constructor.
     */
    protected transient boolean nativeOwned;
    /**
     * Holds a Java reference to each element passed to add, insertParam or setParam, so those
     * wrappers stay reachable while this list is.
     */
    private transient ArrayList paramList;

    /**
     * Cleanup action handed to the Cleaner; it copies the pointer and ownership flag, so it never
     * keeps the list itself reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283140).a) {
                long handle = this.pointer;
                if (handle != 0) {
                    // Only an owning wrapper deletes; owned is cleared before the delete so that a
                    // repeated run cannot free the vector twice.
                    if (this.owned) {
                        this.owned = false;
                        VectorOfMultiSegmentPasteMoveParam.deleteNative(handle);
                    }
                    // Zeroing the pointer makes any later run a no-op, whether or not it owned the
                    // vector.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 283139).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    private int getNativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // When a patch handles the call, its int result is returned instead of the native size.
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283155);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfMultiSegmentPasteMoveParamModuleJNI.VectorOfMultiSegmentPasteMoveParam_doSize(this.nativeHandle, this);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283148).a) {
            VectorOfMultiSegmentPasteMoveParamModuleJNI.VectorOfMultiSegmentPasteMoveParam_clear(this.nativeHandle, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283150);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfMultiSegmentPasteMoveParamModuleJNI.VectorOfMultiSegmentPasteMoveParam_isEmpty(this.nativeHandle, this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283161);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Delegates to getNativeSize, so a patch can intercept either method.
        return getNativeSize();
    }

    @Override
    public MultiSegmentPasteMoveParam get(int i) {
        return getParam(i);
    }

    @Override
    public MultiSegmentPasteMoveParam remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.AbstractList, java.util.List, java.util.Collection
    public boolean add(MultiSegmentPasteMoveParam obj) {
        return addParam((MultiSegmentPasteMoveParam) obj);
    }

    private void addNative(MultiSegmentPasteMoveParam multiSegmentPasteMoveParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(multiSegmentPasteMoveParam, this, changeQuickRedirect, false, 283152).a) {
            // getNativePtr supplies the element's address; the wrapper itself is passed alongside
            // it.
            VectorOfMultiSegmentPasteMoveParamModuleJNI.VectorOfMultiSegmentPasteMoveParam_doAdd__SWIG_0(this.nativeHandle, this, MultiSegmentPasteMoveParam.getNativePtr(multiSegmentPasteMoveParam), multiSegmentPasteMoveParam);
        }
    }

    public static void deleteNative(long handle) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, null, changeQuickRedirect, true, 283144).a) {
            // Static so the cleanup runnable can free a vector from its handle alone, without a
            // list instance.
            VectorOfMultiSegmentPasteMoveParamModuleJNI.delete_VectorOfMultiSegmentPasteMoveParam(handle);
        }
    }

    private MultiSegmentPasteMoveParam removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283147);
            if (dispatch.a) {
                return (MultiSegmentPasteMoveParam) dispatch.b;
            }
        }
        // The removed element is wrapped as owning (true), so the returned object becomes
        // responsible for the native memory it refers to.
        return new MultiSegmentPasteMoveParam(VectorOfMultiSegmentPasteMoveParamModuleJNI.VectorOfMultiSegmentPasteMoveParam_doRemove(this.nativeHandle, this, i), true);
    }

    private MultiSegmentPasteMoveParam getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283149);
            if (dispatch.a) {
                return (MultiSegmentPasteMoveParam) dispatch.b;
            }
        }
        // Wrapped as non-owning (false): collecting the returned object does not delete the
        // element, which the vector still holds.
        return new MultiSegmentPasteMoveParam(VectorOfMultiSegmentPasteMoveParamModuleJNI.VectorOfMultiSegmentPasteMoveParam_doGet(this.nativeHandle, this, i), false);
    }

    public boolean addParam(MultiSegmentPasteMoveParam multiSegmentPasteMoveParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(multiSegmentPasteMoveParam, this, changeQuickRedirect, false, 283163);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // modCount is raised so iterators inherited from AbstractList detect the structural change
        // and throw ConcurrentModificationException.
        this.modCount++;
        addNative(multiSegmentPasteMoveParam);
        this.paramList.add(multiSegmentPasteMoveParam);
        // Always true, as Collection.add requires from a list that accepted the element.
        return true;
    }

    public MultiSegmentPasteMoveParam removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283146);
            if (dispatch.a) {
                return (MultiSegmentPasteMoveParam) dispatch.b;
            }
        }
        // Counts as a structural change; how an out-of-range index is handled is left to the
        // native vector.
        this.modCount++;
        return removeNative(i);
    }

    public MultiSegmentPasteMoveParam getParam(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283145);
            if (dispatch.a) {
                return (MultiSegmentPasteMoveParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    public VectorOfMultiSegmentPasteMoveParam() {
        // Allocates a new native vector and passes ownership as true, so the two-argument
        // constructor registers cleanup for it.
        this(VectorOfMultiSegmentPasteMoveParamModuleJNI.new_VectorOfMultiSegmentPasteMoveParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283166).a) {
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, MultiSegmentPasteMoveParam obj) {
        insertParam(i, (MultiSegmentPasteMoveParam) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public MultiSegmentPasteMoveParam set(int i, MultiSegmentPasteMoveParam obj) {
        return setParam(i, (MultiSegmentPasteMoveParam) obj);
    }

    /**
     * With nativeOwned false, the caller stays responsible for freeing nativeHandle and no cleaner
     * is registered.
     */
    public VectorOfMultiSegmentPasteMoveParam(long nativeHandle, boolean nativeOwned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativeHandle, nativeOwned, this, changeQuickRedirect, false, 283153).a) {
            this.paramList = new ArrayList();
            this.nativeHandle = nativeHandle;
            this.nativeOwned = nativeOwned;
            if (nativeOwned) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativeHandle, nativeOwned);
                this.cleanupWrapper = customCleanupWrapper;
                // This list is the referent: once the list is unreachable, the wrapper's run
                // deletes the native vector.
                VectorOfMultiSegmentPasteMoveParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private void addNativeAt(int i, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, multiSegmentPasteMoveParam, this, changeQuickRedirect, false, 283157).a) {
            VectorOfMultiSegmentPasteMoveParamModuleJNI.VectorOfMultiSegmentPasteMoveParam_doAdd__SWIG_1(this.nativeHandle, this, i, MultiSegmentPasteMoveParam.getNativePtr(multiSegmentPasteMoveParam), multiSegmentPasteMoveParam);
        }
    }

    private MultiSegmentPasteMoveParam setNative(int i, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, multiSegmentPasteMoveParam, this, changeQuickRedirect, false, 283158);
            if (dispatch.a) {
                return (MultiSegmentPasteMoveParam) dispatch.b;
            }
        }
        // The pointer returned by doSet is wrapped as owning, so the object returned from set is
        // responsible for freeing it.
        return new MultiSegmentPasteMoveParam(VectorOfMultiSegmentPasteMoveParamModuleJNI.VectorOfMultiSegmentPasteMoveParam_doSet(this.nativeHandle, this, i, MultiSegmentPasteMoveParam.getNativePtr(multiSegmentPasteMoveParam), multiSegmentPasteMoveParam), true);
    }

    public void insertParam(int i, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, multiSegmentPasteMoveParam, this, changeQuickRedirect, false, 283165).a) {
            this.modCount++;
            this.paramList.add(multiSegmentPasteMoveParam);
            // paramList only keeps the wrapper reachable, so it appends whatever the value of i;
            // positions are tracked by the native vector alone.
            addNativeAt(i, multiSegmentPasteMoveParam);
        }
    }

    public MultiSegmentPasteMoveParam setParam(int i, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, multiSegmentPasteMoveParam, this, changeQuickRedirect, false, 283151);
            if (dispatch.a) {
                return (MultiSegmentPasteMoveParam) dispatch.b;
            }
        }
        // Unlike insertParam there is no modCount increment, because replacing an element leaves
        // the size unchanged, which AbstractList iterators allow.
        this.paramList.add(multiSegmentPasteMoveParam);
        return setNative(i, multiSegmentPasteMoveParam);
    }
}
