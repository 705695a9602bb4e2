/*
 * A static table from data-binding variable ids to their names, filled once by the static
 * initializer when the class is first loaded.
 */
package app.res;

import android.util.SparseArray;

import com.galdador.xctkgl.BR;

/**
 * The name of each binding variable id, read by the app's DataBinderMapperImpl.convertBrIdToString.
 */
public abstract class BindingVariables {
    /**
     * Initial capacity 26 matches the 26 entries put below. SparseArray still grows if more are
     * added.
     */
    public static SparseArray<String> variableNames = new SparseArray<String>(26);

    static {
        // Keys are the BR ids. Looking up an id that was not put here returns null, and putting
        // the same id twice keeps the later name.
        variableNames.put(BR._all, "_all");
        variableNames.put(BR.content, "content");
        variableNames.put(BR.desc, "desc");
        variableNames.put(BR.folder, "folder");
        variableNames.put(BR.folderName, "folderName");
        variableNames.put(BR.isCollect, "isCollect");
        variableNames.put(BR.isManage, "isManage");
        variableNames.put(BR.isSelectMode, "isSelectMode");
        variableNames.put(BR.isSelected, "isSelected");
        variableNames.put(BR.item, "item");
        variableNames.put(BR.list, "list");
        variableNames.put(BR.message, "message");
        variableNames.put(BR.musicStore, "musicStore");
        variableNames.put(BR.name, "name");
        variableNames.put(BR.oldNameHint, "oldNameHint");
        variableNames.put(BR.onItemClick, "onItemClick");
        variableNames.put(BR.onItemClickListener, "onItemClickListener");
        variableNames.put(BR.page, "page");
        variableNames.put(BR.progress, "progress");
        variableNames.put(BR.selectedItem, "selectedItem");
        variableNames.put(BR.showSelect, "showSelect");
        variableNames.put(BR.tip, "tip");
        variableNames.put(BR.title, "title");
        variableNames.put(BR.totalCount, "totalCount");
        variableNames.put(BR.viewModel, "viewModel");
        // vm and viewModel have separate ids, so each maps to its own name.
        variableNames.put(BR.vm, "vm");
    }
}
