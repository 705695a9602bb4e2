package com.galdador.xctkgl.module.fragment.uploaddoc

class UploadDocViewModel {

    /**
     * The declared order fixes each value's ordinal.
     */
    enum class Tab {
        RECENT, ALL, IMAGE, VIDEO
    }
}
