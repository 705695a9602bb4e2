/*
 * A class with no fields offering five static methods that each print "Hello" and instance helpers
 * that compare clock readings, throw a wrapped RuntimeException, return a new Date or loop ten
 * times with empty bodies. Each method is self-contained: none calls another or keeps state, so an
 * instance can be reused freely and calls can come in any order.
 */
package com.galdador.xctkgl.detpwy24;

public class FillerUtils{
    /**
     * The argument array is accepted but never touched, so a null array does not cause an error
     * here.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical in behaviour to the other four static printers; only the name differs.
     */
    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first reading is saved in before. Each later branch test triggers a new read, so the
     * printed line depends on the two readings taken after before.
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

    /**
     * The "time travelling" line can print only if the system clock moves backwards between reads.
     */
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
     * The Date is built inside the call and returned directly, so every caller gets its own
     * object.
     */
    public java.util.Date currentDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    /**
     * Every call throws: the catch block wraps the Exception and rethrows it as unchecked.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The cause of the thrown RuntimeException is the Exception with message "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date todayDate() {
        java.util.Date today = new java.util.Date();
        return today;
    }

    public java.util.Date nowDate() {
        java.util.Date nowDate = new java.util.Date();
        return nowDate;
    }

    /**
     * This holds the same instant that System.currentTimeMillis would give at construction, since
     * new Date() is built from it.
     */
    public java.util.Date sysDate() {
        java.util.Date sysDate = new java.util.Date();
        return sysDate;
    }

    public java.util.Date pendingDate() {
        java.util.Date pendingDate = new java.util.Date();
        return pendingDate;
    }

    /**
     * Writes exactly one of three lines per call and returns nothing.
     */
    public void traceClockState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void watchClockState() {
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
     * Ten increments of i with no body; the method returns once i is 10.
     */
    public void countToTen() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * step is local to the loop and no value escapes the method.
     */
    public void iterateTen() {
        for (int step = 0; step < 10; ++step) {
        }
    }
}
