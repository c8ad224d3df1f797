/*
 * Forwards calls from one hundred static methods, numbered 5400 through 5499, to
 * HubbleProxyStubManager.realInvokeL. Each method passes its own fixed number first, then its
 * arguments in declared order, and returns the result unchanged. The class has no fields, so no
 * state is shared between stubs and they can be called in any order. The number sets the parameter
 * count: (number − 5400) / 10 in integer division, so the ten stubs 5400–5409 take none and
 * 5490–5499 take nine. Any Throwable from realInvokeL passes straight out, because nothing here
 * catches it.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Declares only static methods and no constructor, so Java supplies a public no-argument one; an
 * instance carries nothing, and every stub works without one. The numbers run without gaps from
 * 5400 to 5499, and each is used exactly once in this class. Adding or renumbering a stub
 * therefore means first checking that the new number is not already taken here.
 */
public class HubbleProxyStub32 {
  /**
   * First of the ten zero-argument stubs, 5400–5409. The call carries only the number, so 5400 is
   * the only thing that sets this call apart from its neighbours when it reaches realInvokeL.
   */
  public static Object stub5400() throws Throwable {
    // The literal must match the method's own suffix. A stub copied without editing it would also
    // arrive as 5400, and realInvokeL would get the same number from two different methods.
    return HubbleProxyStubManager.realInvokeL(5400);
  }

  /**
   * Same shape as stub5400, with one more in the number. Within this band only that number varies,
   * since there are no arguments to pass.
   */
  public static Object stub5401() throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5401);
  }

  public static Object stub5402() throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5402);
  }

  public static Object stub5403() throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5403);
  }

  public static Object stub5404() throws Throwable {
    // Worked check for this band: (5404 − 5400) / 10 = 0 in integer division, which matches the
    // empty parameter list.
    return HubbleProxyStubManager.realInvokeL(5404);
  }

  public static Object stub5405() throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5405);
  }

  public static Object stub5406() throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5406);
  }

  public static Object stub5407() throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5407);
  }

  public static Object stub5408() throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5408);
  }

  /**
   * Last zero-argument stub: 5409 − 5400 = 9, and 9 / 10 = 0 in integer division, so it still
   * takes no parameters.
   */
  public static Object stub5409() throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5409);
  }

  /**
   * Start of the one-argument band, since (5410 − 5400) / 10 = 1. This code makes no null check
   * and no copy, so a null o reaches realInvokeL as null.
   */
  public static Object stub5410(Object o) throws Throwable {
    // The number comes before the payload here, as in every stub of this class, so realInvokeL
    // always finds the number in the first position.
    return HubbleProxyStubManager.realInvokeL(5410, o);
  }

  public static Object stub5411(Object o) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5411, o);
  }

  public static Object stub5412(Object o) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5412, o);
  }

  public static Object stub5413(Object o) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5413, o);
  }

  /**
   * Worked check: (5414 − 5400) / 10 = 1, matching the single parameter o.
   */
  public static Object stub5414(Object o) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5414, o);
  }

  public static Object stub5415(Object o) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5415, o);
  }

  public static Object stub5416(Object o) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5416, o);
  }

  public static Object stub5417(Object o) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5417, o);
  }

  public static Object stub5418(Object o) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5418, o);
  }

  /**
   * Closes the one-argument band; the next number, 5420, begins the two-argument band.
   */
  public static Object stub5419(Object o) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5419, o);
  }

  /**
   * Two-argument band, 5420–5429. Both parameters are Object, so swapping o and o2 in the call
   * would still compile but would reverse the order in which realInvokeL receives them.
   */
  public static Object stub5420(Object o, Object o2) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5420, o, o2);
  }

  public static Object stub5421(Object o, Object o2) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5421, o, o2);
  }

  public static Object stub5422(Object o, Object o2) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5422, o, o2);
  }

  public static Object stub5423(Object o, Object o2) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5423, o, o2);
  }

  public static Object stub5424(Object o, Object o2) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5424, o, o2);
  }

  /**
   * Worked check: (5425 − 5400) / 10 = 2, matching the two parameters.
   */
  public static Object stub5425(Object o, Object o2) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5425, o, o2);
  }

  public static Object stub5426(Object o, Object o2) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5426, o, o2);
  }

  public static Object stub5427(Object o, Object o2) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5427, o, o2);
  }

  public static Object stub5428(Object o, Object o2) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5428, o, o2);
  }

  public static Object stub5429(Object o, Object o2) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5429, o, o2);
  }

  /**
   * Three-argument band, 5430–5439. Every parameter is typed Object, so a primitive value passed
   * by a caller is autoboxed before this method runs, and realInvokeL receives the boxed object.
   */
  public static Object stub5430(Object o, Object o2, Object o3) throws Throwable {
    // The result comes back as Object with no cast. A caller that needs a concrete type must cast
    // it, and a mismatch then fails at the caller's cast with ClassCastException, not inside this
    // stub.
    return HubbleProxyStubManager.realInvokeL(5430, o, o2, o3);
  }

  public static Object stub5431(Object o, Object o2, Object o3) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5431, o, o2, o3);
  }

  public static Object stub5432(Object o, Object o2, Object o3) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5432, o, o2, o3);
  }

  public static Object stub5433(Object o, Object o2, Object o3) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5433, o, o2, o3);
  }

  /**
   * Worked check: (5434 − 5400) / 10 = 3, so stub5434 takes o, o2 and o3.
   */
  public static Object stub5434(Object o, Object o2, Object o3) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5434, o, o2, o3);
  }

  public static Object stub5435(Object o, Object o2, Object o3) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5435, o, o2, o3);
  }

  public static Object stub5436(Object o, Object o2, Object o3) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5436, o, o2, o3);
  }

  public static Object stub5437(Object o, Object o2, Object o3) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5437, o, o2, o3);
  }

  public static Object stub5438(Object o, Object o2, Object o3) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5438, o, o2, o3);
  }

  public static Object stub5439(Object o, Object o2, Object o3) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5439, o, o2, o3);
  }

  /**
   * Four-argument band, 5440–5449. For example, (5443 − 5400) / 10 = 4 matches the four parameters
   * of stub5443.
   */
  public static Object stub5440(Object o, Object o2, Object o3, Object o4) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5440, o, o2, o3, o4);
  }

  public static Object stub5441(Object o, Object o2, Object o3, Object o4) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5441, o, o2, o3, o4);
  }

  public static Object stub5442(Object o, Object o2, Object o3, Object o4) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5442, o, o2, o3, o4);
  }

  public static Object stub5443(Object o, Object o2, Object o3, Object o4) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5443, o, o2, o3, o4);
  }

  public static Object stub5444(Object o, Object o2, Object o3, Object o4) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5444, o, o2, o3, o4);
  }

  public static Object stub5445(Object o, Object o2, Object o3, Object o4) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5445, o, o2, o3, o4);
  }

  public static Object stub5446(Object o, Object o2, Object o3, Object o4) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5446, o, o2, o3, o4);
  }

  public static Object stub5447(Object o, Object o2, Object o3, Object o4) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5447, o, o2, o3, o4);
  }

  /**
   * The argument list in the call repeats the parameter list exactly, o through o4, and adds
   * nothing between the number and o.
   */
  public static Object stub5448(Object o, Object o2, Object o3, Object o4) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5448, o, o2, o3, o4);
  }

  public static Object stub5449(Object o, Object o2, Object o3, Object o4) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5449, o, o2, o3, o4);
  }

  /**
   * Five-argument band, 5450–5459. Because of the throws Throwable clause, a checked exception
   * from realInvokeL leaves here without wrapping, so callers see the original exception type.
   */
  public static Object stub5450(Object o, Object o2, Object o3, Object o4, Object o5) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5450, o, o2, o3, o4, o5);
  }

  public static Object stub5451(Object o, Object o2, Object o3, Object o4, Object o5) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5451, o, o2, o3, o4, o5);
  }

  public static Object stub5452(Object o, Object o2, Object o3, Object o4, Object o5) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5452, o, o2, o3, o4, o5);
  }

  public static Object stub5453(Object o, Object o2, Object o3, Object o4, Object o5) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5453, o, o2, o3, o4, o5);
  }

  public static Object stub5454(Object o, Object o2, Object o3, Object o4, Object o5) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5454, o, o2, o3, o4, o5);
  }

  /**
   * Worked check: (5455 − 5400) / 10 = 5, matching o through o5.
   */
  public static Object stub5455(Object o, Object o2, Object o3, Object o4, Object o5) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5455, o, o2, o3, o4, o5);
  }

  public static Object stub5456(Object o, Object o2, Object o3, Object o4, Object o5) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5456, o, o2, o3, o4, o5);
  }

  public static Object stub5457(Object o, Object o2, Object o3, Object o4, Object o5) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5457, o, o2, o3, o4, o5);
  }

  public static Object stub5458(Object o, Object o2, Object o3, Object o4, Object o5) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5458, o, o2, o3, o4, o5);
  }

  public static Object stub5459(Object o, Object o2, Object o3, Object o4, Object o5) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5459, o, o2, o3, o4, o5);
  }

  /**
   * Six-argument band, 5460–5469. From here on the signatures wrap across two lines; that changes
   * only the layout, not the order of the parameters.
   */
  public static Object stub5460(Object o, Object o2, Object o3, Object o4, Object o5,
      Object o6) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5460, o, o2, o3, o4, o5, o6);
  }

  public static Object stub5461(Object o, Object o2, Object o3, Object o4, Object o5,
      Object o6) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5461, o, o2, o3, o4, o5, o6);
  }

  public static Object stub5462(Object o, Object o2, Object o3, Object o4, Object o5,
      Object o6) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5462, o, o2, o3, o4, o5, o6);
  }

  public static Object stub5463(Object o, Object o2, Object o3, Object o4, Object o5,
      Object o6) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5463, o, o2, o3, o4, o5, o6);
  }

  public static Object stub5464(Object o, Object o2, Object o3, Object o4, Object o5,
      Object o6) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5464, o, o2, o3, o4, o5, o6);
  }

  public static Object stub5465(Object o, Object o2, Object o3, Object o4, Object o5,
      Object o6) throws Throwable {
    // Worked check: (5465 − 5400) / 10 = 6, so six objects follow 5465 in the call.
    return HubbleProxyStubManager.realInvokeL(5465, o, o2, o3, o4, o5, o6);
  }

  public static Object stub5466(Object o, Object o2, Object o3, Object o4, Object o5,
      Object o6) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5466, o, o2, o3, o4, o5, o6);
  }

  public static Object stub5467(Object o, Object o2, Object o3, Object o4, Object o5,
      Object o6) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5467, o, o2, o3, o4, o5, o6);
  }

  public static Object stub5468(Object o, Object o2, Object o3, Object o4, Object o5,
      Object o6) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5468, o, o2, o3, o4, o5, o6);
  }

  public static Object stub5469(Object o, Object o2, Object o3, Object o4, Object o5,
      Object o6) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5469, o, o2, o3, o4, o5, o6);
  }

  /**
   * Seven-argument band, 5470–5479. The call passes o through o7 one for one in parameter order.
   */
  public static Object stub5470(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5470, o, o2, o3, o4, o5, o6, o7);
  }

  public static Object stub5471(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5471, o, o2, o3, o4, o5, o6, o7);
  }

  public static Object stub5472(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5472, o, o2, o3, o4, o5, o6, o7);
  }

  public static Object stub5473(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5473, o, o2, o3, o4, o5, o6, o7);
  }

  public static Object stub5474(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5474, o, o2, o3, o4, o5, o6, o7);
  }

  public static Object stub5475(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5475, o, o2, o3, o4, o5, o6, o7);
  }

  public static Object stub5476(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7) throws Throwable {
    // Worked check: (5476 − 5400) / 10 = 7, matching the seven parameters.
    return HubbleProxyStubManager.realInvokeL(5476, o, o2, o3, o4, o5, o6, o7);
  }

  public static Object stub5477(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5477, o, o2, o3, o4, o5, o6, o7);
  }

  public static Object stub5478(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5478, o, o2, o3, o4, o5, o6, o7);
  }

  public static Object stub5479(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5479, o, o2, o3, o4, o5, o6, o7);
  }

  /**
   * Eight-argument band, 5480–5489. For example, (5488 − 5400) / 10 = 8 for stub5488.
   */
  public static Object stub5480(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5480, o, o2, o3, o4, o5, o6, o7, o8);
  }

  public static Object stub5481(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5481, o, o2, o3, o4, o5, o6, o7, o8);
  }

  public static Object stub5482(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5482, o, o2, o3, o4, o5, o6, o7, o8);
  }

  public static Object stub5483(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5483, o, o2, o3, o4, o5, o6, o7, o8);
  }

  public static Object stub5484(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5484, o, o2, o3, o4, o5, o6, o7, o8);
  }

  public static Object stub5485(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5485, o, o2, o3, o4, o5, o6, o7, o8);
  }

  public static Object stub5486(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5486, o, o2, o3, o4, o5, o6, o7, o8);
  }

  public static Object stub5487(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8) throws Throwable {
    // The eight arguments go to realInvokeL in declared order after the number 5487, with no
    // reordering or filtering here.
    return HubbleProxyStubManager.realInvokeL(5487, o, o2, o3, o4, o5, o6, o7, o8);
  }

  public static Object stub5488(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5488, o, o2, o3, o4, o5, o6, o7, o8);
  }

  public static Object stub5489(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5489, o, o2, o3, o4, o5, o6, o7, o8);
  }

  /**
   * Nine-argument band, 5490–5499. Nine is the most parameters any stub here takes, so a call with
   * ten or more objects has no matching stub in this class.
   */
  public static Object stub5490(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8, Object o9) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5490, o, o2, o3, o4, o5, o6, o7, o8, o9);
  }

  public static Object stub5491(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8, Object o9) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5491, o, o2, o3, o4, o5, o6, o7, o8, o9);
  }

  public static Object stub5492(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8, Object o9) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5492, o, o2, o3, o4, o5, o6, o7, o8, o9);
  }

  public static Object stub5493(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8, Object o9) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5493, o, o2, o3, o4, o5, o6, o7, o8, o9);
  }

  public static Object stub5494(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8, Object o9) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5494, o, o2, o3, o4, o5, o6, o7, o8, o9);
  }

  public static Object stub5495(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8, Object o9) throws Throwable {
    // Worked check: (5495 − 5400) / 10 = 9, matching o through o9.
    return HubbleProxyStubManager.realInvokeL(5495, o, o2, o3, o4, o5, o6, o7, o8, o9);
  }

  public static Object stub5496(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8, Object o9) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5496, o, o2, o3, o4, o5, o6, o7, o8, o9);
  }

  public static Object stub5497(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8, Object o9) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5497, o, o2, o3, o4, o5, o6, o7, o8, o9);
  }

  public static Object stub5498(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8, Object o9) throws Throwable {
    return HubbleProxyStubManager.realInvokeL(5498, o, o2, o3, o4, o5, o6, o7, o8, o9);
  }

  /**
   * Last stub and highest number in this class: 5499 − 5400 = 99, making it the hundredth stub,
   * and 99 / 10 = 9 parameters.
   */
  public static Object stub5499(Object o, Object o2, Object o3, Object o4, Object o5, Object o6,
      Object o7, Object o8, Object o9) throws Throwable {
    // As in every stub here, the result is returned directly. Whatever realInvokeL returns,
    // including null, is what the caller of stub5499 gets.
    return HubbleProxyStubManager.realInvokeL(5499, o, o2, o3, o4, o5, o6, o7, o8, o9);
  }
}
