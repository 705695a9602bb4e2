package com.galdador.xctkgl.module.fragment.picker;

/**
 * Empty marker type; VideoPickerFragment's component is cast to it on attach.
 */
public interface VideoPickerFragmentInjector {
}
