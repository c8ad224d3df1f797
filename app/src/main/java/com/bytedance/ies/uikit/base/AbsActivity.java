package com.bytedance.ies.uikit.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity that remembers whether it has been destroyed (isDestroyed2), which AbsDialog reads
 * before it shows or dismisses.
 */
public class AbsActivity extends AppCompatActivity {
    private boolean mDestroyed;

    @Override
    protected void onDestroy() {
        mDestroyed = true;
        super.onDestroy();
    }

    public boolean isDestroyed2() {
        return mDestroyed;
    }
}
