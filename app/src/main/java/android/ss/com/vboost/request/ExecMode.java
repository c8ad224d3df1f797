/*
 * Two request execution modes, declared with integer codes 0 and 1.
 */
package android.ss.com.vboost.request;

enum ExecMode {
    DIRECT(0),
    ASYNC(1);

    ExecMode(int value) {
    }
}
