/*
 * Two-argument Kotlin callback that unboxes both arguments as Integers, ignores the values and
 * returns Unit; both variants behave identically.
 */
package com.galdador.xctkgl.module.fragment.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpFunction2 implements Function2 {

    public final int variant;

    public NoOpFunction2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer argument makes the unboxing throw before Unit is returned.
        switch (variant) {
            case 0:
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();

                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();

                return Unit.INSTANCE;
        }
    }

}
