package com.galdador.xctkgl.module.fragment.folder.add;

/** Type the generated component is cast to when MediaListFragment attaches. */
public interface MediaListFragmentInjector {
}
