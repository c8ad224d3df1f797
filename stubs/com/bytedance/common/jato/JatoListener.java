// Stand-in for the Jato SDK's JatoListener (com.bytedance.common.jato), which no registry serves:
// the monitor that JatoXLConfig hands debug and error reports to.
package com.bytedance.common.jato;

public interface JatoListener {
    void onDebugInfo(String info);

    void onErrorInfo(String info, Throwable throwable);
}
