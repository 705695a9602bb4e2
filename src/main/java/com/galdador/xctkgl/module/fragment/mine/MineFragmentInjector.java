/*
 * Empty marker type; MineFragment's component is cast to it on attach.
 */
package com.galdador.xctkgl.module.fragment.mine;

public interface MineFragmentInjector {
}
