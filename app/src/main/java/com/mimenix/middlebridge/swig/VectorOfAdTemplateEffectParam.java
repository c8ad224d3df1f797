/*
 * Presents a native vector of AdTemplateEffectParam as a Java List. Size, lookup, append, insert,
 * replace and remove each go to an AdDraftManagerModuleJNI call that takes nativePtr and this
 * list, so the elements live on the native side. AbstractList builds iteration, search and
 * equality on size() and get(i), and modCount is raised on adds, inserts and removes so its
 * iterators fail fast after those changes. When the list owns its vector, a CustomCleanupWrapper
 * holding the same pointer is passed to setupCleanup and frees the vector through releaseNative.
 * Most methods first consult the static changeRedirect hook and return the value PatchProxy
 * supplies when it reports a hit.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAdTemplateEffectParam extends AbstractList<AdTemplateEffectParam> implements RandomAccess {
    /**
     * Static hook shared by every instance; while it is null each method skips PatchProxy and runs
     * its own body.
     */
    public static ChangeQuickRedirect changeRedirect;
    // Holds Java references to the elements handed to the native vector.
    private transient ArrayList javaItems;
    /**
     * Address of the native vector, passed as the first argument of each JNI call on this list;
     * only the constructor assigns it.
     */
    private transient long nativePtr;
    /**
     * Null when the list does not own its vector; otherwise it carries the same pointer and is the
     * path in this class that frees it.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Records the owned flag given to the constructor, which decides whether a cleanup wrapper is
     * created.
     */
    protected transient boolean memoryOwned;

    /**
     * Reads the count from the native vector on every call; no size is cached on the Java side.
     */
    private int nativeSize() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 276071);
            // On a hook hit the int held in the result's g field is returned in place of the
            // native count.
            if (proxy.a) {
                return proxy.g;
            }
        }
        return AdDraftManagerModuleJNI.VectorOfAdTemplateEffectParam_doSize(this.nativePtr, this);
    }

    /**
     * Replaces AbstractList.clear, which would otherwise remove elements one at a time through
     * removeRange, with a single native call.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 276062).a) {
            return;
        }
        AdDraftManagerModuleJNI.VectorOfAdTemplateEffectParam_clear(this.nativePtr, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 276063);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Asks the native side directly rather than comparing size() with zero.
        return AdDraftManagerModuleJNI.VectorOfAdTemplateEffectParam_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 276076);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Both size() and nativeSize() check the hook, so a patch can step in at either level.
        return nativeSize();
    }

    /**
     * AbstractList's iterator and search methods reach the native vector through here; there is no
     * hook check because getAt has its own.
     */
    @Override
    public AdTemplateEffectParam get(int i) {
        return getAt(i);
    }

    @Override
    public AdTemplateEffectParam remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(AdTemplateEffectParam obj) {
        return addItem((AdTemplateEffectParam) obj);
    }

    /**
     * The native append receives both the raw address from getCPtr and the element object itself.
     */
    private void addNative(AdTemplateEffectParam adTemplateEffectParam) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(adTemplateEffectParam, this, redirect, false, 276080).a) {
            return;
        }
        AdDraftManagerModuleJNI.VectorOfAdTemplateEffectParam_doAdd__SWIG_0(this.nativePtr, this, AdTemplateEffectParam.getCPtr(adTemplateEffectParam), adTemplateEffectParam);
    }

    /**
     * Static so the cleanup wrapper can free the vector without a reference to the list; the
     * wrapper makes sure it runs at most once per pointer.
     */
    public static void releaseNative(long pointer) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 276058).a) {
            return;
        }
        AdDraftManagerModuleJNI.delete_VectorOfAdTemplateEffectParam(pointer);
    }

    private AdTemplateEffectParam removeNative(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 276056);
            if (proxy.a) {
                return (AdTemplateEffectParam) proxy.b;
            }
        }
        long pointer = AdDraftManagerModuleJNI.VectorOfAdTemplateEffectParam_doRemove(this.nativePtr, this, i);
        // A zero address from the native side becomes null; any other address is wrapped in a new
        // object built with the owned flag true.
        return pointer == 0L ? null : new AdTemplateEffectParam(pointer, true);
    }

    private AdTemplateEffectParam getNative(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 276059);
            if (proxy.a) {
                return (AdTemplateEffectParam) proxy.b;
            }
        }
        long pointer = AdDraftManagerModuleJNI.VectorOfAdTemplateEffectParam_doGet(this.nativePtr, this, i);
        // Every call builds a fresh wrapper, so two calls to get(0) return distinct objects for
        // the same slot.
        return pointer == 0L ? null : new AdTemplateEffectParam(pointer, true);
    }

    public AdTemplateEffectParam removeAt(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 276070);
            if (proxy.a) {
                return (AdTemplateEffectParam) proxy.b;
            }
        }
        // modCount rises before the native removal, so an open iterator fails on its next step
        // even if the removal then throws.
        this.modCount++;
        return removeNative(i);
    }

    public AdTemplateEffectParam getAt(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 276064);
            if (proxy.a) {
                return (AdTemplateEffectParam) proxy.b;
            }
        }
        // Reads are not structural changes, so modCount is not touched here.
        return getNative(i);
    }

    public boolean addItem(AdTemplateEffectParam adTemplateEffectParam) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(adTemplateEffectParam, this, redirect, false, 276066);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Returns true every time, as List.add requires when the element is accepted; the native
        // append runs before the element goes into javaItems, so if addNative throws it is not
        // recorded there.
        this.modCount++;
        addNative(adTemplateEffectParam);
        this.javaItems.add(adTemplateEffectParam);
        return true;
    }

    @Override
    public void add(int i, AdTemplateEffectParam obj) {
        insertAt(i, (AdTemplateEffectParam) obj);
    }

    @Override
    public AdTemplateEffectParam set(int i, AdTemplateEffectParam obj) {
        return setAt(i, (AdTemplateEffectParam) obj);
    }

    // Frees the native vector at most once, and only when it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        /**
         * Zeroed by the first run, which is what prevents a second release.
         */
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 276054).a) {
                return;
            }
            // With owned true and pointer P, the first run clears owned, frees P and zeroes
            // pointer; a second run finds zero and does nothing. With owned false the pointer is
            // only zeroed.
            long pointer = this.pointer;
            if (pointer != 0L) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAdTemplateEffectParam.releaseNative(pointer);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect redirect = changeRedirect;
            if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 276053).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * Creates a new native vector and marks it owned, so the two-argument constructor sets up its
     * cleanup.
     */
    public VectorOfAdTemplateEffectParam() {
        this(AdDraftManagerModuleJNI.new_VectorOfAdTemplateEffectParam(), true);
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 276079).a) {
        }
    }

    /**
     * Wraps an existing native vector; with owned false no cleanup wrapper is made, so nothing in
     * this class frees that vector.
     */
    public VectorOfAdTemplateEffectParam(long pointer, boolean owned) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 276067).a) {
            return;
        }
        this.javaItems = new ArrayList();
        this.memoryOwned = owned;
        this.nativePtr = pointer;
        // The wrapper is a static nested class holding its own copy of pointer and flag, so it can
        // free the vector without referring back to this list.
        if (owned) {
            this.cleanup = new CustomCleanupWrapper(pointer, this.memoryOwned);
            AdDraftManagerModuleJNI.setupCleanup(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    /**
     * Uses the second native add overload, which takes the target index before the element.
     */
    private void insertNative(int i, AdTemplateEffectParam adTemplateEffectParam) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(i, adTemplateEffectParam, this, redirect, false, 276060).a) {
            return;
        }
        AdDraftManagerModuleJNI.VectorOfAdTemplateEffectParam_doAdd__SWIG_1(this.nativePtr, this, i, AdTemplateEffectParam.getCPtr(adTemplateEffectParam), adTemplateEffectParam);
    }

    private AdTemplateEffectParam setNative(int i, AdTemplateEffectParam adTemplateEffectParam) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, adTemplateEffectParam, this, redirect, false, 276072);
            if (proxy.a) {
                return (AdTemplateEffectParam) proxy.b;
            }
        }
        long pointer = AdDraftManagerModuleJNI.VectorOfAdTemplateEffectParam_doSet(this.nativePtr, this, i, AdTemplateEffectParam.getCPtr(adTemplateEffectParam), adTemplateEffectParam);
        // Same zero-to-null rule as getNative for the address the native set call hands back.
        return pointer == 0L ? null : new AdTemplateEffectParam(pointer, true);
    }

    public void insertAt(int i, AdTemplateEffectParam adTemplateEffectParam) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(i, adTemplateEffectParam, this, redirect, false, 276068).a) {
            return;
        }
        // javaItems.add appends whatever the index, so javaItems follows the order of calls, not
        // native positions.
        this.modCount++;
        this.javaItems.add(adTemplateEffectParam);
        insertNative(i, adTemplateEffectParam);
    }

    /**
     * Replacing an element is not a structural change, so modCount is left alone and open
     * iterators keep working.
     */
    public AdTemplateEffectParam setAt(int i, AdTemplateEffectParam adTemplateEffectParam) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, adTemplateEffectParam, this, redirect, false, 276061);
            if (proxy.a) {
                return (AdTemplateEffectParam) proxy.b;
            }
        }
        this.javaItems.add(adTemplateEffectParam);
        return setNative(i, adTemplateEffectParam);
    }
}
