/*
 * Declares no members, so casting the component to it injects nothing.
 */
package com.galdador.xctkgl.module.fragment.search;

public interface SearchFileFragmentEntryPoint {
}
