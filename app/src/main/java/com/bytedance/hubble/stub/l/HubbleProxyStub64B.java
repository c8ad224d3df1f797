/*
 * Routes a hundred static entry points into one dispatcher. Every method passes its own fixed
 * integer key, followed by its arguments unchanged and in declared order, to
 * HubbleProxyStubManager.realInvokeL, then returns the result as a byte. The keys run from 6400 to
 * 6499. The tens digit of a key's offset from 6400 equals its number of Object parameters, so keys
 * 6400 to 6409 take none and keys 6490 to 6499 take nine. The class holds no fields, so it needs
 * no call order and has no setup of its own. What a key does is settled only by the manager, since
 * the key is the only value that tells calls of equal arity apart.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Every member is static, so callers reach a stub through the class name alone and no instance is
 * ever made. Each key travels only as the int literal inside the method body, not through the
 * method name. Renaming a method therefore leaves its key unchanged. Editing one literal sends
 * that method's calls to whatever the manager does for the new key, even if another stub already
 * uses it.
 */
public class HubbleProxyStub64B {

    /**
     * This group covers keys 6400 to 6409, which take no arguments, so the manager receives the
     * key alone. The byte result comes from the cast at the return. If realInvokeL yields a wider
     * integer, Java keeps only the low eight bits, so 300 would become 44. If it yields a
     * reference, the cast unboxes it, and a null result would throw NullPointerException at this
     * line.
     */
    public static byte stub6400() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6400);
    }

    /**
     * In every method shown, the digits after "stub" match the literal passed as the key, here
     * 6401. Keeping that match when adding or editing methods lets a caller read the key straight
     * from the method name. Nothing in the code enforces it, so a mismatch would compile silently.
     */
    public static byte stub6401() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6401);
    }

    public static byte stub6402() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6402);
    }

    public static byte stub6403() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6403);
    }

    public static byte stub6404() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6404);
    }

    public static byte stub6405() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6405);
    }

    public static byte stub6406() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6406);
    }

    public static byte stub6407() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6407);
    }

    public static byte stub6408() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6408);
    }

    /**
     * Key 6409 is the last zero-argument key: its offset is 9, whose tens digit is 0. The next
     * key, 6410, starts the one-argument group, so the arity steps up by one every ten keys.
     */
    public static byte stub6409() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6409);
    }

    /**
     * This group covers keys 6410 to 6419, each taking exactly one Object. Because the parameter
     * type is Object, a primitive value from a caller is boxed before it arrives, and a null
     * reaches the manager as null, since no check is made here. Worked example: key 6413 has
     * offset 13, tens digit 1, and so one parameter.
     */
    public static byte stub6410(Object p0) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6410, p0);
    }

    public static byte stub6411(Object p0) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6411, p0);
    }

    public static byte stub6412(Object p0) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6412, p0);
    }

    public static byte stub6413(Object p0) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6413, p0);
    }

    public static byte stub6414(Object p0) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6414, p0);
    }

    public static byte stub6415(Object p0) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6415, p0);
    }

    public static byte stub6416(Object p0) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6416, p0);
    }

    public static byte stub6417(Object p0) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6417, p0);
    }

    public static byte stub6418(Object p0) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6418, p0);
    }

    public static byte stub6419(Object p0) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6419, p0);
    }

    /**
     * This group covers keys 6420 to 6429, each taking two arguments. Order is part of the
     * contract: p0 is passed before p1, so swapping them in any one method would hand the manager
     * reversed arguments under the same key. Worked example: key 6425 has offset 25, tens digit 2,
     * and so two parameters.
     */
    public static byte stub6420(Object p0, Object p1) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6420, p0, p1);
    }

    public static byte stub6421(Object p0, Object p1) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6421, p0, p1);
    }

    public static byte stub6422(Object p0, Object p1) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6422, p0, p1);
    }

    public static byte stub6423(Object p0, Object p1) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6423, p0, p1);
    }

    public static byte stub6424(Object p0, Object p1) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6424, p0, p1);
    }

    public static byte stub6425(Object p0, Object p1) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6425, p0, p1);
    }

    public static byte stub6426(Object p0, Object p1) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6426, p0, p1);
    }

    public static byte stub6427(Object p0, Object p1) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6427, p0, p1);
    }

    public static byte stub6428(Object p0, Object p1) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6428, p0, p1);
    }

    public static byte stub6429(Object p0, Object p1) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6429, p0, p1);
    }

    /**
     * This group covers keys 6430 to 6439, each taking three arguments. Worked example: stub6437
     * has offset 37 from 6400, whose tens digit is 3, matching its parameters p0, p1 and p2. Its
     * ones digit, 7, only picks one of the ten keys that share this arity.
     */
    public static byte stub6430(Object p0, Object p1, Object p2) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6430, p0, p1, p2);
    }

    public static byte stub6431(Object p0, Object p1, Object p2) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6431, p0, p1, p2);
    }

    public static byte stub6432(Object p0, Object p1, Object p2) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6432, p0, p1, p2);
    }

    public static byte stub6433(Object p0, Object p1, Object p2) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6433, p0, p1, p2);
    }

    public static byte stub6434(Object p0, Object p1, Object p2) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6434, p0, p1, p2);
    }

    public static byte stub6435(Object p0, Object p1, Object p2) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6435, p0, p1, p2);
    }

    public static byte stub6436(Object p0, Object p1, Object p2) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6436, p0, p1, p2);
    }

    public static byte stub6437(Object p0, Object p1, Object p2) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6437, p0, p1, p2);
    }

    public static byte stub6438(Object p0, Object p1, Object p2) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6438, p0, p1, p2);
    }

    public static byte stub6439(Object p0, Object p1, Object p2) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6439, p0, p1, p2);
    }

    /**
     * This group covers keys 6440 to 6449, each taking four arguments. No method here checks the
     * count, type or nullness of its arguments. They are forwarded as received, so any such check
     * can only happen in the manager.
     */
    public static byte stub6440(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6440, p0, p1, p2, p3);
    }

    public static byte stub6441(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6441, p0, p1, p2, p3);
    }

    public static byte stub6442(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6442, p0, p1, p2, p3);
    }

    public static byte stub6443(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6443, p0, p1, p2, p3);
    }

    public static byte stub6444(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6444, p0, p1, p2, p3);
    }

    public static byte stub6445(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6445, p0, p1, p2, p3);
    }

    public static byte stub6446(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6446, p0, p1, p2, p3);
    }

    public static byte stub6447(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6447, p0, p1, p2, p3);
    }

    public static byte stub6448(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6448, p0, p1, p2, p3);
    }

    public static byte stub6449(Object p0, Object p1, Object p2, Object p3) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6449, p0, p1, p2, p3);
    }

    /**
     * This group covers keys 6450 to 6459, each taking five arguments. Each parameter is a plain
     * Object, so arrays and any other reference type pass through, and this method hands on the
     * same reference it was given.
     */
    public static byte stub6450(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6450, p0, p1, p2, p3, p4);
    }

    public static byte stub6451(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6451, p0, p1, p2, p3, p4);
    }

    public static byte stub6452(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6452, p0, p1, p2, p3, p4);
    }

    public static byte stub6453(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6453, p0, p1, p2, p3, p4);
    }

    public static byte stub6454(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6454, p0, p1, p2, p3, p4);
    }

    public static byte stub6455(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6455, p0, p1, p2, p3, p4);
    }

    public static byte stub6456(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6456, p0, p1, p2, p3, p4);
    }

    public static byte stub6457(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6457, p0, p1, p2, p3, p4);
    }

    public static byte stub6458(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6458, p0, p1, p2, p3, p4);
    }

    public static byte stub6459(Object p0, Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6459, p0, p1, p2, p3, p4);
    }

    /**
     * This group covers keys 6460 to 6469, each taking six arguments. There is no try or catch
     * block, and the signature declares throws Throwable. So whatever realInvokeL throws, checked
     * or not, reaches the caller unchanged, and Java callers must catch or declare Throwable
     * themselves.
     */
    public static byte stub6460(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6460, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub6461(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6461, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub6462(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6462, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub6463(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6463, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub6464(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6464, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub6465(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6465, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub6466(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6466, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub6467(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6467, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub6468(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6468, p0, p1, p2, p3, p4, p5);
    }

    public static byte stub6469(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6469, p0, p1, p2, p3, p4, p5);
    }

    /**
     * This group covers keys 6470 to 6479, each taking seven arguments. Worked example: key 6474
     * has offset 74, tens digit 7, and so parameters p0 through p6.
     */
    public static byte stub6470(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6470, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub6471(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6471, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub6472(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6472, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub6473(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6473, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub6474(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6474, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub6475(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6475, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub6476(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6476, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub6477(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6477, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub6478(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6478, p0, p1, p2, p3, p4, p5, p6);
    }

    public static byte stub6479(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6479, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * This group covers keys 6480 to 6489, each taking eight arguments. As in every group, the
     * result is whatever the manager returns for this key, narrowed to byte at the return.
     */
    public static byte stub6480(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6480, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub6481(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6481, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub6482(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6482, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub6483(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6483, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub6484(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6484, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub6485(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6485, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub6486(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6486, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub6487(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6487, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub6488(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6488, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public static byte stub6489(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6489, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * This group covers keys 6490 to 6499, each taking nine arguments, p0 through p8. It is the
     * widest arity in the class. Every possible offset from 6400 up to 99 is used, so a new key
     * with ten arguments would fall outside this class's range.
     */
    public static byte stub6490(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6490, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub6491(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6491, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub6492(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6492, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub6493(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6493, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub6494(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6494, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub6495(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6495, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub6496(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6496, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub6497(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6497, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static byte stub6498(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6498, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * Key 6499 has offset 99 and tens digit 9, so it takes nine arguments. It is the highest key
     * in the class, and its one-to-one match between name and literal closes the range that began
     * at stub6400.
     */
    public static byte stub6499(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeL(6499, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
