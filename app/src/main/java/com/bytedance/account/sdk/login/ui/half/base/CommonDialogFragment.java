package com.bytedance.account.sdk.login.ui.half.base;

import androidx.fragment.app.Fragment;

/**
 * The half-screen host's page when the host's page factory gives none: an empty page.
 */
public class CommonDialogFragment extends Fragment {
}
