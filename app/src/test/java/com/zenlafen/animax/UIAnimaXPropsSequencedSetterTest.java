package com.zenlafen.animax;

import android.app.Application;
import static org.junit.Assert.assertEquals;

import com.zenlafen.animax.ui.AnimaXView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UIAnimaXPropsSequencedSetterTest {
  private String src;

  @Test
  public void applyPropsPrefersSrcFormatAndAppliesEachBatchOnce() {
    AnimaXView view = new AnimaXView(RuntimeEnvironment.getApplication()) {
      @Override
      public void setSrc(String value) {
        src = value;
      }
    };
    UIAnimaXPropsSequencedSetter setter = new UIAnimaXPropsSequencedSetter(view, new AnimaXElement());
    setter.setProp("src", "plain.json");
    setter.setProp("src-format", "formatted.json");
    setter.applyProps();
    assertEquals("formatted.json", src);

    src = null;
    setter.applyProps();
    assertEquals(null, src);
  }
}
