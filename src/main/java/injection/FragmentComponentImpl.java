/*
 * Stands for one fragment in the dependency graph. ActivityComponentImpl's builder creates it with
 * the singleton component and the fragment, and it declares the fragments' injector and
 * entry-point interfaces. Fragments reach view models through getHiltInternalFactoryFactory, which
 * uses the same key set and builder that activities get. A fragment can therefore ask for any view
 * model in ViewModelComponentImpl's map, and each one's dependencies come from the shared
 * singleton providers.
 */
package injection;

import androidx.fragment.app.Fragment;

import com.galdador.xctkgl.module.activity.vip.BuyVipEntryPoint;
import com.galdador.xctkgl.module.fragment.download.DownLoadFragmentEntryPoint;
import com.galdador.xctkgl.module.fragment.filemanage.FileManageFragmentEntryPoint;
import com.galdador.xctkgl.module.fragment.folder.FolderFragmentEntryPoint;
import com.galdador.xctkgl.module.fragment.folder.add.AddFileFragmentInjector;
import com.galdador.xctkgl.module.fragment.folder.add.MediaListFragmentInjector;
import com.galdador.xctkgl.module.fragment.folder.detail.ImageDetailFragmentInjector;
import com.galdador.xctkgl.module.fragment.folder.file.FileFragmentInjector;
import com.galdador.xctkgl.module.fragment.folder.file.UploadFileFragmentInjector;
import com.galdador.xctkgl.module.fragment.folder.player.MusicPlayerFragmentEntryPoint;
import com.galdador.xctkgl.module.fragment.home.FileTypeListFragmentEntryPoint;
import com.galdador.xctkgl.module.fragment.home.HomeFragmentEntryPoint;
import com.galdador.xctkgl.module.fragment.mine.ChangePrivacyPasswordInjector;
import com.galdador.xctkgl.module.fragment.mine.MineFragmentInjector;
import com.galdador.xctkgl.module.fragment.mine.RecycleBinFragmentInjector;
import com.galdador.xctkgl.module.fragment.picker.ImagePickerFragmentInjector;
import com.galdador.xctkgl.module.fragment.picker.VideoPickerFragmentInjector;
import com.galdador.xctkgl.module.fragment.search.SearchFileFragmentEntryPoint;
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocFragmentEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;


/**
 * The component of one Hilt fragment; it implements the fragments' injector interfaces.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        BuyVipEntryPoint, DownLoadFragmentEntryPoint, FileManageFragmentEntryPoint, FolderFragmentEntryPoint,
        AddFileFragmentInjector, MediaListFragmentInjector, ImageDetailFragmentInjector, FileFragmentInjector,
        UploadFileFragmentInjector, MusicPlayerFragmentEntryPoint, FileTypeListFragmentEntryPoint,
        HomeFragmentEntryPoint, ChangePrivacyPasswordInjector, MineFragmentInjector, RecycleBinFragmentInjector,
        ImagePickerFragmentInjector, VideoPickerFragmentInjector, SearchFileFragmentEntryPoint,
        UploadDocFragmentEntryPoint {

    public final SingletonComponentImpl singletonComponent;

    /**
     * The fragment handed to the builder. It is null when build() ran before fragment().
     */
    public final Fragment fragment;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Makes a new factory factory on each call. factoryFactory builds a throwaway
        // ViewModelComponentImpl only to read the map's keys, so each call recreates the map's
        // provider lambdas. No view model is constructed until Hilt runs one of those providers.
        return ViewModelComponentImpl.factoryFactory(singletonComponent);
    }
}
