package com.android.ttcjpaysdk.base.router;

import android.content.Context;
import android.os.Bundle;

import com.android.ttcjpaysdk.base.utils.CJPayActivityUtils;

public final class CJPayBundle {
    private Bundle bundle = new Bundle();

    Bundle getBundle() {
        return bundle;
    }

    /**
     * Zero on both means navigate does not override the transition.
     */
    public int enterAnim = 0;
    public int exitAnim = 0;

    /**
     * 1 picks the push animations and 3 the modal ones. Any other value leaves enterAnim and
     * exitAnim unchanged. Element 0 is enter, element 1 is exit.
     */
    public CJPayBundle setAnimType(int animType) {
        if (1 == animType) {
            int[] animArray = CJPayActivityUtils.getPushAnimations();
            enterAnim = animArray[0];
            exitAnim = animArray[1];
        } else if (3 == animType) {
            int[] animArray = CJPayActivityUtils.getModalAnimations();
            enterAnim = animArray[0];
            exitAnim = animArray[1];
        }
        return this;
    }

    public CJPayBundle() {

    }

    public Object open(Context context) {
        //intent -1表示正常跳转
        return CJPayRouterAPI.getInstance().navigate(context, this, -1);
    }

    public CJPayBundle putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public CJPayBundle putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public CJPayBundle putLong(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }
}
