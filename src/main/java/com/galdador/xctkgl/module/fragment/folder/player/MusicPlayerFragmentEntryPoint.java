/*
 * Marker interface the player fragment's component is cast to on attach.
 */
package com.galdador.xctkgl.module.fragment.folder.player;

public interface MusicPlayerFragmentEntryPoint {
}
