package com.galdador.xctkgl.module.fragment.folder.file;

/** Type the generated component is cast to when UploadFileFragment attaches. */
public interface UploadFileFragmentInjector {
}
