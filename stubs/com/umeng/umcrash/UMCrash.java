// A stand-in for UMeng's com.umeng.umcrash.UMCrash (UMeng APM, in no served version): the one member the app calls.
package com.umeng.umcrash;

public class UMCrash {
    public static void enableKillProcessAfterCrash(boolean enable) {
    }
}
