/*
 * Presents a native vector of KeyframeFilter values as a java.util.List, sending every read and
 * write to VectorOfKeyframeFilterModuleJNI with the stored native address. The List overrides
 * delegate to named helpers (add to addItem, get to getAt, remove to removeAt, set to setAt), and
 * these call private wrappers around the native functions. AbstractList builds iteration, contains
 * and indexOf on get and size, so those also reach native code. When an instance owns its vector,
 * the constructor registers a CustomCleanupWrapper with a Cleaner so the vector is deleted after
 * the Java object becomes unreachable. Most methods first offer the call to the PatchProxy
 * dispatch and return its value when it reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfKeyframeFilter extends AbstractList<KeyframeFilter> implements RandomAccess {
    private transient CustomCleanupWrapper cleanup;
    /**
     * This is the native address of the vector and the first argument of every native call. The
     * cleaner works on its own copy in CustomCleanupWrapper and never changes this field.
     */
    private transient long nativePtr;
    protected transient boolean ownsNative;
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds a Java reference to each element passed to addItem, insertAt or setAt. No method in
     * this class removes entries from it.
     */
    private transient ArrayList shadowList;

    /**
     * This is a static nested class, so the runnable holds only the pointer and the ownership
     * flag, not the enclosing vector. A reference to the vector would keep it reachable, and the
     * Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 281492).a) {
                long j = this.pointer;
                // A zero pointer means there is nothing to free. owned is cleared before the
                // delete and pointer is zeroed after it, so a second run does nothing.
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfKeyframeFilter.deleteNative(j);
                    }
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, patchRedirect, false, 281491).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }

    private void addNative(KeyframeFilter keyframeFilter) {
        if (patchRedirect == null || !PatchProxy.a(keyframeFilter, this, patchRedirect, false, 281502).a) {
            VectorOfKeyframeFilterModuleJNI.VectorOfKeyframeFilter_doAdd__SWIG_0(this.nativePtr, this, KeyframeFilter.getCPtr(keyframeFilter), keyframeFilter);
        }
    }

    private KeyframeFilter getNative(int i) {
        long j;
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(Integer.valueOf(i), this, patchRedirect, false, 281507)).a) {
            j = VectorOfKeyframeFilterModuleJNI.VectorOfKeyframeFilter_doGet(this.nativePtr, this, i);
        } else {
            return (KeyframeFilter) dispatch.b;
        }
        // A zero address from the native get maps to null. Otherwise a fresh KeyframeFilter
        // wrapper is built with the flag true, so two calls to get(0) return different Java
        // objects.
        if (j == 0) {
            return null;
        }
        return new KeyframeFilter(j, true);
    }

    public static void deleteNative(long j) {
        if (patchRedirect == null || !PatchProxy.a(Long.valueOf(j), null, patchRedirect, true, 281496).a) {
            VectorOfKeyframeFilterModuleJNI.delete_VectorOfKeyframeFilter(j);
        }
    }

    private void insertNative(int i, KeyframeFilter keyframeFilter) {
        if (patchRedirect == null || !PatchProxy.a(Integer.valueOf(i), keyframeFilter, this, patchRedirect, false, 281494).a) {
            VectorOfKeyframeFilterModuleJNI.VectorOfKeyframeFilter_doAdd__SWIG_1(this.nativePtr, this, i, KeyframeFilter.getCPtr(keyframeFilter), keyframeFilter);
        }
    }

    /**
     * The size is read from the native vector on every call and nothing is cached. The length of
     * shadowList is therefore not the list size.
     */
    private int sizeInternal() {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(this, patchRedirect, false, 281505)).a) {
            return VectorOfKeyframeFilterModuleJNI.VectorOfKeyframeFilter_doSize(this.nativePtr, this);
        }
        return dispatch.g;
    }

    @Override // java.util.AbstractList, java.util.List
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 281499).a) {
            // Clears the native vector in one call, instead of the element-by-element removeRange
            // that AbstractList.clear would use.
            VectorOfKeyframeFilterModuleJNI.VectorOfKeyframeFilter_clear(this.nativePtr, this);
        }
    }

    /**
     * z tells whether this instance owns the native vector at j. Only an owning instance registers
     * a cleanup, so a non-owning instance never deletes the vector.
     */
    public VectorOfKeyframeFilter(long j, boolean z) {
        if (patchRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, patchRedirect, false, 281503).a) {
            this.shadowList = new ArrayList();
            this.nativePtr = j;
            this.ownsNative = z;
            if (z) {
                this.cleanup = new CustomCleanupWrapper(j, z);
                VectorOfKeyframeFilterModuleJNI.registerCleaner(this, this.cleanup);
            } else {
                this.cleanup = null;
            }
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(this, patchRedirect, false, 281501)).a) {
            return VectorOfKeyframeFilterModuleJNI.VectorOfKeyframeFilter_isEmpty(this.nativePtr, this);
        }
        return dispatch.e;
    }

    public void insertAt(int i, KeyframeFilter keyframeFilter) {
        if (patchRedirect == null || !PatchProxy.a(Integer.valueOf(i), keyframeFilter, this, patchRedirect, false, 281500).a) {
            // Bumps modCount so that AbstractList iterators already open fail fast. The element is
            // recorded in shadowList before the native insert at index i.
            this.modCount++;
            this.shadowList.add(keyframeFilter);
            insertNative(i, keyframeFilter);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, KeyframeFilter obj) {
        insertAt(i, (KeyframeFilter) obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(KeyframeFilter obj) {
        return addItem((KeyframeFilter) obj);
    }

    public KeyframeFilter removeAt(int i) {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(Integer.valueOf(i), this, patchRedirect, false, 281498)).a) {
            // Removal changes the size, so modCount is bumped before the native remove runs.
            this.modCount++;
            return removeNative(i);
        }
        return (KeyframeFilter) dispatch.b;
    }

    @Override // java.util.AbstractList, java.util.List
    public KeyframeFilter remove(int i) {
        return removeAt(i);
    }

    private KeyframeFilter removeNative(int i) {
        long j;
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(Integer.valueOf(i), this, patchRedirect, false, 281497)).a) {
            j = VectorOfKeyframeFilterModuleJNI.VectorOfKeyframeFilter_doRemove(this.nativePtr, this, i);
        } else {
            return (KeyframeFilter) dispatch.b;
        }
        // Uses the same zero-to-null mapping as getNative, applied here to the address the native
        // remove returns.
        if (j == 0) {
            return null;
        }
        return new KeyframeFilter(j, true);
    }

    public KeyframeFilter getAt(int i) {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(Integer.valueOf(i), this, patchRedirect, false, 281509)).a) {
            return getNative(i);
        }
        return (KeyframeFilter) dispatch.b;
    }

    @Override // java.util.AbstractList, java.util.List
    public KeyframeFilter get(int i) {
        return getAt(i);
    }

    public KeyframeFilter setAt(int i, KeyframeFilter keyframeFilter) {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(Integer.valueOf(i), keyframeFilter, this, patchRedirect, false, 281518)).a) {
            // The new element is added to shadowList. modCount is not bumped, because replacing an
            // element keeps the size and AbstractList counts only structural changes.
            this.shadowList.add(keyframeFilter);
            return setNative(i, keyframeFilter);
        }
        return (KeyframeFilter) dispatch.b;
    }

    @Override // java.util.AbstractList, java.util.List
    public KeyframeFilter set(int i, KeyframeFilter obj) {
        return setAt(i, (KeyframeFilter) obj);
    }

    private KeyframeFilter setNative(int i, KeyframeFilter keyframeFilter) {
        long j;
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(Integer.valueOf(i), keyframeFilter, this, patchRedirect, false, 281515)).a) {
            j = VectorOfKeyframeFilterModuleJNI.VectorOfKeyframeFilter_doSet(this.nativePtr, this, i, KeyframeFilter.getCPtr(keyframeFilter), keyframeFilter);
        } else {
            return (KeyframeFilter) dispatch.b;
        }
        // The address returned by the native set becomes this method's result, wrapped with the
        // flag true, or null when it is zero.
        if (j == 0) {
            return null;
        }
        return new KeyframeFilter(j, true);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(this, patchRedirect, false, 281513)).a) {
            return sizeInternal();
        }
        return dispatch.g;
    }

    public boolean addItem(KeyframeFilter keyframeFilter) {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(keyframeFilter, this, patchRedirect, false, 281511)).a) {
            // Appends at the end through the native add that takes no index. On the non-patched
            // path the method always returns true, as Collection.add expects when a list accepted
            // the element.
            this.modCount++;
            addNative(keyframeFilter);
            this.shadowList.add(keyframeFilter);
            return true;
        }
        return dispatch.e;
    }

    public VectorOfKeyframeFilter() {
        // Creates a fresh native vector and takes ownership of it, so the Cleaner deletes it once
        // this object is unreachable.
        this(VectorOfKeyframeFilterModuleJNI.new_VectorOfKeyframeFilter(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 281517).a) {
        }
    }
}
