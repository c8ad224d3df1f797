package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * [2400, 2499] stubs
 */
public class HubbleOriginStub32J {
    // arg count : 0
    public static long stub2400() {
        return (long) HubbleOriginStubManager.realInvokeL(2400);
    }

    public static long stub2401() {
        return (long) HubbleOriginStubManager.realInvokeL(2401);
    }

    public static long stub2402() {
        return (long) HubbleOriginStubManager.realInvokeL(2402);
    }

    public static long stub2403() {
        return (long) HubbleOriginStubManager.realInvokeL(2403);
    }

    public static long stub2404() {
        return (long) HubbleOriginStubManager.realInvokeL(2404);
    }

    public static long stub2405() {
        return (long) HubbleOriginStubManager.realInvokeL(2405);
    }

    public static long stub2406() {
        return (long) HubbleOriginStubManager.realInvokeL(2406);
    }

    public static long stub2407() {
        return (long) HubbleOriginStubManager.realInvokeL(2407);
    }

    public static long stub2408() {
        return (long) HubbleOriginStubManager.realInvokeL(2408);
    }

    public static long stub2409() {
        return (long) HubbleOriginStubManager.realInvokeL(2409);
    }

    // arg count : 1
    public static long stub2410(Object arg0) {
        return (long) HubbleOriginStubManager.realInvokeL(2410, arg0);
    }

    public static long stub2411(Object arg0) {
        return (long) HubbleOriginStubManager.realInvokeL(2411, arg0);
    }

    public static long stub2412(Object arg0) {
        return (long) HubbleOriginStubManager.realInvokeL(2412, arg0);
    }

    public static long stub2413(Object arg0) {
        return (long) HubbleOriginStubManager.realInvokeL(2413, arg0);
    }

    public static long stub2414(Object arg0) {
        return (long) HubbleOriginStubManager.realInvokeL(2414, arg0);
    }

    public static long stub2415(Object arg0) {
        return (long) HubbleOriginStubManager.realInvokeL(2415, arg0);
    }

    public static long stub2416(Object arg0) {
        return (long) HubbleOriginStubManager.realInvokeL(2416, arg0);
    }

    public static long stub2417(Object arg0) {
        return (long) HubbleOriginStubManager.realInvokeL(2417, arg0);
    }

    public static long stub2418(Object arg0) {
        return (long) HubbleOriginStubManager.realInvokeL(2418, arg0);
    }

    public static long stub2419(Object arg0) {
        return (long) HubbleOriginStubManager.realInvokeL(2419, arg0);
    }

    // arg count : 2
    public static long stub2420(Object arg0, Object arg1) {
        return (long) HubbleOriginStubManager.realInvokeL(2420, arg0, arg1);
    }

    public static long stub2421(Object arg0, Object arg1) {
        return (long) HubbleOriginStubManager.realInvokeL(2421, arg0, arg1);
    }

    public static long stub2422(Object arg0, Object arg1) {
        return (long) HubbleOriginStubManager.realInvokeL(2422, arg0, arg1);
    }

    public static long stub2423(Object arg0, Object arg1) {
        return (long) HubbleOriginStubManager.realInvokeL(2423, arg0, arg1);
    }

    public static long stub2424(Object arg0, Object arg1) {
        return (long) HubbleOriginStubManager.realInvokeL(2424, arg0, arg1);
    }

    public static long stub2425(Object arg0, Object arg1) {
        return (long) HubbleOriginStubManager.realInvokeL(2425, arg0, arg1);
    }

    public static long stub2426(Object arg0, Object arg1) {
        return (long) HubbleOriginStubManager.realInvokeL(2426, arg0, arg1);
    }

    public static long stub2427(Object arg0, Object arg1) {
        return (long) HubbleOriginStubManager.realInvokeL(2427, arg0, arg1);
    }

    public static long stub2428(Object arg0, Object arg1) {
        return (long) HubbleOriginStubManager.realInvokeL(2428, arg0, arg1);
    }

    public static long stub2429(Object arg0, Object arg1) {
        return (long) HubbleOriginStubManager.realInvokeL(2429, arg0, arg1);
    }

    // arg count : 3
    public static long stub2430(Object arg0, Object arg1, Object arg2) {
        return (long) HubbleOriginStubManager.realInvokeL(2430, arg0, arg1, arg2);
    }

    public static long stub2431(Object arg0, Object arg1, Object arg2) {
        return (long) HubbleOriginStubManager.realInvokeL(2431, arg0, arg1, arg2);
    }

    public static long stub2432(Object arg0, Object arg1, Object arg2) {
        return (long) HubbleOriginStubManager.realInvokeL(2432, arg0, arg1, arg2);
    }

    public static long stub2433(Object arg0, Object arg1, Object arg2) {
        return (long) HubbleOriginStubManager.realInvokeL(2433, arg0, arg1, arg2);
    }

    public static long stub2434(Object arg0, Object arg1, Object arg2) {
        return (long) HubbleOriginStubManager.realInvokeL(2434, arg0, arg1, arg2);
    }

    public static long stub2435(Object arg0, Object arg1, Object arg2) {
        return (long) HubbleOriginStubManager.realInvokeL(2435, arg0, arg1, arg2);
    }

    public static long stub2436(Object arg0, Object arg1, Object arg2) {
        return (long) HubbleOriginStubManager.realInvokeL(2436, arg0, arg1, arg2);
    }

    public static long stub2437(Object arg0, Object arg1, Object arg2) {
        return (long) HubbleOriginStubManager.realInvokeL(2437, arg0, arg1, arg2);
    }

    public static long stub2438(Object arg0, Object arg1, Object arg2) {
        return (long) HubbleOriginStubManager.realInvokeL(2438, arg0, arg1, arg2);
    }

    public static long stub2439(Object arg0, Object arg1, Object arg2) {
        return (long) HubbleOriginStubManager.realInvokeL(2439, arg0, arg1, arg2);
    }

    // arg count : 4
    public static long stub2440(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (long) HubbleOriginStubManager.realInvokeL(2440, arg0, arg1, arg2, arg3);
    }

    public static long stub2441(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (long) HubbleOriginStubManager.realInvokeL(2441, arg0, arg1, arg2, arg3);
    }

    public static long stub2442(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (long) HubbleOriginStubManager.realInvokeL(2442, arg0, arg1, arg2, arg3);
    }

    public static long stub2443(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (long) HubbleOriginStubManager.realInvokeL(2443, arg0, arg1, arg2, arg3);
    }

    public static long stub2444(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (long) HubbleOriginStubManager.realInvokeL(2444, arg0, arg1, arg2, arg3);
    }

    public static long stub2445(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (long) HubbleOriginStubManager.realInvokeL(2445, arg0, arg1, arg2, arg3);
    }

    public static long stub2446(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (long) HubbleOriginStubManager.realInvokeL(2446, arg0, arg1, arg2, arg3);
    }

    public static long stub2447(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (long) HubbleOriginStubManager.realInvokeL(2447, arg0, arg1, arg2, arg3);
    }

    public static long stub2448(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (long) HubbleOriginStubManager.realInvokeL(2448, arg0, arg1, arg2, arg3);
    }

    public static long stub2449(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (long) HubbleOriginStubManager.realInvokeL(2449, arg0, arg1, arg2, arg3);
    }

    // arg count : 5
    public static long stub2450(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (long) HubbleOriginStubManager.realInvokeL(2450, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub2451(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (long) HubbleOriginStubManager.realInvokeL(2451, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub2452(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (long) HubbleOriginStubManager.realInvokeL(2452, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub2453(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (long) HubbleOriginStubManager.realInvokeL(2453, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub2454(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (long) HubbleOriginStubManager.realInvokeL(2454, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub2455(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (long) HubbleOriginStubManager.realInvokeL(2455, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub2456(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (long) HubbleOriginStubManager.realInvokeL(2456, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub2457(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (long) HubbleOriginStubManager.realInvokeL(2457, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub2458(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (long) HubbleOriginStubManager.realInvokeL(2458, arg0, arg1, arg2, arg3, arg4);
    }

    public static long stub2459(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (long) HubbleOriginStubManager.realInvokeL(2459, arg0, arg1, arg2, arg3, arg4);
    }

    // arg count : 6
    public static long stub2460(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (long) HubbleOriginStubManager.realInvokeL(2460, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub2461(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (long) HubbleOriginStubManager.realInvokeL(2461, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub2462(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (long) HubbleOriginStubManager.realInvokeL(2462, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub2463(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (long) HubbleOriginStubManager.realInvokeL(2463, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub2464(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (long) HubbleOriginStubManager.realInvokeL(2464, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub2465(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (long) HubbleOriginStubManager.realInvokeL(2465, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub2466(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (long) HubbleOriginStubManager.realInvokeL(2466, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub2467(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (long) HubbleOriginStubManager.realInvokeL(2467, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub2468(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (long) HubbleOriginStubManager.realInvokeL(2468, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static long stub2469(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (long) HubbleOriginStubManager.realInvokeL(2469, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    // arg count : 7
    public static long stub2470(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (long) HubbleOriginStubManager.realInvokeL(2470, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub2471(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (long) HubbleOriginStubManager.realInvokeL(2471, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub2472(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (long) HubbleOriginStubManager.realInvokeL(2472, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub2473(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (long) HubbleOriginStubManager.realInvokeL(2473, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub2474(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (long) HubbleOriginStubManager.realInvokeL(2474, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub2475(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (long) HubbleOriginStubManager.realInvokeL(2475, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub2476(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (long) HubbleOriginStubManager.realInvokeL(2476, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub2477(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (long) HubbleOriginStubManager.realInvokeL(2477, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub2478(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (long) HubbleOriginStubManager.realInvokeL(2478, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static long stub2479(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (long) HubbleOriginStubManager.realInvokeL(2479, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    // arg count : 8
    public static long stub2480(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (long) HubbleOriginStubManager.realInvokeL(2480, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub2481(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (long) HubbleOriginStubManager.realInvokeL(2481, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub2482(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (long) HubbleOriginStubManager.realInvokeL(2482, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub2483(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (long) HubbleOriginStubManager.realInvokeL(2483, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub2484(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (long) HubbleOriginStubManager.realInvokeL(2484, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub2485(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (long) HubbleOriginStubManager.realInvokeL(2485, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub2486(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (long) HubbleOriginStubManager.realInvokeL(2486, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub2487(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (long) HubbleOriginStubManager.realInvokeL(2487, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub2488(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (long) HubbleOriginStubManager.realInvokeL(2488, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static long stub2489(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (long) HubbleOriginStubManager.realInvokeL(2489, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    // arg count : 9
    public static long stub2490(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (long) HubbleOriginStubManager.realInvokeL(2490, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub2491(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (long) HubbleOriginStubManager.realInvokeL(2491, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub2492(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (long) HubbleOriginStubManager.realInvokeL(2492, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub2493(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (long) HubbleOriginStubManager.realInvokeL(2493, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub2494(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (long) HubbleOriginStubManager.realInvokeL(2494, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub2495(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (long) HubbleOriginStubManager.realInvokeL(2495, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub2496(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (long) HubbleOriginStubManager.realInvokeL(2496, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub2497(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (long) HubbleOriginStubManager.realInvokeL(2497, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub2498(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (long) HubbleOriginStubManager.realInvokeL(2498, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static long stub2499(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (long) HubbleOriginStubManager.realInvokeL(2499, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }
}
