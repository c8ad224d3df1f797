/*
 * Loads one patch's Java and native-library parts, each only when its Options switch is on and the
 * part is present and valid, and it can unload both again. The Java part goes first, so an
 * exception from JavaLoader stops the load before the native part is tried. revertJavaRedirect
 * exposes the Java loader's redirect reset on its own.
 */
package com.bytedance.hotfix.runtime.load;

import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.bytedance.hotfix.runtime.Options;
import com.bytedance.hotfix.runtime.PatchConfiguration;
import com.bytedance.hotfix.runtime.exception.PatchLoadException;
import com.bytedance.hotfix.runtime.parse.AbiHelper;
import com.bytedance.hotfix.runtime.patch.JavaPatch;
import com.bytedance.hotfix.runtime.patch.Patch;
import com.bytedance.hotfix.runtime.patch.SoPatch;

public class PatchLoader {
    private Options options;
    private Patch patch;
    private PatchConfiguration configuration;
    private AbiHelper abiHelper;

    private JavaLoader javaLoader;
    private SoLoader soLoader;

    public PatchLoader(Patch patch, Options options, PatchConfiguration configuration, AbiHelper abiHelper) {
        this.patch = patch;
        this.options = options;
        this.configuration = configuration;
        this.abiHelper = abiHelper;
        this.javaLoader = new JavaLoader(configuration);
        this.soLoader = new SoLoader(this.configuration);
    }

    public void load() throws PatchLoadException {
        JavaPatch javaPatch = patch.javaPatch;
        if (options.enableJavaFix && javaPatch != null && javaPatch.isValid()) {
            javaLoader.loadPatch(javaPatch);
        }

        SoPatch soPatch = patch.soPatch;
        if (options.enableSoFix) {
            if (soPatch != null && soPatch.isValid()) {
                soLoader.loadPatch(soPatch);
            }
        }
    }

    public void unloadAll() {
        // Java redirects are cleared before the native patch is unloaded.
        javaLoader.revertPatchedClasses();
        soLoader.unloadPatch();
    }

    public boolean revertJavaRedirect(ChangeQuickRedirect changeQuickRedirect) {
        // Returns false without a Java loader. Otherwise it returns JavaLoader.revertRedirect's
        // result, which is false only when no Java patch is loaded.
        if (javaLoader == null) {
            return false;
        }
        return javaLoader.revertRedirect(changeQuickRedirect);
    }
}
