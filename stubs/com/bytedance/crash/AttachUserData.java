// Stand-in for the crash-reporting SDK's AttachUserData (com.bytedance.crash), which no registry
// serves: gives extra key/values to attach to a crash report of a type.
package com.bytedance.crash;

import java.util.Map;

public interface AttachUserData {
    Map<? extends String, ? extends String> getUserData(CrashType crashType);
}
