package com.galdador.xctkgl.data.bean

/**
 * Description: The type of sort
 */
enum class SortType {
    /**
     * TIME_DESC is the type the name-only SelectSortBean constructor assigns.
     */
    TIME_DESC,
    TIME_ASC,
    SIZE_DESC,
    SIZE_ASC
}
