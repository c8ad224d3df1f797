package com.bytedance.hotfix;

import android.app.Application;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.hotfix.base.ChangeQuickRedirect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PatchProxyTest {
    /** Handles only instance method 7 and returns the sum of its two int arguments. */
    private static class AddRedirect implements ChangeQuickRedirect {
        Object[] seen;

        @Override
        public boolean isSupport(String methodKey, Object[] args) {
            return "::false:7".equals(methodKey);
        }

        @Override
        public Object accessDispatch(String methodKey, Object[] args) {
            seen = args;
            return (Integer) args[0] + (Integer) args[1];
        }
    }

    @Test
    public void patchedCallReturnsThePatchValueWithReceiverAppended() {
        AddRedirect redirect = new AddRedirect();
        Object receiver = new Object();
        PatchProxyResult result = PatchProxy.a(2, 3, receiver, redirect, false, 7);
        assertTrue(result.a);
        assertTrue(result.isSupported);
        assertEquals(5, result.g);
        assertArrayEquals(new Object[]{2, 3, receiver}, redirect.seen);
    }

    @Test
    public void unsupportedKeyOrMissingRedirectFallsBackToTheOriginalBody() {
        assertFalse(PatchProxy.a(2, 3, new Object(), new AddRedirect(), true, 7).a);
        assertFalse(PatchProxy.proxy(new Object[]{2, 3}, new Object(), null, false, 7).isSupported);
    }
}
