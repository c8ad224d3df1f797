/*
 * Wraps a native vector of DigitalHumanTemplateSlotInfo values as a random-access java.util.List
 * backed by GetResourcesFromDigitalHumanTemplateResultModuleJNI. List overrides delegate to
 * addItem, insertAt, getAt, setAt and removeAt, which reach private do* methods that pass
 * nativePtr to the JNI module; size and emptiness are always fetched from native memory. An owning
 * instance builds a CustomCleanupWrapper in its constructor and registers it, and the wrapper's
 * run method frees the vector at most once. Most methods can be intercepted through PatchProxy
 * when changeQuickRedirect is non-null.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfDigitalHumanTemplateSlotInfo extends AbstractList<DigitalHumanTemplateSlotInfo> implements RandomAccess {
    /**
     * Static redirect consulted by the patch checks; null means every call takes the native path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Java-side references to elements given to addItem, insertAt or setAt, which keep those
     * objects reachable while this list is; removals and clear leave it as it is.
     */
    private transient ArrayList javaList;
    /**
     * Non-null only for lists that own their vector; its nativePtr becomes 0 once the vector is
     * freed.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Records whether this list was constructed as owner of the native vector.
     */
    protected transient boolean ownsNative;
    /**
     * Native vector address used by every JNI call from this instance.
     */
    private transient long nativePtr;

    private void doAdd(DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo) {
        if (changeQuickRedirect != null && PatchProxy.a(digitalHumanTemplateSlotInfo, this, changeQuickRedirect, false, 280359).a) {
            return;
        }
        // Native append; the element's pointer from DigitalHumanTemplateSlotInfo.getCPtr and the
        // element itself are both passed.
        GetResourcesFromDigitalHumanTemplateResultModuleJNI.VectorOfDigitalHumanTemplateSlotInfo_doAdd__SWIG_0(this.nativePtr, this, DigitalHumanTemplateSlotInfo.getCPtr(digitalHumanTemplateSlotInfo), digitalHumanTemplateSlotInfo);
    }

    private void doAddAt(int i, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo) {
        if (changeQuickRedirect != null && PatchProxy.a(i, digitalHumanTemplateSlotInfo, this, changeQuickRedirect, false, 280373).a) {
            return;
        }
        // Native insert for insertAt; the index is forwarded as given.
        GetResourcesFromDigitalHumanTemplateResultModuleJNI.VectorOfDigitalHumanTemplateSlotInfo_doAdd__SWIG_1(this.nativePtr, this, i, DigitalHumanTemplateSlotInfo.getCPtr(digitalHumanTemplateSlotInfo), digitalHumanTemplateSlotInfo);
    }

    /**
     * Creates a new native vector and takes ownership by passing true to the other constructor.
     */
    public VectorOfDigitalHumanTemplateSlotInfo() {
        this(GetResourcesFromDigitalHumanTemplateResultModuleJNI.new_VectorOfDigitalHumanTemplateSlotInfo(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280380).a) {
        }
    }

    /**
     * The element is wrapped with false, the flag this class uses when it does not own native
     * memory.
     */
    private DigitalHumanTemplateSlotInfo doGet(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyOneArg = PatchProxy.a(i, this, changeQuickRedirect, false, 280364);
            if (proxyOneArg.a) {
                return (DigitalHumanTemplateSlotInfo) proxyOneArg.b;
            }
        }
        // A fresh wrapper is made per call, so repeated gets of one index yield different Java
        // objects.
        return new DigitalHumanTemplateSlotInfo(GetResourcesFromDigitalHumanTemplateResultModuleJNI.VectorOfDigitalHumanTemplateSlotInfo_doGet(this.nativePtr, this, i), false);
    }

    private int getSize() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyZeroArg = PatchProxy.a(this, changeQuickRedirect, false, 280370);
            if (proxyZeroArg.a) {
                return proxyZeroArg.g;
            }
        }
        // Native element count; size() returns it unchanged unless patched.
        return GetResourcesFromDigitalHumanTemplateResultModuleJNI.VectorOfDigitalHumanTemplateSlotInfo_doSize(this.nativePtr, this);
    }

    private DigitalHumanTemplateSlotInfo doRemove(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyOneArg = PatchProxy.a(i, this, changeQuickRedirect, false, 280371);
            if (proxyOneArg.a) {
                return (DigitalHumanTemplateSlotInfo) proxyOneArg.b;
            }
        }
        // The removed element is wrapped with true, in contrast to doGet.
        return new DigitalHumanTemplateSlotInfo(GetResourcesFromDigitalHumanTemplateResultModuleJNI.VectorOfDigitalHumanTemplateSlotInfo_doRemove(this.nativePtr, this, i), true);
    }

    private DigitalHumanTemplateSlotInfo doSet(int i, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyMoreArgs = PatchProxy.a(i, digitalHumanTemplateSlotInfo, this, changeQuickRedirect, false, 280381);
            if (proxyMoreArgs.a) {
                return (DigitalHumanTemplateSlotInfo) proxyMoreArgs.b;
            }
        }
        // Wraps the value returned by the native set with true.
        return new DigitalHumanTemplateSlotInfo(GetResourcesFromDigitalHumanTemplateResultModuleJNI.VectorOfDigitalHumanTemplateSlotInfo_doSet(this.nativePtr, this, i, DigitalHumanTemplateSlotInfo.getCPtr(digitalHumanTemplateSlotInfo), digitalHumanTemplateSlotInfo), true);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo) {
        insertAt(i, digitalHumanTemplateSlotInfo);
    }

    public boolean addItem(DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyOneArg = PatchProxy.a(digitalHumanTemplateSlotInfo, this, changeQuickRedirect, false, 280362);
            if (proxyOneArg.a) {
                return proxyOneArg.e;
            }
        }
        // modCount is raised first so iterators from AbstractList detect the change; the native
        // append then precedes storing the Java reference.
        this.modCount++;
        doAdd(digitalHumanTemplateSlotInfo);
        this.javaList.add(digitalHumanTemplateSlotInfo);
        // Reports true for every unpatched call, as Collection.add requires when the list changed.
        return true;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo) {
        return addItem(digitalHumanTemplateSlotInfo);
    }

    @Override // java.util.AbstractList, java.util.List
    public DigitalHumanTemplateSlotInfo get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractList, java.util.List
    public boolean isEmpty() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyZeroArg = PatchProxy.a(this, changeQuickRedirect, false, 280366);
            if (proxyZeroArg.a) {
                return proxyZeroArg.e;
            }
        }
        // Checks emptiness in native code directly instead of comparing size() with 0.
        return GetResourcesFromDigitalHumanTemplateResultModuleJNI.VectorOfDigitalHumanTemplateSlotInfo_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.AbstractList, java.util.List
    public DigitalHumanTemplateSlotInfo remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public DigitalHumanTemplateSlotInfo set(int i, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo) {
        return setAt(i, digitalHumanTemplateSlotInfo);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyZeroArg = PatchProxy.a(this, changeQuickRedirect, false, 280377);
            if (proxyZeroArg.a) {
                return proxyZeroArg.g;
            }
        }
        return getSize();
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280365).a) {
            return;
        }
        // Only the native vector is emptied; modCount and javaList stay the same.
        GetResourcesFromDigitalHumanTemplateResultModuleJNI.VectorOfDigitalHumanTemplateSlotInfo_clear(this.nativePtr, this);
    }

    public DigitalHumanTemplateSlotInfo removeAt(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyOneArg = PatchProxy.a(i, this, changeQuickRedirect, false, 280376);
            if (proxyOneArg.a) {
                return (DigitalHumanTemplateSlotInfo) proxyOneArg.b;
            }
        }
        // Removal is structural, so modCount rises before the native call.
        this.modCount++;
        return doRemove(i);
    }

    public DigitalHumanTemplateSlotInfo getAt(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyOneArg = PatchProxy.a(i, this, changeQuickRedirect, false, 280363);
            if (proxyOneArg.a) {
                return (DigitalHumanTemplateSlotInfo) proxyOneArg.b;
            }
        }
        return doGet(i);
    }

    /**
     * A null list yields 0. For an owning list whose wrapper has already run, the result is also
     * 0, because the wrapper's pointer was zeroed while nativePtr keeps its old value.
     */
    public static long getCPtr(VectorOfDigitalHumanTemplateSlotInfo vectorOfDigitalHumanTemplateSlotInfo) {
        if (vectorOfDigitalHumanTemplateSlotInfo == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = vectorOfDigitalHumanTemplateSlotInfo.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : vectorOfDigitalHumanTemplateSlotInfo.nativePtr;
    }

    public static void releaseNative(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 280361).a) {
            return;
        }
        // Releases the native vector at address j.
        GetResourcesFromDigitalHumanTemplateResultModuleJNI.delete_VectorOfDigitalHumanTemplateSlotInfo(j);
    }

    public void insertAt(int i, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo) {
        if (changeQuickRedirect != null && PatchProxy.a(i, digitalHumanTemplateSlotInfo, this, changeQuickRedirect, false, 280368).a) {
            return;
        }
        // The Java reference is stored before the native insert here, the reverse of addItem's
        // order.
        this.modCount++;
        this.javaList.add(digitalHumanTemplateSlotInfo);
        doAddAt(i, digitalHumanTemplateSlotInfo);
    }

    /**
     * An owning list (z true) builds a wrapper for j and registers it with registerCleaner
     * alongside this list. A non-owning list gets no wrapper, so getCPtr returns j and no code in
     * this class releases it.
     */
    public VectorOfDigitalHumanTemplateSlotInfo(long j, boolean z) {
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 280367).a) {
            return;
        }
        this.javaList = new ArrayList();
        this.nativePtr = j;
        this.ownsNative = z;
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            GetResourcesFromDigitalHumanTemplateResultModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public DigitalHumanTemplateSlotInfo setAt(int i, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyMoreArgs = PatchProxy.a(i, digitalHumanTemplateSlotInfo, this, changeQuickRedirect, false, 280358);
            if (proxyMoreArgs.a) {
                return (DigitalHumanTemplateSlotInfo) proxyMoreArgs.b;
            }
        }
        // modCount is left alone, since a set does not change the list's size.
        this.javaList.add(digitalHumanTemplateSlotInfo);
        return doSet(i, digitalHumanTemplateSlotInfo);
    }

    /**
     * Keeps the pointer and ownership state apart from the list, so cleanup does not need the list
     * object itself.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280355).a) {
                return;
            }
            long j = this.nativePtr;
            if (j != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfDigitalHumanTemplateSlotInfo.releaseNative(j);
                }
                this.nativePtr = 0L;
            }
        }

        /**
         * Stores the ownership flag and pointer that run() later checks.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect != null && PatchProxy.a(j, z, this, patchRedirect, false, 280354).a) {
                return;
            }
            this.owned = z;
            this.nativePtr = j;
        }
    }
}
