/*
 * Presents a native vector of pair elements as a java.util.List. Each element is an opaque pointer
 * wrapper used here only to supply its address through getCPtr or to wrap an address returned from
 * native code. Calls flow from the List overrides to the public getAt, addItem, insertItem,
 * setItem and removeAt methods, then to private helpers that call VectorOfPairModuleJNI with
 * nativePtr. An owned vector is tied to a CustomCleanupWrapper through
 * VectorOfPairModuleJNI.attachCleaner, which uses sun.misc.Cleaner to delete it after this list is
 * collected. Most methods can be short-circuited by changeRedirect via PatchProxy.a, returning the
 * patch's value instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Inherited iteration and search call size() and get(i). Each get crosses into native code and
 * builds a new wrapper, so indexed access, as the RandomAccess marker states, is the path these
 * methods take.
 */
public class VectorOfPair extends AbstractList<SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t> implements RandomAccess {
    /**
     * Patch hook consulted on entry by most methods. A PatchProxyResult whose a flag is true
     * replaces the method's work, with b, e or g serving as the object, boolean or int result.
     */
    public static ChangeQuickRedirect changeRedirect;
    // Holds Java references to every element handed to the native vector
    private transient ArrayList items;
    /**
     * Native vector address passed as the first argument to every VectorOfPairModuleJNI call made
     * by this list.
     */
    private transient long nativePtr;
    /**
     * Decides whether the constructor registers a cleanup action; it is not consulted afterwards.
     */
    protected transient boolean owned;
    /**
     * The registered cleanup action, or null when this list does not own the vector.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * Static nested, so it carries no hidden reference to the enclosing list. sun.misc.Cleaner
     * runs it only once the list is phantom reachable, and a reference from the action would stop
     * that from ever happening.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 283606).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Turning owned off before the delete and zeroing the pointer afterwards mean
                    // a second run skips the delete entirely.
                    if (this.owned) {
                        this.owned = false;
                        VectorOfPair.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect redirect = changeRedirect;
            if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 283605).a) {
                this.owned = own;
                this.nativePtr = ptr;
            }
        }
    }

    public VectorOfPair() {
        // Creates a new native vector and passes own as true, so a cleanup action is attached.
        this(VectorOfPairModuleJNI.new_VectorOfPair(), true);
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 283628).a) {
        }
    }

    /**
     * Only the element's native address reaches the native append; the Java wrapper is not passed
     * along, so items holds this list's only reference to it.
     */
    private void addNative(SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t pair) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(pair, this, redirect, false, 283619).a) {
            VectorOfPairModuleJNI.VectorOfPair_doAdd__SWIG_0(this.nativePtr, this, SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t.getCPtr(pair));
        }
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 283612).a) {
            VectorOfPairModuleJNI.delete_VectorOfPair(ptr);
        }
    }

    /**
     * Inserts at index i with the element's address alone. Nothing in Java checks i against
     * size().
     */
    private void insertNative(int i, SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t pair) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(i, pair, this, redirect, false, 283617).a) {
            VectorOfPairModuleJNI.VectorOfPair_doAdd__SWIG_1(this.nativePtr, this, i, SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t.getCPtr(pair));
        }
    }

    /**
     * The address handed back by the native remove is wrapped with the flag true; getNative uses
     * false.
     */
    private SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t removeNative(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283625);
            if (result.a) {
                return (SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t) result.b;
            }
        }
        return new SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t(VectorOfPairModuleJNI.VectorOfPair_doRemove(this.nativePtr, this, i), true);
    }

    /**
     * Each call wraps the element's current address with the flag false. Repeated reads of one
     * index therefore return separate wrapper objects.
     */
    private SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t getNative(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283627);
            if (result.a) {
                return (SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t) result.b;
            }
        }
        return new SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t(VectorOfPairModuleJNI.VectorOfPair_doGet(this.nativePtr, this, i), false);
    }

    /**
     * Sends only the new element's address to the native set and wraps the returned address with
     * the flag true.
     */
    private SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t setNative(int i, SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t pair) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, pair, this, redirect, false, 283615);
            if (result.a) {
                return (SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t) result.b;
            }
        }
        return new SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t(VectorOfPairModuleJNI.VectorOfPair_doSet(this.nativePtr, this, i, SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t.getCPtr(pair)), true);
    }

    private int sizeNative() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 283614);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfPairModuleJNI.VectorOfPair_doSize(this.nativePtr, this);
    }

    /**
     * Bumps modCount so open AbstractList iterators detect the removal. The removed element stays
     * referenced in items.
     */
    public SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t removeAt(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283610);
            if (result.a) {
                return (SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t) result.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t getAt(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283609);
            if (result.a) {
                return (SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t) result.b;
            }
        }
        return getNative(i);
    }

    @Override // java.util.List, java.util.AbstractList
    public void add(int i, SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t obj) {
        insertItem(i, (SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t) obj);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.AbstractList
    public boolean add(SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t obj) {
        return addItem((SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t) obj);
    }

    /**
     * Returns true on every unpatched call. modCount rises before the native append, while items
     * gains the element only after addNative returns without throwing.
     */
    public boolean addItem(SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t pair) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(pair, this, redirect, false, 283629);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addNative(pair);
        this.items.add(pair);
        return true;
    }

    /**
     * items gains the element before the native insert, and always at its end. For example, with p
     * and q already added, inserting r at 0 makes the vector r, p, q but leaves items as p, q, r;
     * items only keeps wrappers referenced.
     */
    public void insertItem(int i, SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t pair) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(i, pair, this, redirect, false, 283630).a) {
            this.modCount++;
            this.items.add(pair);
            insertNative(i, pair);
        }
    }

    /**
     * Not a structural change, so modCount is untouched. The replaced wrapper remains in items
     * next to the new one.
     */
    public SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t setItem(int i, SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t pair) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, pair, this, redirect, false, 283613);
            if (result.a) {
                return (SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t) result.b;
            }
        }
        this.items.add(pair);
        return setNative(i, pair);
    }

    /**
     * One native call empties the whole vector, bypassing AbstractList's removeRange loop.
     */
    @Override // java.util.Collection, java.util.List, java.util.AbstractCollection, java.util.AbstractList
    public void clear() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 283618).a) {
            VectorOfPairModuleJNI.VectorOfPair_clear(this.nativePtr, this);
        }
    }

    /**
     * Answered by the native vector itself rather than by comparing size() with 0.
     */
    @Override // java.util.Collection, java.util.List, java.util.AbstractCollection, java.util.AbstractList
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 283624);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfPairModuleJNI.VectorOfPair_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.Collection, java.util.List, java.util.AbstractCollection, java.util.AbstractList
    public int size() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 283622);
            if (result.a) {
                return result.g;
            }
        }
        return sizeNative();
    }

    @Override // java.util.List, java.util.AbstractList
    public SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t get(int i) {
        return getAt(i);
    }

    @Override // java.util.List, java.util.AbstractList
    public SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t set(int i, SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t obj) {
        return setItem(i, (SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t) obj);
    }

    @Override // java.util.List, java.util.AbstractList
    public SWIGTYPE_p_std__pairT_lvve__ExecutableState_std__shared_ptrT_lvve__Node_t_t remove(int i) {
        return removeAt(i);
    }

    /**
     * Wraps the native vector at ptr. Only with own true does it build a CustomCleanupWrapper and
     * hand it with this list to VectorOfPairModuleJNI.attachCleaner. When a redirect handles the
     * call, every field keeps its default, so items is null and nativePtr is 0.
     */
    public VectorOfPair(long ptr, boolean own) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 283607).a) {
            this.items = new ArrayList();
            this.nativePtr = ptr;
            this.owned = own;
            if (own) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, own);
                this.cleanup = customCleanupWrapper;
                VectorOfPairModuleJNI.attachCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }
}
