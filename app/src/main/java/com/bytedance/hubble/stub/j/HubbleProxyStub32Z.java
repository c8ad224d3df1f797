/*
 * Provides one hundred static stubs, numbered 4400 to 4499, that each hand their own number and
 * all their arguments, in parameter order, to HubbleProxyStubManager and cast whatever comes back
 * to boolean. A stub whose first parameter is an Object calls realInvokeJ, and every other stub
 * calls realInvokeSJ. The class holds no state and no stub calls another, so it imposes no order
 * of calls. The integer literal is the only link between a stub and the work done for it. Ids come
 * in decades: in the decade 4400+10k each stub takes k arguments, the lower five as plain ints and
 * the upper five with an Object in place of the first int.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * No stub has a try block, and each declares throws Throwable, so any exception or error raised
 * inside the manager call reaches the caller unchanged. Java callers must therefore catch
 * Throwable or declare it themselves.
 */
public class HubbleProxyStub32Z {
  /**
   * Ids 4400 to 4409 form the one decade with no arguments, so all ten pass only the id to
   * realInvokeSJ. Each literal matches its method's suffix; because the id is the only thing that
   * tells the manager which stub ran, a mismatch would silently route the call elsewhere.
   */
  public static boolean stub4400() throws Throwable {
    // If realInvokeSJ returns a reference type, this cast unboxes it, so a null result throws
    // NullPointerException and a non-Boolean result throws ClassCastException here instead of
    // reaching the caller as false.
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4400);
  }

  public static boolean stub4401() throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4401);
  }

  public static boolean stub4402() throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4402);
  }

  public static boolean stub4403() throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4403);
  }

  public static boolean stub4404() throws Throwable {
    // Each no-argument stub is identical apart from its id, so adding or removing one here changes
    // nothing for its neighbours.
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4404);
  }

  public static boolean stub4405() throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4405);
  }

  public static boolean stub4406() throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4406);
  }

  public static boolean stub4407() throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4407);
  }

  public static boolean stub4408() throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4408);
  }

  public static boolean stub4409() throws Throwable {
    // Last of the argument-free ids; from the next decade on, each decade splits into an int-only
    // half and an Object-first half.
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4409);
  }

  /**
   * Ids 4415 to 4419 are the Object-first half of the 4410 decade: their single argument is an
   * Object, so they go to realInvokeJ rather than realInvokeSJ. They are declared before their int
   * partners, but only the id, not the position in the class, reaches the manager.
   */
  public static boolean stub4415(Object arg0) throws Throwable {
    // arg0 goes through as given, with no null check, so a null here reaches realInvokeJ as null.
    return (boolean) HubbleProxyStubManager.realInvokeJ(4415, arg0);
  }

  public static boolean stub4416(Object arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4416, arg0);
  }

  public static boolean stub4417(Object arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4417, arg0);
  }

  public static boolean stub4418(Object arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4418, arg0);
  }

  public static boolean stub4419(Object arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4419, arg0);
  }

  /**
   * Ids 4410 to 4414 take one int and use realInvokeSJ; together with 4415 to 4419 the decade has
   * exactly one argument per stub, an int here and an Object there.
   */
  public static boolean stub4410(int arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4410, arg0);
  }

  public static boolean stub4411(int arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4411, arg0);
  }

  public static boolean stub4412(int arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4412, arg0);
  }

  public static boolean stub4413(int arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4413, arg0);
  }

  public static boolean stub4414(int arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4414, arg0);
  }

  /**
   * Ids 4420 to 4424 take two ints, passed in parameter order, so swapping arg0 and arg1 at a call
   * site changes what the manager receives while the id stays the same.
   */
  public static boolean stub4420(int arg0, int arg1) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4420, arg0, arg1);
  }

  public static boolean stub4421(int arg0, int arg1) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4421, arg0, arg1);
  }

  public static boolean stub4422(int arg0, int arg1) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4422, arg0, arg1);
  }

  public static boolean stub4423(int arg0, int arg1) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4423, arg0, arg1);
  }

  public static boolean stub4424(int arg0, int arg1) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4424, arg0, arg1);
  }

  /**
   * Ids 4425 to 4429 keep the decade's two-argument count with obj plus one int, and put obj
   * directly after the id in the realInvokeJ call.
   */
  public static boolean stub4425(Object obj, int arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4425, obj, arg0);
  }

  public static boolean stub4426(Object obj, int arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4426, obj, arg0);
  }

  public static boolean stub4427(Object obj, int arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4427, obj, arg0);
  }

  public static boolean stub4428(Object obj, int arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4428, obj, arg0);
  }

  public static boolean stub4429(Object obj, int arg0) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4429, obj, arg0);
  }

  /**
   * Three ints for ids 4430 to 4434, all sent through realInvokeSJ.
   */
  public static boolean stub4430(int arg0, int arg1, int arg2) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4430, arg0, arg1, arg2);
  }

  public static boolean stub4431(int arg0, int arg1, int arg2) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4431, arg0, arg1, arg2);
  }

  public static boolean stub4432(int arg0, int arg1, int arg2) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4432, arg0, arg1, arg2);
  }

  public static boolean stub4433(int arg0, int arg1, int arg2) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4433, arg0, arg1, arg2);
  }

  public static boolean stub4434(int arg0, int arg1, int arg2) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4434, arg0, arg1, arg2);
  }

  /**
   * Example of the id layout: 4437 lies in the 4430 decade, so it takes three arguments, and its
   * last digit 7 is five or more, so the first argument is an Object; stub4437(o, 3, 7) becomes
   * realInvokeJ(4437, o, 3, 7).
   */
  public static boolean stub4435(Object obj, int arg0, int arg1) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4435, obj, arg0, arg1);
  }

  public static boolean stub4436(Object obj, int arg0, int arg1) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4436, obj, arg0, arg1);
  }

  public static boolean stub4437(Object obj, int arg0, int arg1) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4437, obj, arg0, arg1);
  }

  public static boolean stub4438(Object obj, int arg0, int arg1) throws Throwable {
    // The Object-first stubs differ only by id; obj and the ints always travel in the same
    // positions.
    return (boolean) HubbleProxyStubManager.realInvokeJ(4438, obj, arg0, arg1);
  }

  public static boolean stub4439(Object obj, int arg0, int arg1) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4439, obj, arg0, arg1);
  }

  /**
   * Ids 4440 to 4444 take four ints; from here each decade adds one more int to both halves, up to
   * nine arguments at 4490.
   */
  public static boolean stub4440(int arg0, int arg1, int arg2, int arg3) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4440, arg0, arg1, arg2, arg3);
  }

  public static boolean stub4441(int arg0, int arg1, int arg2, int arg3) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4441, arg0, arg1, arg2, arg3);
  }

  public static boolean stub4442(int arg0, int arg1, int arg2, int arg3) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4442, arg0, arg1, arg2, arg3);
  }

  public static boolean stub4443(int arg0, int arg1, int arg2, int arg3) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4443, arg0, arg1, arg2, arg3);
  }

  public static boolean stub4444(int arg0, int arg1, int arg2, int arg3) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4444, arg0, arg1, arg2, arg3);
  }

  /**
   * Obj plus three ints for ids 4445 to 4449, matching the four-argument count of 4440 to 4444.
   */
  public static boolean stub4445(Object obj, int arg0, int arg1, int arg2) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4445, obj, arg0, arg1, arg2);
  }

  public static boolean stub4446(Object obj, int arg0, int arg1, int arg2) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4446, obj, arg0, arg1, arg2);
  }

  public static boolean stub4447(Object obj, int arg0, int arg1, int arg2) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4447, obj, arg0, arg1, arg2);
  }

  public static boolean stub4448(Object obj, int arg0, int arg1, int arg2) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4448, obj, arg0, arg1, arg2);
  }

  public static boolean stub4449(Object obj, int arg0, int arg1, int arg2) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4449, obj, arg0, arg1, arg2);
  }

  /**
   * Ids 4455 to 4459 are again declared ahead of their int-only partners; obj plus four ints gives
   * the 4450 decade its five arguments.
   */
  public static boolean stub4455(Object obj, int arg0, int arg1, int arg2, int arg3) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4455, obj, arg0, arg1, arg2, arg3);
  }

  public static boolean stub4456(Object obj, int arg0, int arg1, int arg2, int arg3) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4456, obj, arg0, arg1, arg2, arg3);
  }

  public static boolean stub4457(Object obj, int arg0, int arg1, int arg2, int arg3) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4457, obj, arg0, arg1, arg2, arg3);
  }

  public static boolean stub4458(Object obj, int arg0, int arg1, int arg2, int arg3) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4458, obj, arg0, arg1, arg2, arg3);
  }

  public static boolean stub4459(Object obj, int arg0, int arg1, int arg2, int arg3) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4459, obj, arg0, arg1, arg2, arg3);
  }

  /**
   * Five ints for ids 4450 to 4454, sent through realInvokeSJ.
   */
  public static boolean stub4450(int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4450, arg0, arg1, arg2, arg3, arg4);
  }

  public static boolean stub4451(int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4451, arg0, arg1, arg2, arg3, arg4);
  }

  public static boolean stub4452(int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4452, arg0, arg1, arg2, arg3, arg4);
  }

  public static boolean stub4453(int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4453, arg0, arg1, arg2, arg3, arg4);
  }

  public static boolean stub4454(int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4454, arg0, arg1, arg2, arg3, arg4);
  }

  /**
   * Six ints for ids 4460 to 4464; the arguments keep parameter order when handed on.
   */
  public static boolean stub4460(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4460, arg0, arg1, arg2, arg3, arg4, arg5);
  }

  public static boolean stub4461(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4461, arg0, arg1, arg2, arg3, arg4, arg5);
  }

  public static boolean stub4462(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4462, arg0, arg1, arg2, arg3, arg4, arg5);
  }

  public static boolean stub4463(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
    // Every stub in this decade has the same signature, so a caller choosing among them differs
    // only in which id it triggers.
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4463, arg0, arg1, arg2, arg3, arg4, arg5);
  }

  public static boolean stub4464(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4464, arg0, arg1, arg2, arg3, arg4, arg5);
  }

  /**
   * Ids 4465 to 4469 take obj and five ints; the signature wraps onto a second line, but the
   * forwarding is the same as for shorter stubs.
   */
  public static boolean stub4465(Object obj, int arg0, int arg1, int arg2, int arg3,
      int arg4) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4465, obj, arg0, arg1, arg2, arg3, arg4);
  }

  public static boolean stub4466(Object obj, int arg0, int arg1, int arg2, int arg3,
      int arg4) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4466, obj, arg0, arg1, arg2, arg3, arg4);
  }

  public static boolean stub4467(Object obj, int arg0, int arg1, int arg2, int arg3,
      int arg4) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4467, obj, arg0, arg1, arg2, arg3, arg4);
  }

  public static boolean stub4468(Object obj, int arg0, int arg1, int arg2, int arg3,
      int arg4) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4468, obj, arg0, arg1, arg2, arg3, arg4);
  }

  public static boolean stub4469(Object obj, int arg0, int arg1, int arg2, int arg3,
      int arg4) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4469, obj, arg0, arg1, arg2, arg3, arg4);
  }

  /**
   * Seven ints for ids 4470 to 4474, forwarded unchanged after the id.
   */
  public static boolean stub4470(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4470, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static boolean stub4471(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4471, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static boolean stub4472(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4472, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static boolean stub4473(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4473, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static boolean stub4474(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4474, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  /**
   * Obj plus six ints for ids 4475 to 4479, giving the 4470 decade seven arguments in both halves.
   */
  public static boolean stub4475(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4475, obj, arg0, arg1, arg2, arg3, arg4, arg5);
  }

  public static boolean stub4476(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4476, obj, arg0, arg1, arg2, arg3, arg4, arg5);
  }

  public static boolean stub4477(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4477, obj, arg0, arg1, arg2, arg3, arg4, arg5);
  }

  public static boolean stub4478(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5) throws Throwable {
    // As with every Object-first stub, obj is forwarded before the ints, never after them.
    return (boolean) HubbleProxyStubManager.realInvokeJ(4478, obj, arg0, arg1, arg2, arg3, arg4, arg5);
  }

  public static boolean stub4479(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4479, obj, arg0, arg1, arg2, arg3, arg4, arg5);
  }

  /**
   * Eight ints for ids 4480 to 4484, forwarded through realInvokeSJ in order.
   */
  public static boolean stub4480(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6, int arg7) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4480, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static boolean stub4481(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6, int arg7) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4481, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static boolean stub4482(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6, int arg7) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4482, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static boolean stub4483(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6, int arg7) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4483, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static boolean stub4484(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6, int arg7) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4484, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  /**
   * Obj plus seven ints for ids 4485 to 4489, keeping the decade's eight-argument count.
   */
  public static boolean stub4485(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5, int arg6) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4485, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static boolean stub4486(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5, int arg6) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4486, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static boolean stub4487(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5, int arg6) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4487, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static boolean stub4488(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5, int arg6) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4488, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static boolean stub4489(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5, int arg6) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4489, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  /**
   * Nine ints for ids 4490 to 4494, the widest int-only signature in the class.
   */
  public static boolean stub4490(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6, int arg7, int arg8) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4490, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static boolean stub4491(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6, int arg7, int arg8) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4491, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static boolean stub4492(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6, int arg7, int arg8) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4492, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static boolean stub4493(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6, int arg7, int arg8) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4493, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static boolean stub4494(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5,
      int arg6, int arg7, int arg8) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeSJ(4494, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  /**
   * Ids 4495 to 4499 close the range with obj plus eight ints, nine arguments in all.
   */
  public static boolean stub4495(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5, int arg6, int arg7) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4495, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static boolean stub4496(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5, int arg6, int arg7) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4496, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static boolean stub4497(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5, int arg6, int arg7) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4497, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static boolean stub4498(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5, int arg6, int arg7) throws Throwable {
    return (boolean) HubbleProxyStubManager.realInvokeJ(4498, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static boolean stub4499(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4,
      int arg5, int arg6, int arg7) throws Throwable {
    // 4499 is the highest id here; reusing any literal from 4400 to 4499 in another stub would
    // send that call under the same id as the stub already using it.
    return (boolean) HubbleProxyStubManager.realInvokeJ(4499, obj, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }
}
