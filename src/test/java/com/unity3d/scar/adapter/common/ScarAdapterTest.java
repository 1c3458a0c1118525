/*
 * Robolectric tests of ScarAdapter. JUnit builds a new instance for each test, so every test
 * starts with a fresh adapter and an empty errors list. The tests cover delayed showing, the error
 * for an unknown placement, init and signals answers, and the event and domain of each error built
 * by b_2.
 */
package com.unity3d.scar.adapter.common;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScarAdapterTest {
  private final List<m_2> errors = new ArrayList<>();
  /**
   * errors::add works as the error handler, so reported errors collect in the order they are
   * reported.
   */
  private final ScarAdapter adapter = new ScarAdapter(errors::add);
  private final Context app = RuntimeEnvironment.getApplication();
  private final Activity activity = new Activity();

  @Test
  public void showRunsLoadedAdOnMainThread() {
    adapter.d(app, new c6.c_2("p1", "q1"), null);
    c6.a_2 ad = (c6.a_2) adapter.b.get("p1");
    adapter.f(activity, "r1", "p1");
    assertNull(ad.shownIn);
    // The show is expected to wait on the main looper, and idling the looper runs the queued task.
    shadowOf(getMainLooper()).idle();
    assertSame(activity, ad.shownIn);
    assertTrue(errors.isEmpty());
  }

  @Test
  public void unknownPlacementReachesHandlerAsNoAdError() {
    adapter.f(activity, "r1", "none");
    m_2 e = errors.get(0);
    assertEquals("GMA", e.getDomain());
    assertEquals(c_2.NO_AD_ERROR, e.getEvent());
    // The values come as the placement id, then the id given to f, then the message.
    assertArrayEquals(new Object[] {"none", "r1", e.getMessage()}, e.getValues());
  }

  @Test
  public void initAndSignalsReachDelegate() {
    List<String> calls = new ArrayList<>();
    adapter.a(app, true, calls::add);
    adapter.b(app, "rewarded", new c6.d_2(), calls::add);
    // The init answer comes first, and the signals answer echoes the ad type.
    assertEquals(Arrays.asList("init", "rewarded"), calls);
  }

  @Test
  public void factoriesMapEachCaseToItsEvent() {
    c6.c_2 p = new c6.c_2("p1", "q1");
    m_2[] made = {b_2.g(p), b_2.f("p1", "r1", "m"), b_2.e("m"), b_2.d(p, "m"), b_2.c(p, "m"),
        b_2.b("m"), b_2.a(p)};
    c_2[] events = {c_2.QUERY_NOT_FOUND_ERROR, c_2.NO_AD_ERROR, c_2.INTERNAL_SIGNALS_ERROR,
        c_2.INTERNAL_SHOW_ERROR, c_2.INTERNAL_LOAD_ERROR, c_2.SCAR_UNSUPPORTED,
        c_2.AD_NOT_LOADED_ERROR};
    // made and events pair by index.
    for (int i = 0; i < made.length; i++) {
      assertEquals(events[i], made[i].getEvent());
      assertEquals("GMA", made[i].getDomain());
    }
    // Here the values hold the placement's id, its query id and then the message.
    assertArrayEquals(new Object[] {"p1", "q1", "m"}, b_2.c(p, "m").getValues());
  }
}
