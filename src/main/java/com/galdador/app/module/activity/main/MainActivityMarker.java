/*
 * Empty marker interface that declares no methods or constants for implementers.
 */
package com.galdador.app.module.activity.main;

public interface MainActivityMarker {
}
