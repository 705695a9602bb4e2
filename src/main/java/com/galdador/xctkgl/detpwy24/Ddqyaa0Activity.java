/*
 * An Activity whose onCreate sets one layout from LayoutRes, alongside stateless helpers: "Hello"
 * printers, five methods that return a fresh Date, methods that always throw a wrapped
 * RuntimeException, clock-comparison printers and empty counting loops. None of the helpers reads
 * a field or calls another method of the class.
 */
package com.galdador.xctkgl.detpwy24;

import android.app.Activity;
import android.os.Bundle;

import app.res.LayoutRes;

public class Ddqyaa0Activity extends Activity{
    /**
     * Static, so it can be called without an Activity instance; the argument array is ignored.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }

    /**
     * A new Date is created per call; mutating the returned object affects only that caller's
     * copy.
     */
    public java.util.Date currentDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    /**
     * Returns a full timestamp, not a date truncated to midnight, because the no-argument Date
     * constructor keeps the current millisecond.
     */
    public java.util.Date todayDate() {
        java.util.Date today = new java.util.Date();
        return today;
    }

    /**
     * The try block always throws, so the catch always runs and the method ends with an unchecked
     * exception wrapping the original.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date nowDate() {
        java.util.Date nowDate = new java.util.Date();
        return nowDate;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date sysDate() {
        java.util.Date sysDate = new java.util.Date();
        return sysDate;
    }

    public java.util.Date pendingDate() {
        java.util.Date pendingDate = new java.util.Date();
        return pendingDate;
    }

    /**
     * The saved state is passed only to the superclass; nothing here restores values from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.aoruili_com_galdador_xctkgl_detpwy24_activity_ddqyaa0);
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * There are three separate clock reads. If the second read equals before but the clock ticks
     * before the third, the "moving forward" message prints even though no time passed between the
     * first two reads.
     */
    public void reportClockState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers can catch RuntimeException and call getCause to recover the Exception with message
     * "Failed".
     */
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With an empty body, the loop only increments i from 0 to 10 and then exits.
     */
    public void countToTen() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void iterateTen() {
        for (int step = 0; step < 10; ++step) {
        }
    }

    /**
     * ticks stops at 10 after ten passes and does no other work.
     */
    public void pauseTenTimes() {
        for (int ticks = 0; ticks < 10; ++ticks) {
        }
    }
}
