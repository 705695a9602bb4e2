/*
 * A class with no fields whose methods stand alone. Static methods print "Hello", and instance
 * methods compare successive clock reads, always throw a RuntimeException wrapping a checked
 * Exception, return a freshly built Date or run empty loops of ten. Because there is no shared
 * state, a single instance can serve any number of calls in any order.
 */
package com.galdador.xctkgl.detpwy24;

public class FillerLogic{
    /**
     * Only the fixed "Hello" is written to standard output; args may be null or empty without
     * changing the result.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    /**
     * This and the four static printers above produce identical output regardless of their names.
     */
    public static void printHey(String[] args) { System.out.println("Hello"); }

    /**
     * The comparisons read the clock after before is taken. A reading below before prints the
     * first message, a third reading equal to before prints the second, and anything else prints
     * the third.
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
     * The checked Exception never escapes as-is: it is caught in the same method and wrapped, so
     * the thrown type is always RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date reflects the moment of the call, so two calls a millisecond apart return
     * different values.
     */
    public java.util.Date currentDate() {
        java.util.Date now = new java.util.Date();
        return now;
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

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality test does not reuse the second reading; it calls currentTimeMillis again, so
     * the two tests can see different times.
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

    /**
     * The name notwithstanding, this keeps hours and milliseconds, because new Date() holds the
     * full current instant.
     */
    public java.util.Date todayDate() {
        java.util.Date today = new java.util.Date();
        return today;
    }

    public java.util.Date nowDate() {
        java.util.Date nowDate = new java.util.Date();
        return nowDate;
    }

    /**
     * Only side effect: one line printed to System.out per call.
     */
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
     * The loop finishes after i reaches 10 and produces no result.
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
     * An empty body means the ten increments of ticks are the only work done.
     */
    public void pauseTenTimes() {
        for (int ticks = 0; ticks < 10; ++ticks) {
        }
    }
}
