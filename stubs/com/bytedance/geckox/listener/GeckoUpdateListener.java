// Stand-in for the Gecko SDK's GeckoUpdateListener (com.bytedance.geckox.listener), which no
// registry serves: told of each step of a package update. Every method does nothing by default.
package com.bytedance.geckox.listener;

import android.util.Pair;

import com.bytedance.geckox.model.UpdatePackage;

import java.util.List;
import java.util.Map;

public abstract class GeckoUpdateListener {
    /** Check with the server failed. */
    public void a(Map<String, List<Pair<String, Long>>> requestMap, Throwable error) {
    }

    /** The server answered the check. */
    public void a(Map<String, List<Pair<String, Long>>> requestMap, Map<String, List<UpdatePackage>> responseMap) {
    }

    /** Download finished. */
    public void a(UpdatePackage updatePackage) {
    }

    /** Download failed. */
    public void a(UpdatePackage updatePackage, Throwable error) {
    }

    /** Update finished at this version. */
    public void a(UpdatePackage updatePackage, long version) {
    }

    /** Activation succeeded. */
    public void b(UpdatePackage updatePackage) {
    }

    /** Activation failed. */
    public void b(UpdatePackage updatePackage, Throwable error) {
    }

    /** Update failed. */
    public void c(UpdatePackage updatePackage, Throwable error) {
    }

    public void onUpdateSuccess(UpdatePackage updatePackage, long version) {
    }
}
