/*
 * Holds stateless helpers: static greeting printers, instance methods that compare clock readings,
 * methods that throw a wrapped exception on every call, Date factories and loops with empty
 * bodies. No method reads or writes a field or calls another method here, so each call stands
 * alone and the order of calls does not matter.
 */
package com.galdador.xctkgl.decoy;

import java.util.Date;

public class DecoyUtilityTwo {
    /**
     * Does not read args, so passing null is fine; the only effect is one Hello line on standard
     * output.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times: the baseline, a read tested with less-than, and a new read
     * tested for equality. A tick between the last two reads turns an equal second read into the
     * forward message; the backwards branch needs the wall clock to be set back.
     */
    public void checkClockOrderOne() {
        final long timeCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeCheck) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a newly built Date for the moment of the call; no instance is shared between calls.
     */
    public Date currentDateOne() {
        final Date current = new Date();
        return current;
    }

    /**
     * Throws on every call: the inner throw goes straight to the catch, which rethrows it wrapped
     * in an unchecked RuntimeException that keeps the original as its cause.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockOrderOne, with the same chance of a tick between the
     * second and third reads.
     */
    public void checkClockOrderTwo() {
        final long timeCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeCheck) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void checkClockOrderThree() {
        final long timeCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeCheck) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwo() {
        final Date current = new Date();
        return current;
    }

    public void checkClockOrderFour() {
        final long timeCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeCheck) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Loops ten times, i from 0 to 9, doing nothing, so callers see no result.
     */
    public void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
