package com.galdador.xctkgl.module.fragment.home;

/**
 * Has no methods; the fragment base only casts its component to it.
 */
public interface HomeFragmentEntryPoint {
}
