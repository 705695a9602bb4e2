/*
 * Groups independent helpers that share no state and may be called in any order: static printers
 * that write Hello, methods that always throw, clock checks that print how successive
 * System.currentTimeMillis readings compare, getters returning a new Date, and loops that count to
 * ten and do nothing else.
 */
package com.galdador.app.diagnostics;

import java.util.Date;

public class DiagnosticsHelper {

    /**
     * args is never read, so null or an empty array is accepted; printGreeting7 to printGreeting9
     * behave the same.
     */
    public static void printGreeting6(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause.
     */
    public void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder7() {
        // Each comparison below takes a fresh reading. With now at 1000, a second reading of 1000
        // fails the first test, and a third reading of 1001 then prints the forward message.
        long now = System.currentTimeMillis();
        // A later reading can be smaller only if the wall clock was set back between readings.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate Date, so a caller that mutates its copy affects no other
     * caller.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public void checkClockOrder8() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    /**
     * Has no side effects and returns after ten empty iterations.
     */
    public void spinWait3() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinWait4() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinWait5() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinWait6() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }
}
