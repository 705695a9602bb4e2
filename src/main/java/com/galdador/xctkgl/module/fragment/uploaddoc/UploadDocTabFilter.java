/*
 * Acts as a predicate over FileInfo items, returning a Boolean chosen by the view model's current
 * tab at each call, so a tab change affects later calls without building a new filter.
 */
package com.galdador.xctkgl.module.fragment.uploaddoc;

import com.galdador.xctkgl.data.bean.FileInfo;
import com.galdador.xctkgl.data.bean.FileType;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

// Tells whether a file belongs to the selected tab; "recent" means modified after the threshold.
public final class UploadDocTabFilter implements Function1 {
    public final UploadDocViewModel viewModel;
    public final long recentThreshold;

    public UploadDocTabFilter(UploadDocViewModel viewModel, long recentThreshold) {
        this.viewModel = viewModel;
        this.recentThreshold = recentThreshold;
    }

    @Override
    public final Object invoke(Object item) {
        FileInfo info = (FileInfo) item;
        UploadDocViewModel.Tab value = viewModel.getTab().getValue();
        // A null tab value is treated as the recent tab.
        UploadDocViewModel.Tab tab = value == null ? UploadDocViewModel.Tab.RECENT : value;
        boolean matches = false;
        switch (tab) {
            case RECENT:
                // The comparison is strict, so with threshold 1000 a time of 1500 matches and 1000
                // does not; lastModified returns 0 for a missing file, which fails unless the
                // threshold is negative.
                if (new File(info.getPath()).lastModified() > recentThreshold) {
                    matches = true;
                }
                break;
            case ALL:
                matches = true;
                break;
            case IMAGE:
                if (info.getType() == FileType.IMG) {
                    matches = true;
                }
                break;
            case VIDEO:
                if (info.getType() == FileType.VIDEO) {
                    matches = true;
                }
                break;
            // Any tab constant other than the four handled above throws
            // NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return matches;
    }
}
