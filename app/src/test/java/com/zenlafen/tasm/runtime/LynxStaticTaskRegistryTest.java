package com.zenlafen.tasm.runtime;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LynxStaticTaskRegistryTest {
  /** A native task as the registry finds it: a static getTask() whose result has invoke(long). */
  public static class RecordingTask {
    static long seenPtr;
    private static final RecordingTask TASK = new RecordingTask();

    public static RecordingTask getTask() {
      return TASK;
    }

    public void invoke(long nativePtr) {
      seenPtr = nativePtr;
    }
  }

  @Test
  public void executeTaskForIdRunsTheTaskOfTheNamedClass() {
    assertTrue(LynxStaticTaskRegistry.executeTaskForId(RecordingTask.class.getName(), 42L));
    assertEquals(42L, RecordingTask.seenPtr);
  }

  @Test
  public void executeTaskForIdRefusesZeroPointerAndUnknownClass() {
    RecordingTask.seenPtr = 0L;
    assertFalse(LynxStaticTaskRegistry.executeTaskForId(RecordingTask.class.getName(), 0L));
    assertFalse(LynxStaticTaskRegistry.executeTaskForId("no.such.Task", 7L));
    assertEquals(0L, RecordingTask.seenPtr);
  }
}
