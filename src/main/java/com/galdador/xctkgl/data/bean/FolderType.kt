package com.galdador.xctkgl.data.bean

/**
 * Description: The type of folder
 */
enum class FolderType {
    /**
     * FolderInfo.isSystemFolder treats every value except CUSTOM as system.
     */
    DEFAULT, PRIVATE, CUSTOM
}
