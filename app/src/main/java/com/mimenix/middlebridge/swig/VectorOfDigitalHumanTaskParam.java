/*
 * Presents a native vector of DigitalHumanTaskParam objects as a java.util.List. Each List
 * override forwards to a public helper (addItem, insertAt, getAt, setAt, removeAt), which calls a
 * private do* method that passes nativePtr to UpdateDigitalHumanTasksModuleJNI. Size, emptiness
 * and elements are read from the native side on every call, never cached. When the list owns its
 * vector, a CustomCleanupWrapper registered at construction frees it once. Most methods first
 * offer the call to PatchProxy while changeQuickRedirect is set, and return the proxied result if
 * it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfDigitalHumanTaskParam extends AbstractList<DigitalHumanTaskParam> implements RandomAccess {
    /**
     * Shared by all instances; while it is null every patch check is skipped and the native path
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keeps a Java reference to each element passed to addItem, insertAt or setAt, so those
     * objects stay reachable as long as this list does; removeAt and clear do not touch it.
     */
    private transient ArrayList javaList;
    /**
     * Created only when the list owns its native vector; getCPtr reads its pointer in preference
     * to nativePtr.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean ownsNative;
    /**
     * Address of the native vector handed to every JNI call made by this instance.
     */
    private transient long nativePtr;

    /**
     * Passes both the element's native pointer and the element object itself to the native append.
     */
    private void doAdd(DigitalHumanTaskParam digitalHumanTaskParam) {
        if (changeQuickRedirect != null && PatchProxy.a(digitalHumanTaskParam, this, changeQuickRedirect, false, 280339).a) {
            return;
        }
        UpdateDigitalHumanTasksModuleJNI.VectorOfDigitalHumanTaskParam_doAdd__SWIG_0(this.nativePtr, this, DigitalHumanTaskParam.getCPtr(digitalHumanTaskParam), digitalHumanTaskParam);
    }

    /**
     * Native half of insertAt; the index goes to the JNI call unchanged.
     */
    private void doAddAt(int i, DigitalHumanTaskParam digitalHumanTaskParam) {
        if (changeQuickRedirect != null && PatchProxy.a(i, digitalHumanTaskParam, this, changeQuickRedirect, false, 280337).a) {
            return;
        }
        UpdateDigitalHumanTasksModuleJNI.VectorOfDigitalHumanTaskParam_doAdd__SWIG_1(this.nativePtr, this, i, DigitalHumanTaskParam.getCPtr(digitalHumanTaskParam), digitalHumanTaskParam);
    }

    /**
     * Allocates a new native vector and passes true, so the two-argument constructor registers a
     * cleanup wrapper for it.
     */
    public VectorOfDigitalHumanTaskParam() {
        this(UpdateDigitalHumanTasksModuleJNI.new_VectorOfDigitalHumanTaskParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280353).a) {
        }
    }

    /**
     * Wraps the native element with false as the second argument, the same flag this class uses
     * for non-ownership.
     */
    private DigitalHumanTaskParam doGet(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyOneArg = PatchProxy.a(i, this, changeQuickRedirect, false, 280329);
            if (proxyOneArg.a) {
                return (DigitalHumanTaskParam) proxyOneArg.b;
            }
        }
        // A new wrapper object is built on each call, so two gets of one index return distinct
        // Java objects.
        return new DigitalHumanTaskParam(UpdateDigitalHumanTasksModuleJNI.VectorOfDigitalHumanTaskParam_doGet(this.nativePtr, this, i), false);
    }

    /**
     * Queried from native code each time; size() depends on it.
     */
    private int getSize() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyZeroArg = PatchProxy.a(this, changeQuickRedirect, false, 280341);
            if (proxyZeroArg.a) {
                return proxyZeroArg.g;
            }
        }
        return UpdateDigitalHumanTasksModuleJNI.VectorOfDigitalHumanTaskParam_doSize(this.nativePtr, this);
    }

    private DigitalHumanTaskParam doRemove(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyOneArg = PatchProxy.a(i, this, changeQuickRedirect, false, 280347);
            if (proxyOneArg.a) {
                return (DigitalHumanTaskParam) proxyOneArg.b;
            }
        }
        // Wraps the removed element with true, unlike the false used by doGet.
        return new DigitalHumanTaskParam(UpdateDigitalHumanTasksModuleJNI.VectorOfDigitalHumanTaskParam_doRemove(this.nativePtr, this, i), true);
    }

    private DigitalHumanTaskParam doSet(int i, DigitalHumanTaskParam digitalHumanTaskParam) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyMoreArgs = PatchProxy.a(i, digitalHumanTaskParam, this, changeQuickRedirect, false, 280342);
            if (proxyMoreArgs.a) {
                return (DigitalHumanTaskParam) proxyMoreArgs.b;
            }
        }
        // Whatever the native set returns is wrapped with true.
        return new DigitalHumanTaskParam(UpdateDigitalHumanTasksModuleJNI.VectorOfDigitalHumanTaskParam_doSet(this.nativePtr, this, i, DigitalHumanTaskParam.getCPtr(digitalHumanTaskParam), digitalHumanTaskParam), true);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, DigitalHumanTaskParam digitalHumanTaskParam) {
        insertAt(i, digitalHumanTaskParam);
    }

    public boolean addItem(DigitalHumanTaskParam digitalHumanTaskParam) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyOneArg = PatchProxy.a(digitalHumanTaskParam, this, changeQuickRedirect, false, 280330);
            if (proxyOneArg.a) {
                return proxyOneArg.e;
            }
        }
        // Bumping modCount marks a structural change, so AbstractList iterators opened earlier
        // fail fast. The native append runs before the Java reference is stored.
        this.modCount++;
        doAdd(digitalHumanTaskParam);
        this.javaList.add(digitalHumanTaskParam);
        return true;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(DigitalHumanTaskParam digitalHumanTaskParam) {
        return addItem(digitalHumanTaskParam);
    }

    @Override // java.util.AbstractList, java.util.List
    public DigitalHumanTaskParam get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractList, java.util.List
    public boolean isEmpty() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyZeroArg = PatchProxy.a(this, changeQuickRedirect, false, 280335);
            if (proxyZeroArg.a) {
                return proxyZeroArg.e;
            }
        }
        // Reads emptiness directly from native code rather than through size().
        return UpdateDigitalHumanTasksModuleJNI.VectorOfDigitalHumanTaskParam_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.AbstractList, java.util.List
    public DigitalHumanTaskParam remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public DigitalHumanTaskParam set(int i, DigitalHumanTaskParam digitalHumanTaskParam) {
        return setAt(i, digitalHumanTaskParam);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyZeroArg = PatchProxy.a(this, changeQuickRedirect, false, 280349);
            if (proxyZeroArg.a) {
                return proxyZeroArg.g;
            }
        }
        return getSize();
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280334).a) {
            return;
        }
        // Empties only the native vector; modCount and javaList are left unchanged.
        UpdateDigitalHumanTasksModuleJNI.VectorOfDigitalHumanTaskParam_clear(this.nativePtr, this);
    }

    public DigitalHumanTaskParam removeAt(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyOneArg = PatchProxy.a(i, this, changeQuickRedirect, false, 280345);
            if (proxyOneArg.a) {
                return (DigitalHumanTaskParam) proxyOneArg.b;
            }
        }
        // Counted as a structural change before the native removal.
        this.modCount++;
        return doRemove(i);
    }

    /**
     * Returns 0 for a null list. If an owning list has already been cleaned up, its wrapper
     * pointer is 0, so 0 is returned even though nativePtr still holds the old address.
     */
    public static long getCPtr(VectorOfDigitalHumanTaskParam vectorOfDigitalHumanTaskParam) {
        if (vectorOfDigitalHumanTaskParam == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = vectorOfDigitalHumanTaskParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : vectorOfDigitalHumanTaskParam.nativePtr;
    }

    public DigitalHumanTaskParam setAt(int i, DigitalHumanTaskParam digitalHumanTaskParam) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyMoreArgs = PatchProxy.a(i, digitalHumanTaskParam, this, changeQuickRedirect, false, 280333);
            if (proxyMoreArgs.a) {
                return (DigitalHumanTaskParam) proxyMoreArgs.b;
            }
        }
        // Does not touch modCount, because replacing an element is not a structural change under
        // AbstractList's rules.
        this.javaList.add(digitalHumanTaskParam);
        return doSet(i, digitalHumanTaskParam);
    }

    public DigitalHumanTaskParam getAt(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyOneArg = PatchProxy.a(i, this, changeQuickRedirect, false, 280343);
            if (proxyOneArg.a) {
                return (DigitalHumanTaskParam) proxyOneArg.b;
            }
        }
        return doGet(i);
    }

    /**
     * CustomCleanupWrapper.run calls this at most once per wrapper, since it clears owned before
     * the call.
     */
    public static void releaseNative(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 280332).a) {
            return;
        }
        UpdateDigitalHumanTasksModuleJNI.delete_VectorOfDigitalHumanTaskParam(j);
    }

    public void insertAt(int i, DigitalHumanTaskParam digitalHumanTaskParam) {
        if (changeQuickRedirect != null && PatchProxy.a(i, digitalHumanTaskParam, this, changeQuickRedirect, false, 280352).a) {
            return;
        }
        this.modCount++;
        // Unlike addItem, the Java reference is stored before the native insert.
        this.javaList.add(digitalHumanTaskParam);
        doAddAt(i, digitalHumanTaskParam);
    }

    /**
     * With z true, a wrapper holding j is handed to createCleaner together with this list. With z
     * false, no wrapper exists, getCPtr returns j, and nothing in this class frees it.
     */
    public VectorOfDigitalHumanTaskParam(long j, boolean z) {
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 280338).a) {
            return;
        }
        this.javaList = new ArrayList();
        this.nativePtr = j;
        this.ownsNative = z;
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            UpdateDigitalHumanTasksModuleJNI.createCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Holds the pointer and ownership flag apart from the list, so releasing the vector needs no
     * reference to the list object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280327).a) {
                return;
            }
            long j = this.nativePtr;
            if (j != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfDigitalHumanTaskParam.releaseNative(j);
                }
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect != null && PatchProxy.a(j, z, this, patchRedirect, false, 280326).a) {
                return;
            }
            this.owned = z;
            this.nativePtr = j;
        }
    }
}
