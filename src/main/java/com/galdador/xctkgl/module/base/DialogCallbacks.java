/*
 * Holds two Kotlin one-argument callbacks for a dialog's cancel and confirm actions.
 */
package com.galdador.xctkgl.module.base;

import kotlin.jvm.functions.Function1;

public final class DialogCallbacks {
    public Function1 cancelAction;
    public Function1 confirmAction;
}
