/*
 * Presents a native vector of KeyframeHandwrite values as a java.util.List, sending reads and
 * writes to VectorOfKeyframeHandwriteModuleJNI along with the stored native address. The List
 * overrides pass through named helpers (addItem, insertAt, getAt, setAt, removeAt), which wrap the
 * native calls. AbstractList derives iteration, contains and indexOf from get and size, so those
 * also cross into native code. An owning instance registers a CustomCleanupWrapper with a Cleaner,
 * so the native vector is deleted once the Java object is no longer reachable. Most methods first
 * check the PatchProxy dispatch and return the dispatch's result instead when it reports the call
 * as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfKeyframeHandwrite extends AbstractList<KeyframeHandwrite> implements RandomAccess {
    private transient CustomCleanupWrapper cleanup;
    /**
     * This is the native address used as the first argument of each native call. The cleanup
     * runnable holds its own copy, and zeroing that copy does not affect this field.
     */
    private transient long nativePtr;
    protected transient boolean ownsNative;
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Keeps a Java reference to every element passed to addItem, insertAt or setAt. No method in
     * this class takes entries out of it.
     */
    private transient ArrayList shadowList;

    /**
     * Being static, this class carries only the pointer and the ownership flag and never
     * references the vector. A reference would keep the vector reachable and stop the Cleaner from
     * running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 281523).a) {
                long j = this.pointer;
                // A pointer of zero means there is nothing to release. Clearing owned before the
                // delete and zeroing pointer afterwards turns any repeated run into a no-op.
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfKeyframeHandwrite.deleteNative(j);
                    }
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, patchRedirect, false, 281522).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }

    private void addNative(KeyframeHandwrite keyframeHandwrite) {
        if (patchRedirect == null || !PatchProxy.a(keyframeHandwrite, this, patchRedirect, false, 281533).a) {
            VectorOfKeyframeHandwriteModuleJNI.VectorOfKeyframeHandwrite_doAdd__SWIG_0(this.nativePtr, this, KeyframeHandwrite.getCPtr(keyframeHandwrite), keyframeHandwrite);
        }
    }

    private KeyframeHandwrite getNative(int i) {
        long j;
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(Integer.valueOf(i), this, patchRedirect, false, 281529)).a) {
            j = VectorOfKeyframeHandwriteModuleJNI.VectorOfKeyframeHandwrite_doGet(this.nativePtr, this, i);
        } else {
            return (KeyframeHandwrite) dispatch.b;
        }
        // The native get returning zero becomes null. Any other address is wrapped in a new
        // KeyframeHandwrite with the flag true, so repeated get(i) calls yield separate Java
        // objects.
        if (j == 0) {
            return null;
        }
        return new KeyframeHandwrite(j, true);
    }

    public static void deleteNative(long j) {
        if (patchRedirect == null || !PatchProxy.a(Long.valueOf(j), null, patchRedirect, true, 281527).a) {
            VectorOfKeyframeHandwriteModuleJNI.delete_VectorOfKeyframeHandwrite(j);
        }
    }

    private void insertNative(int i, KeyframeHandwrite keyframeHandwrite) {
        if (patchRedirect == null || !PatchProxy.a(Integer.valueOf(i), keyframeHandwrite, this, patchRedirect, false, 281535).a) {
            VectorOfKeyframeHandwriteModuleJNI.VectorOfKeyframeHandwrite_doAdd__SWIG_1(this.nativePtr, this, i, KeyframeHandwrite.getCPtr(keyframeHandwrite), keyframeHandwrite);
        }
    }

    /**
     * Each call asks the native vector for its size, with no Java-side caching. The size of
     * shadowList does not reflect the list size.
     */
    private int sizeInternal() {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(this, patchRedirect, false, 281540)).a) {
            return VectorOfKeyframeHandwriteModuleJNI.VectorOfKeyframeHandwrite_doSize(this.nativePtr, this);
        }
        return dispatch.g;
    }

    @Override // java.util.AbstractList, java.util.List
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 281532).a) {
            // One native call empties the vector, rather than AbstractList.clear's default
            // removeRange loop over each index.
            VectorOfKeyframeHandwriteModuleJNI.VectorOfKeyframeHandwrite_clear(this.nativePtr, this);
        }
    }

    /**
     * z decides ownership of the native vector at j. A cleanup is registered only when z is true,
     * so a non-owning wrapper never deletes the vector.
     */
    public VectorOfKeyframeHandwrite(long j, boolean z) {
        if (patchRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, patchRedirect, false, 281536).a) {
            this.shadowList = new ArrayList();
            this.nativePtr = j;
            this.ownsNative = z;
            if (z) {
                this.cleanup = new CustomCleanupWrapper(j, z);
                VectorOfKeyframeHandwriteModuleJNI.registerCleaner(this, this.cleanup);
            } else {
                this.cleanup = null;
            }
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(this, patchRedirect, false, 281534)).a) {
            return VectorOfKeyframeHandwriteModuleJNI.VectorOfKeyframeHandwrite_isEmpty(this.nativePtr, this);
        }
        return dispatch.e;
    }

    public void insertAt(int i, KeyframeHandwrite keyframeHandwrite) {
        if (patchRedirect == null || !PatchProxy.a(Integer.valueOf(i), keyframeHandwrite, this, patchRedirect, false, 281525).a) {
            // The modCount increment lets AbstractList iterators that are already open detect the
            // insert and fail fast. The element is put into shadowList before the native insert at
            // index i.
            this.modCount++;
            this.shadowList.add(keyframeHandwrite);
            insertNative(i, keyframeHandwrite);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, KeyframeHandwrite obj) {
        insertAt(i, (KeyframeHandwrite) obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(KeyframeHandwrite obj) {
        return addItem((KeyframeHandwrite) obj);
    }

    public KeyframeHandwrite removeAt(int i) {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(Integer.valueOf(i), this, patchRedirect, false, 281537)).a) {
            // A removal shrinks the list, so modCount is bumped before removeNative runs.
            this.modCount++;
            return removeNative(i);
        }
        return (KeyframeHandwrite) dispatch.b;
    }

    @Override // java.util.AbstractList, java.util.List
    public KeyframeHandwrite remove(int i) {
        return removeAt(i);
    }

    private KeyframeHandwrite removeNative(int i) {
        long j;
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(Integer.valueOf(i), this, patchRedirect, false, 281549)).a) {
            j = VectorOfKeyframeHandwriteModuleJNI.VectorOfKeyframeHandwrite_doRemove(this.nativePtr, this, i);
        } else {
            return (KeyframeHandwrite) dispatch.b;
        }
        // A zero address from the native remove yields null. Otherwise the returned address is
        // wrapped in a new KeyframeHandwrite with the flag true.
        if (j == 0) {
            return null;
        }
        return new KeyframeHandwrite(j, true);
    }

    public KeyframeHandwrite getAt(int i) {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(Integer.valueOf(i), this, patchRedirect, false, 281528)).a) {
            return getNative(i);
        }
        return (KeyframeHandwrite) dispatch.b;
    }

    @Override // java.util.AbstractList, java.util.List
    public KeyframeHandwrite get(int i) {
        return getAt(i);
    }

    public KeyframeHandwrite setAt(int i, KeyframeHandwrite keyframeHandwrite) {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(Integer.valueOf(i), keyframeHandwrite, this, patchRedirect, false, 281530)).a) {
            // The replacing element is added to shadowList. modCount stays the same, since a set
            // keeps the size and AbstractList counts only structural changes.
            this.shadowList.add(keyframeHandwrite);
            return setNative(i, keyframeHandwrite);
        }
        return (KeyframeHandwrite) dispatch.b;
    }

    @Override // java.util.AbstractList, java.util.List
    public KeyframeHandwrite set(int i, KeyframeHandwrite obj) {
        return setAt(i, (KeyframeHandwrite) obj);
    }

    private KeyframeHandwrite setNative(int i, KeyframeHandwrite keyframeHandwrite) {
        long j;
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(Integer.valueOf(i), keyframeHandwrite, this, patchRedirect, false, 281538)).a) {
            j = VectorOfKeyframeHandwriteModuleJNI.VectorOfKeyframeHandwrite_doSet(this.nativePtr, this, i, KeyframeHandwrite.getCPtr(keyframeHandwrite), keyframeHandwrite);
        } else {
            return (KeyframeHandwrite) dispatch.b;
        }
        // The native set's returned address is this method's result, wrapped as a new
        // KeyframeHandwrite, or null when it is zero.
        if (j == 0) {
            return null;
        }
        return new KeyframeHandwrite(j, true);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(this, patchRedirect, false, 281545)).a) {
            // size() and sizeInternal both go to the hotfix dispatch before asking the native
            // vector.
            return sizeInternal();
        }
        return dispatch.g;
    }

    public boolean addItem(KeyframeHandwrite keyframeHandwrite) {
        PatchProxyResult dispatch;
        if (patchRedirect == null || !(dispatch = PatchProxy.a(keyframeHandwrite, this, patchRedirect, false, 281542)).a) {
            // Uses the native add without an index, which appends at the end. The element is
            // recorded in shadowList only after the native add returns. The non-patched path
            // always returns true.
            this.modCount++;
            addNative(keyframeHandwrite);
            this.shadowList.add(keyframeHandwrite);
            return true;
        }
        return dispatch.e;
    }

    public VectorOfKeyframeHandwrite() {
        // Allocates a new native vector and passes true as the ownership flag, so the Cleaner
        // deletes the vector once this wrapper is unreachable.
        this(VectorOfKeyframeHandwriteModuleJNI.new_VectorOfKeyframeHandwrite(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 281548).a) {
        }
    }
}
