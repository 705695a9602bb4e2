package com.galdador.xctkgl;

/**
 * Binding variable ids, as the data-binding compiler numbers them (alphabetical, 0 = _all). The
 * bindings use these numbers as literals. 18 belongs to a variable of a binding not in the first
 * commit and has no name here.
 */
public class BR {
    public static final int _all = 0;
    public static final int content = 1;
    public static final int desc = 2;
    public static final int folder = 3;
    public static final int folderName = 4;
    public static final int isCollect = 5;
    public static final int isManage = 6;
    public static final int isSelectMode = 7;
    public static final int isSelected = 8;
    public static final int item = 9;
    public static final int list = 10;
    public static final int message = 11;
    public static final int musicStore = 12;
    public static final int name = 13;
    public static final int oldNameHint = 14;
    public static final int onItemClick = 15;
    public static final int onItemClickListener = 16;
    public static final int page = 17;
    public static final int progress = 19;
    public static final int selectedItem = 20;
    public static final int showSelect = 21;
    public static final int tip = 22;
    public static final int title = 23;
    public static final int totalCount = 24;
    public static final int viewModel = 25;
    public static final int vm = 26;
}
