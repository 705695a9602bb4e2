package registry

import com.galdador.xctkgl.data.bean.SelectSortBean
import com.galdador.xctkgl.data.bean.SortType

/** The sort options of the sort dialogs, labelled as AppHelper.setSortTypeText labels them; a fresh list each time. */
object FileTypeRegistry {
    val fileTypes: ArrayList<SelectSortBean>
        get() = arrayListOf(
            SelectSortBean(SortType.TIME_DESC, "按更新时间排序"),
            SelectSortBean(SortType.TIME_ASC, "按最早时间排序"),
            SelectSortBean(SortType.SIZE_DESC, "按文件最大排序"),
            SelectSortBean(SortType.SIZE_ASC, "按文件最小排序"),
        )
}
