package registry

import com.galdador.xctkgl.data.bean.SelectSortBean
import com.galdador.xctkgl.data.bean.SortType

/**
 * The sort choices the list pages offer, in the order the sort sheet shows them.
 */
object FileTypeRegistry {
    val sortTypeList: List<SelectSortBean>
        get() = listOf(
            SelectSortBean(SortType.TIME_DESC, "按更新时间排序"),
            SelectSortBean(SortType.TIME_ASC, "按最早时间排序"),
            SelectSortBean(SortType.SIZE_DESC, "按文件最大排序"),
            SelectSortBean(SortType.SIZE_ASC, "按文件最小排序"),
        )
}
