// Stand-in for the Lark (Feishu) single sign-on SDK's result (com.ss.android.larksso).
package com.ss.android.larksso;

public class CallBackData {
    public String code;

    public CallBackData(String code) {
        this.code = code;
    }
}
