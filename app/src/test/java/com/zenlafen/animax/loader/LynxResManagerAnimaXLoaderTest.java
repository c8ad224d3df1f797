package com.zenlafen.animax.loader;

import android.app.Application;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.zenlafen.animax.ability.LynxAbility;
import com.zenlafen.tasm.core.ResManager;
import com.zenlafen.tasm.provider.LynxResResponse;
import java.io.ByteArrayInputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LynxResManagerAnimaXLoaderTest {
  private Object result;

  private void load() {
    new LynxResManagerAnimaXLoader(new LynxAbility(), null)
        .load(new AnimaXLoaderRequest("https://example.com/a.json", null), response -> result = response.getResult());
  }

  @After
  public void tearDown() {
    ResManager.inst().setProvider(null);
  }

  @Test
  public void loadHandsOnTheBytesOfASuccessfulResponse() {
    ResManager.inst().setProvider((request, callback) -> {
      LynxResResponse response = new LynxResResponse();
      response.setInputStream(new ByteArrayInputStream(new byte[] {1, 2, 3}));
      callback.onSuccess(response);
    });
    load();
    assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) result);
  }

  @Test
  public void loadTurnsASuccessWithoutBytesIntoAFailure() {
    ResManager.inst().setProvider((request, callback) -> callback.onSuccess(new LynxResResponse()));
    load();
    assertTrue(result instanceof Throwable);
  }
}
