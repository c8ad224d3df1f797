/*
 * Exposes a native vector of RichTextResourceIdPath as a java.util.List, with every native call
 * routed through GetEffectStylesModuleJNI. Public operations first give the static patchRedirect
 * hook a chance to handle the call through PatchProxy, falling back to their own body otherwise.
 * AbstractList builds iteration and search on get and size, each of which reaches the native
 * vector through nativePtr. If the instance owns the native vector, a static cleanup runnable
 * registered at construction deletes it after the list becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Implements RandomAccess, so generic algorithms walk this list by index rather than through an
 * iterator.
 */
public class VectorOfRichTextResourceIdPath extends AbstractList<RichTextResourceIdPath> implements RandomAccess {
    /**
     * Hot-fix hook for this class; null means every method runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds the cleanup runnable only when this list owns its native vector; otherwise null.
     */
    private transient CustomCleanupWrapper cleanup;
    // Holds Java references to the items handed to the native vector
    private transient ArrayList javaItems;
    /**
     * Native vector address used by every list operation; no method here reassigns it.
     */
    private transient long nativePtr;
    /**
     * Chosen at construction; decides whether the native vector is freed by this list's cleaner.
     */
    protected transient boolean ownsNative;

    /**
     * Deletes the native vector for the cleaner. It is static so it keeps no reference to the
     * list, which would otherwise stay reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect = null;
        protected transient boolean owned;
        public transient long pointer;

        /**
         * Copies the address and ownership flag given by the list constructor; a patch that
         * handles the call skips both assignments.
         */
        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 284445).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 284446).a) {
                // Zero marks the wrapper as already run, which makes repeated runs harmless.
                if (this.pointer != 0) {
                    if (this.owned) {
                        // Clearing owned before deleting means the native vector is deleted by
                        // this wrapper at most once.
                        this.owned = false;
                        VectorOfRichTextResourceIdPath.deleteNative(this.pointer);
                    }
                    // The pointer is zeroed whether or not it was owned, so later runs stop at the
                    // zero check.
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Releases the native vector at the given address through GetEffectStylesModuleJNI; the
     * cleanup wrapper calls it only when it owns the pointer.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 284452).a) {
            GetEffectStylesModuleJNI.delete_VectorOfRichTextResourceIdPath(pointer);
        }
    }

    /**
     * Native insert of the item's address at index, with the Java wrapper passed as well; the
     * index is not range-checked in Java.
     */
    private void addAtNative(int index, RichTextResourceIdPath richTextResourceIdPath) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(index, richTextResourceIdPath, this, redirect, false, 284449).a) {
            GetEffectStylesModuleJNI.VectorOfRichTextResourceIdPath_doAdd__SWIG_1(this.nativePtr, this, index, RichTextResourceIdPath.getCPtr(richTextResourceIdPath), richTextResourceIdPath);
        }
    }

    /**
     * Native append of the item's address, with its Java wrapper passed as well.
     */
    private void addNative(RichTextResourceIdPath richTextResourceIdPath) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(richTextResourceIdPath, this, redirect, false, 284453).a) {
            GetEffectStylesModuleJNI.VectorOfRichTextResourceIdPath_doAdd__SWIG_0(this.nativePtr, this, RichTextResourceIdPath.getCPtr(richTextResourceIdPath), richTextResourceIdPath);
        }
    }

    /**
     * Returns a new RichTextResourceIdPath over the native element, built with flag false where
     * removeNative and setNative pass true. A fresh wrapper is built per call, so repeated reads
     * of one index yield distinct objects.
     */
    private RichTextResourceIdPath getNative(int index) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return new RichTextResourceIdPath(GetEffectStylesModuleJNI.VectorOfRichTextResourceIdPath_doGet(this.nativePtr, this, index), false);
        }
        PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284470);
        return result.a ? (RichTextResourceIdPath) result.b : new RichTextResourceIdPath(GetEffectStylesModuleJNI.VectorOfRichTextResourceIdPath_doGet(this.nativePtr, this, index), false);
    }

    /**
     * Takes the element at index out of the native vector and wraps the returned address with flag
     * true.
     */
    private RichTextResourceIdPath removeNative(int index) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return new RichTextResourceIdPath(GetEffectStylesModuleJNI.VectorOfRichTextResourceIdPath_doRemove(this.nativePtr, this, index), true);
        }
        PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284459);
        return result.a ? (RichTextResourceIdPath) result.b : new RichTextResourceIdPath(GetEffectStylesModuleJNI.VectorOfRichTextResourceIdPath_doRemove(this.nativePtr, this, index), true);
    }

    /**
     * Replaces the native element at index and wraps the returned address with flag true; set()
     * returns this wrapper.
     */
    private RichTextResourceIdPath setNative(int index, RichTextResourceIdPath richTextResourceIdPath) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return new RichTextResourceIdPath(GetEffectStylesModuleJNI.VectorOfRichTextResourceIdPath_doSet(this.nativePtr, this, index, RichTextResourceIdPath.getCPtr(richTextResourceIdPath), richTextResourceIdPath), true);
        }
        PatchProxyResult result = PatchProxy.a(index, richTextResourceIdPath, this, redirect, false, 284464);
        return result.a ? (RichTextResourceIdPath) result.b : new RichTextResourceIdPath(GetEffectStylesModuleJNI.VectorOfRichTextResourceIdPath_doSet(this.nativePtr, this, index, RichTextResourceIdPath.getCPtr(richTextResourceIdPath), richTextResourceIdPath), true);
    }

    /**
     * Size is queried natively each time and never cached.
     */
    private int sizeNative() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return GetEffectStylesModuleJNI.VectorOfRichTextResourceIdPath_doSize(this.nativePtr, this);
        }
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 284461);
        return result.a ? result.g : GetEffectStylesModuleJNI.VectorOfRichTextResourceIdPath_doSize(this.nativePtr, this);
    }

    /**
     * Wraps an existing native vector; when ownsNative is true it registers a cleanup that deletes
     * the vector after this list is collected. Example: with ownsNative false, cleanup is null and
     * the vector must be freed by whoever owns it.
     */
    public VectorOfRichTextResourceIdPath(long nativePtr, boolean ownsNative) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 284457).a) {
            this.javaItems = new ArrayList<>();
            this.nativePtr = nativePtr;
            this.ownsNative = ownsNative;
            if (ownsNative) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
                this.cleanup = customCleanupWrapper;
                GetEffectStylesModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    /**
     * Allocates a new native vector and owns it, so the cleaner frees it later. The trailing patch
     * check has an empty body.
     */
    public VectorOfRichTextResourceIdPath() {
        this(GetEffectStylesModuleJNI.new_VectorOfRichTextResourceIdPath(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (!(redirect != null && PatchProxy.a(this, redirect, false, 284471).a)) {
        }
    }

    /**
     * Appends natively, then keeps the item in javaItems; the modCount increment lets AbstractList
     * iterators fail fast. Returns true unless a patch supplies result.e.
     */
    public boolean addElement(RichTextResourceIdPath richTextResourceIdPath) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            this.modCount++;
            addNative(richTextResourceIdPath);
            this.javaItems.add(richTextResourceIdPath);
            return true;
        }
        PatchProxyResult result = PatchProxy.a(richTextResourceIdPath, this, redirect, false, 284462);
        if (result.a) {
            return result.e;
        }
        this.modCount++;
        addNative(richTextResourceIdPath);
        this.javaItems.add(richTextResourceIdPath);
        return true;
    }

    /**
     * Structural insert: modCount is bumped and the item joins javaItems before the native insert
     * runs, the reverse of addElement's order.
     */
    public void insertAt(int index, RichTextResourceIdPath richTextResourceIdPath) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(index, richTextResourceIdPath, this, redirect, false, 284447).a) {
            this.modCount++;
            this.javaItems.add(richTextResourceIdPath);
            addAtNative(index, richTextResourceIdPath);
        }
    }

    @Override // java.util.AbstractList
    public void add(int index, RichTextResourceIdPath item) {
        insertAt(index, (RichTextResourceIdPath) item);
    }

    /**
     * Bumps modCount, then removes the element natively; a patch can return its own element
     * through result.b.
     */
    public RichTextResourceIdPath removeAt(int index) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            this.modCount++;
            return removeNative(index);
        }
        PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284458);
        if (result.a) {
            return (RichTextResourceIdPath) result.b;
        }
        this.modCount++;
        return removeNative(index);
    }

    @Override // java.util.AbstractList
    public RichTextResourceIdPath remove(int index) {
        return removeAt(index);
    }

    /**
     * Used by AbstractList for iteration and search, so each element read means a native call and
     * a new wrapper object.
     */
    @Override // java.util.AbstractList
    public RichTextResourceIdPath get(int index) {
        return getAt(index);
    }

    public RichTextResourceIdPath getAt(int index) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return getNative(index);
        }
        PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284472);
        return result.a ? (RichTextResourceIdPath) result.b : getNative(index);
    }

    /**
     * Adds the item to javaItems and replaces the native element without touching modCount, since
     * replacing an element is not a structural change.
     */
    public RichTextResourceIdPath setAt(int index, RichTextResourceIdPath richTextResourceIdPath) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            this.javaItems.add(richTextResourceIdPath);
            return setNative(index, richTextResourceIdPath);
        }
        PatchProxyResult result = PatchProxy.a(index, richTextResourceIdPath, this, redirect, false, 284455);
        if (result.a) {
            return (RichTextResourceIdPath) result.b;
        }
        this.javaItems.add(richTextResourceIdPath);
        return setNative(index, richTextResourceIdPath);
    }

    @Override // java.util.AbstractList
    public RichTextResourceIdPath set(int index, RichTextResourceIdPath item) {
        return setAt(index, (RichTextResourceIdPath) item);
    }

    /**
     * Returns sizeNative(), so a hook is consulted here and again inside that call.
     */
    @Override
    public int size() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return sizeNative();
        }
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 284467);
        return result.a ? result.g : sizeNative();
    }

    @Override // java.util.AbstractList
    public boolean add(RichTextResourceIdPath item) {
        return addElement((RichTextResourceIdPath) item);
    }

    /**
     * Clears natively in one call rather than through AbstractList's removal loop.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 284454).a) {
            GetEffectStylesModuleJNI.VectorOfRichTextResourceIdPath_clear(this.nativePtr, this);
        }
    }

    /**
     * Answered by the native vector directly rather than derived from size().
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null) {
            return GetEffectStylesModuleJNI.VectorOfRichTextResourceIdPath_isEmpty(this.nativePtr, this);
        }
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 284456);
        return result.a ? result.e : GetEffectStylesModuleJNI.VectorOfRichTextResourceIdPath_isEmpty(this.nativePtr, this);
    }
}
