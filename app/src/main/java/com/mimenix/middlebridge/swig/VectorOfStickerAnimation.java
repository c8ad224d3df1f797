/*
 * Presents a native vector of StickerAnimation elements as a java.util.List, delegating every
 * size, read and write through VectorOfStickerAnimationModuleJNI to native code addressed by
 * pointer. The List overrides get, add, set and remove forward to getAt, addItem, insertAt, setAt
 * and removeAt. Those in turn call private helpers that make the JNI call and wrap any returned
 * native address in a StickerAnimation. An owned vector registers a CustomCleanupWrapper with a
 * Cleaner, so the native memory is freed after this object becomes unreachable. Most methods first
 * let patchRedirect intercept the call and skip their own body when it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfStickerAnimation extends AbstractList<StickerAnimation> implements RandomAccess {

    public static ChangeQuickRedirect patchRedirect;
    /**
     * Native address of the vector, passed as the first argument of every JNI call; the cleanup
     * runnable treats 0 as nothing to free.
     */
    private transient long pointer;
    // Holds Java references to the elements handed to the native vector.
    private transient ArrayList<StickerAnimation> backingList;
    /**
     * True when this wrapper is responsible for freeing the native vector; the constructor
     * registers a cleaner only in that case.
     */
    protected transient boolean owned;
    /**
     * Set only for owned vectors, and null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Declared static so it holds no hidden reference to the enclosing vector; a Cleaner runnable
     * that reached its owner would keep the owner reachable, and the cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        public final void run() {
            ChangeQuickRedirect chqredirect = patchRedirect;
            if (chqredirect == null || !PatchProxy.a(this, chqredirect, false, 285024).a) {
                // Clearing owned before the delete and zeroing pointer afterwards turn any second
                // run into a no-op, so the native vector is freed at most once.
                long jarg1 = pointer;
                if (jarg1 != 0L) {
                    if (owned) {
                        owned = false;
                        VectorOfStickerAnimation.deleteNative(jarg1);
                    }
                    pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long jarg1, boolean jarg2) {
            ChangeQuickRedirect chqredirect = patchRedirect;
            if (chqredirect == null || !PatchProxy.a(jarg1, jarg2, this, chqredirect, false, 285023).a) {
                owned = jarg2;
                pointer = jarg1;
            }
        }
    }

    /**
     * Allocates a fresh native vector and passes true, so this wrapper owns it and registers a
     * cleaner for it.
     */
    public VectorOfStickerAnimation() {
        this(VectorOfStickerAnimationModuleJNI.new_VectorOfStickerAnimation(), true);
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(this, chqredirect, false, 285050).a) {
        }
    }

    /**
     * When a patch handles the call, its int field g supplies the size; otherwise the size comes
     * straight from native doSize.
     */
    private int nativeSize() {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            return VectorOfStickerAnimationModuleJNI.VectorOfStickerAnimation_doSize(pointer, this);
        }
        PatchProxyResult result = PatchProxy.a(this, chqredirect, false, 285040);
        if (result.a) {
            return result.g;
        }
        return VectorOfStickerAnimationModuleJNI.VectorOfStickerAnimation_doSize(pointer, this);
    }

    public void clear() {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(this, chqredirect, false, 285033).a) {
            VectorOfStickerAnimationModuleJNI.VectorOfStickerAnimation_clear(pointer, this);
        }
    }

    /**
     * Asks the native side directly instead of comparing size() with zero; a handled patch
     * supplies the answer in its boolean field e.
     */
    public boolean isEmpty() {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            return VectorOfStickerAnimationModuleJNI.VectorOfStickerAnimation_isEmpty(pointer, this);
        }
        PatchProxyResult result = PatchProxy.a(this, chqredirect, false, 285035);
        if (result.a) {
            return result.e;
        }
        return VectorOfStickerAnimationModuleJNI.VectorOfStickerAnimation_isEmpty(pointer, this);
    }

    /**
     * AbstractList's iterator, indexOf and contains are built on size() and get(int), so those
     * inherited operations reach native code through this method and getAt.
     */
    public int size() {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            return nativeSize();
        }
        PatchProxyResult result = PatchProxy.a(this, chqredirect, false, 285047);
        if (result.a) {
            return result.g;
        }
        return nativeSize();
    }

    /**
     * These List overrides carry no patch check of their own; the methods they delegate to perform
     * it.
     */
    public StickerAnimation get(int i) {
        return getAt(i);
    }

    public StickerAnimation remove(int i) {
        return removeAt(i);
    }

    public boolean add(StickerAnimation stickerAnimation) {
        return addItem(stickerAnimation);
    }

    /**
     * Passes both the element's native address from getCPointer and the Java element; as a JNI
     * argument, the Java element stays reachable for the whole native call.
     */
    private void addNative(StickerAnimation stickerAnimation) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(stickerAnimation, this, chqredirect, false, 285044).a) {
            VectorOfStickerAnimationModuleJNI.VectorOfStickerAnimation_doAdd__SWIG_0(pointer, this, StickerAnimation.getCPointer(stickerAnimation), stickerAnimation);
        }
    }

    /**
     * Static, so the cleanup runnable can free the native vector without holding any instance of
     * this class.
     */
    public static void deleteNative(long jarg1) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(jarg1, null, chqredirect, true, 285031).a) {
            VectorOfStickerAnimationModuleJNI.delete_VectorOfStickerAnimation(jarg1);
        }
    }

    /**
     * A zero address from native doRemove becomes null. Any other address is wrapped with
     * ownership true: for example, removing index 1 when doRemove returns a nonzero address yields
     * a StickerAnimation responsible for that element's memory.
     */
    private StickerAnimation removeNative(int stickerAnimation) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            long j = VectorOfStickerAnimationModuleJNI.VectorOfStickerAnimation_doRemove(pointer, this, stickerAnimation);
            return j == 0 ? null : new StickerAnimation(j, true);
        }
        PatchProxyResult result = PatchProxy.a(stickerAnimation, this, chqredirect, false, 285027);
        if (result.a) {
            return (StickerAnimation) result.b;
        }
        long j = VectorOfStickerAnimationModuleJNI.VectorOfStickerAnimation_doRemove(pointer, this, stickerAnimation);
        return j == 0 ? null : new StickerAnimation(j, true);
    }

    /**
     * A zero address from native doGet becomes null; any other address is wrapped in a new
     * StickerAnimation on each call, so two gets of the same index give distinct Java objects.
     */
    private StickerAnimation getNative(int i) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            long j = VectorOfStickerAnimationModuleJNI.VectorOfStickerAnimation_doGet(pointer, this, i);
            return j == 0 ? null : new StickerAnimation(j, true);
        }
        PatchProxyResult result = PatchProxy.a(i, this, chqredirect, false, 285041);
        if (result.a) {
            return (StickerAnimation) result.b;
        }
        long j = VectorOfStickerAnimationModuleJNI.VectorOfStickerAnimation_doGet(pointer, this, i);
        return j == 0 ? null : new StickerAnimation(j, true);
    }

    /**
     * modCount is bumped before the native removal, so iterators created earlier fail fast on
     * their next step. The index goes to native code unchecked.
     */
    public StickerAnimation removeAt(int stickerAnimation) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            modCount++;
            return removeNative(stickerAnimation);
        }
        PatchProxyResult result = PatchProxy.a(stickerAnimation, this, chqredirect, false, 285034);
        if (result.a) {
            return (StickerAnimation) result.b;
        }
        modCount++;
        return removeNative(stickerAnimation);
    }

    /**
     * There is no Java-side range check; the index goes to native doGet exactly as given.
     */
    public StickerAnimation getAt(int i) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            return getNative(i);
        }
        PatchProxyResult result = PatchProxy.a(i, this, chqredirect, false, 285042);
        if (result.a) {
            return (StickerAnimation) result.b;
        }
        return getNative(i);
    }

    /**
     * Appends natively, then stores the Java element in backingList so it stays strongly reachable
     * as long as this wrapper is. Returns true unless a handled patch supplies the result in e.
     */
    public boolean addItem(StickerAnimation stickerAnimation) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            modCount++;
            addNative(stickerAnimation);
            backingList.add(stickerAnimation);
            return true;
        }
        PatchProxyResult result = PatchProxy.a(stickerAnimation, this, chqredirect, false, 285037);
        if (result.a) {
            return result.e;
        }
        modCount++;
        addNative(stickerAnimation);
        backingList.add(stickerAnimation);
        return true;
    }

    /**
     * AbstractList.addAll and similar inherited methods reach native insertion through this
     * override.
     */
    public void add(int i, StickerAnimation stickerAnimation) {
        insertAt(i, stickerAnimation);
    }

    public StickerAnimation set(int i, StickerAnimation stickerAnimation) {
        return setAt(i, stickerAnimation);
    }

    /**
     * Wraps an existing native address. With jarg2 false the caller keeps ownership, no cleaner is
     * registered, and nothing in this class frees that memory. backingList is created in both
     * cases.
     */
    public VectorOfStickerAnimation(long jarg1, boolean jarg2) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(jarg1, jarg2, this, chqredirect, false, 285036).a) {
            backingList = new ArrayList<>();
            pointer = jarg1;
            owned = jarg2;
            if (jarg2) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(jarg1, jarg2);
                this.cleanupWrapper = customCleanupWrapper;
                VectorOfStickerAnimationModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            cleanupWrapper = null;
        }
    }

    /**
     * Uses the indexed doAdd overload, which takes the insert position i before the element's
     * address.
     */
    private void insertNative(int i, StickerAnimation stickerAnimation) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(i, stickerAnimation, this, chqredirect, false, 285038).a) {
            VectorOfStickerAnimationModuleJNI.VectorOfStickerAnimation_doAdd__SWIG_1(pointer, this, i, StickerAnimation.getCPointer(stickerAnimation), stickerAnimation);
        }
    }

    /**
     * Hands the replacement element's address and Java object to native doSet and wraps the
     * address it returns; zero becomes null.
     */
    private StickerAnimation setNative(int i, StickerAnimation stickerAnimation) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            long j = VectorOfStickerAnimationModuleJNI.VectorOfStickerAnimation_doSet(pointer, this, i, StickerAnimation.getCPointer(stickerAnimation), stickerAnimation);
            return j == 0 ? null : new StickerAnimation(j, true);
        }
        PatchProxyResult result = PatchProxy.a(i, stickerAnimation, this, chqredirect, false, 285029);
        if (result.a) {
            return (StickerAnimation) result.b;
        }
        long j = VectorOfStickerAnimationModuleJNI.VectorOfStickerAnimation_doSet(pointer, this, i, StickerAnimation.getCPointer(stickerAnimation), stickerAnimation);
        return j == 0 ? null : new StickerAnimation(j, true);
    }

    /**
     * modCount is bumped as for add, because an insertion changes the list's size.
     */
    public void insertAt(int i, StickerAnimation stickerAnimation) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            modCount++;
            backingList.add(stickerAnimation);
            insertNative(i, stickerAnimation);
        } else if (PatchProxy.a(i, stickerAnimation, this, chqredirect, false, 285032).a) {
        } else {
            modCount++;
            backingList.add(stickerAnimation);
            insertNative(i, stickerAnimation);
        }
    }

    /**
     * Leaves modCount unchanged: replacing an element keeps the size, which AbstractList treats as
     * non-structural, so open iterators stay valid.
     */
    public StickerAnimation setAt(int i, StickerAnimation stickerAnimation) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null) {
            backingList.add(stickerAnimation);
            return setNative(i, stickerAnimation);
        }
        PatchProxyResult result = PatchProxy.a(i, stickerAnimation, this, chqredirect, false, 285026);
        if (result.a) {
            return (StickerAnimation) result.b;
        }
        backingList.add(stickerAnimation);
        return setNative(i, stickerAnimation);
    }
}
