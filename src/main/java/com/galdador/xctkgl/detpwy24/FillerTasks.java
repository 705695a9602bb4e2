/*
 * A class with no fields holding one static "Hello" printer and independent instance helpers:
 * methods that always throw a RuntimeException wrapping an Exception named "Failed",
 * clock-comparison printers, methods that return a new Date and empty ten-pass loops. Since no
 * method reads or writes shared state, the order of calls does not matter.
 */
package com.galdador.xctkgl.detpwy24;

public class FillerTasks{
    /**
     * args is unused, so null is accepted and the printed text never varies.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    /**
     * The method can only exit by throwing; the wrapped cause carries the message "Failed".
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
     * With before at 5000 and later reads of 5000 and 5000, the second branch prints; if the third
     * read is 5001 instead, the last branch prints.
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

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date for the current instant.
     */
    public java.util.Date currentDate() {
        java.util.Date now = new java.util.Date();
        return now;
    }

    public java.util.Date todayDate() {
        java.util.Date today = new java.util.Date();
        return today;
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
     * The unchecked wrapper lets callers skip a throws clause while getCause still exposes the
     * original Exception.
     */
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public java.util.Date nowDate() {
        java.util.Date nowDate = new java.util.Date();
        return nowDate;
    }

    /**
     * The no-argument constructor captures the time at construction, so the value is fixed once
     * returned.
     */
    public java.util.Date sysDate() {
        java.util.Date sysDate = new java.util.Date();
        return sysDate;
    }

    /**
     * The try and catch always run in sequence, so this method throws on every call.
     */
    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; nothing is stored or returned.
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

    public void pauseTenTimes() {
        for (int ticks = 0; ticks < 10; ++ticks) {
        }
    }

    /**
     * count goes from 0 to 9; the body is empty.
     */
    public void spinTenTimes() {
        for (int count = 0; count < 10; ++count) {
        }
    }

    public void waitTenTimes() {
        for (int loop = 0; loop < 10; ++loop) {
        }
    }

    /**
     * The loop ends when counter reaches 10, leaving no observable effect.
     */
    public void repeatTenTimes() {
        for (int counter = 0; counter < 10; ++counter) {
        }
    }
}
