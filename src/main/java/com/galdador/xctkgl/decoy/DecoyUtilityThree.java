/*
 * Provides independent helpers of the same kinds as the other utility classes in this package:
 * greeting printers, clock-order checks, exception wrappers, Date factories and empty counting
 * loops. None of them touches a field, so instances carry no state and calls can come in any
 * order.
 */
package com.galdador.xctkgl.decoy;

import java.util.Date;

public class DecoyUtilityThree {
    /**
     * Prints Hello to standard output without reading args, so null is accepted.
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
     * Always ends by throwing a RuntimeException that carries a checked Exception with message
     * Failed as its cause.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a baseline reading with two later, separate reads of System.currentTimeMillis;
     * since the equality test uses its own read, the forward message can appear even after the
     * second read matched the baseline.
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

    /**
     * Each call builds a fresh Date set to the current time, so a caller may change it without
     * affecting other callers.
     */
    public Date currentDateOne() {
        final Date current = new Date();
        return current;
    }

    public void throwWrappedTwo() {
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

    public Date currentDateThree() {
        final Date current = new Date();
        return current;
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFour() {
        final Date current = new Date();
        return current;
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, with no effect on state or output.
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

    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
