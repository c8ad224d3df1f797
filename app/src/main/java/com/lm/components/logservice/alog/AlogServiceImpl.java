/*
 * Adapts ALogService to ALog: the two-argument methods a through e forward to verbose, debug,
 * info, warn and error, and the three-argument a and b forward a throwable to warn and error.
 * Before each forward, a set patchRedirect may claim the call through PatchProxy, and then the
 * ALog call is skipped.
 */
package com.lm.components.logservice.alog;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.ss.alog.middleware.ALogService;
import com.ss.android.agilelogger.ALog;

public class AlogServiceImpl extends ALogService {
  public static ChangeQuickRedirect patchRedirect;

  protected static volatile boolean logEnabled = true;

  public AlogServiceImpl() {
    // If the patch claims construction the constructor returns early, but since nothing follows,
    // both paths leave the object the same.
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 137920).a) {
      return;
    }
  }

  /**
   * Each override passes its arguments and this to PatchProxy with its own id, so a patch can
   * replace a single level without touching the others.
   */
  @Override public void a(String tag, String msg) {
    if (patchRedirect != null && PatchProxy.a(tag, msg, this, patchRedirect, false, 137903).a) {
      return;
    }
    ALog.v(tag, msg);
  }

  @Override public void b(String tag, String msg) {
    if (patchRedirect != null && PatchProxy.a(tag, msg, this, patchRedirect, false, 137921).a) {
      return;
    }
    ALog.d(tag, msg);
  }

  @Override public void c(String tag, String msg) {
    if (patchRedirect != null && PatchProxy.a(tag, msg, this, patchRedirect, false, 137910).a) {
      return;
    }
    ALog.i(tag, msg);
  }

  @Override public void d(String tag, String msg) {
    if (patchRedirect != null && PatchProxy.a(tag, msg, this, patchRedirect, false, 137907).a) {
      return;
    }
    ALog.w(tag, msg);
  }

  @Override public void e(String tag, String msg) {
    if (patchRedirect != null && PatchProxy.a(tag, msg, this, patchRedirect, false, 137912).a) {
      return;
    }
    ALog.e(tag, msg);
  }

  @Override public void a(String s, String s1, Throwable throwable) {
    if (patchRedirect != null && PatchProxy.a(s, s1, throwable, this, patchRedirect, false, 137911).a) {
      return;
    }
    ALog.w(s, s1, throwable);
  }

  @Override public void b(String s, String s1, Throwable throwable) {
    if (patchRedirect != null && PatchProxy.a(s, s1, throwable, this, patchRedirect, false, 137923).a) {
      return;
    }
    ALog.e(s, s1, throwable);
  }
}
