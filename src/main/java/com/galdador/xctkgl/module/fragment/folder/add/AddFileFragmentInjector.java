package com.galdador.xctkgl.module.fragment.folder.add;

/** Type the generated component is cast to when AddFileFragment attaches. */
public interface AddFileFragmentInjector {
}
