package com.galdador.xctkgl.module.fragment.folder.detail;

/** Type the generated component is cast to when ImageDetailFragment attaches. */
public interface ImageDetailFragmentInjector {
}
