package com.bytedance.account.sdk.login.config;

import androidx.fragment.app.Fragment;

/**
 * The host's own pages for the login flow; null for a type keeps the built-in page.
 */
public interface XAccountPageFactory {
    Fragment createPage(int type);
}
