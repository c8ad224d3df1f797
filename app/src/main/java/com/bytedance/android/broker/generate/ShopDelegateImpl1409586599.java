/*
 * Registers FeedbackOtherInfoService as the implementation of IFeedbackOtherInfo and serves it
 * from one provider when getByName receives that registered name constant.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.mimenix.feedback.FeedbackOtherInfoService;
import com.mimenix.feedback.IFeedbackOtherInfo;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl1409586599 extends ShopDelegate {
  private final Provider feedbackOtherInfoServiceProvider = DoubleCheck.of(new Provider() {

    public FeedbackOtherInfoService create() {
      return new FeedbackOtherInfoService();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl1409586599() {
    this.getNames().add("com.mimenix.feedback.FeedbackOtherInfoService");
    this.register(IFeedbackOtherInfo.class,
        new Pair<String, String>("com.mimenix.feedback.FeedbackOtherInfoService", null));
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T> T getByName(final String name) {
    // Matches by reference against the registered name constants.
    if (name == "com.mimenix.feedback.FeedbackOtherInfoService") {
      return (T) this.feedbackOtherInfoServiceProvider.get();
    }
    // Null, any other name and an equal string built at runtime rather than interned all return
    // null.
    return null;
  }

  @Override
  public final <T> T createByName(final String name, Object... args) {
    // Extra arguments are not supported, so any non-empty args array yields null;
    // createByName(name) with no arguments behaves exactly like getByName(name).
    if (args != null && args.length != 0) {
      return null;
    }
    return getByName(name);
  }
}
