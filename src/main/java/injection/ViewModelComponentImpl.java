/*
 * Builds the app's view models for Hilt. factoryFactory gives activity and fragment components a
 * factory that knows which view model classes exist and how to make a ViewModelComponentImpl for a
 * given SavedStateHandle. That component's map then supplies one provider per class, passing in
 * the application, the handle and dependencies from the singleton component. The assisted map is
 * empty on every call.
 */
package injection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.galdador.xctkgl.module.fragment.folder.detail.ImageDetailViewModel;
import com.valvovik.base.base.buyvip.BuyVipViewModel;
import com.galdador.xctkgl.module.fragment.folder.player.PlayerViewModel;
import com.galdador.app.module.activity.password.PasswordViewModel;
import com.galdador.xctkgl.module.fragment.mine.RecycleBinViewModel;
import com.galdador.xctkgl.module.fragment.folder.player.PlayerViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The component of one view model: it builds the app's view models with their constructor arguments.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public final SingletonComponentImpl singletonComponent;

    /**
     * The handle of the view model being created. A component made by factoryFactory's key scan
     * holds a fresh, empty handle instead.
     */
    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * One entry a view model class; the key set of the activity and fragment factories comes from it.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new map on every call, holding lambdas only, so each get() constructs a new
        // view model. Keys are classes, so a class put more than once keeps only its last
        // provider. The two FolderViewModel and two FileListViewModel classes are in different
        // packages, so they are distinct keys.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        map.put(ImageDetailViewModel.class, () -> new ImageDetailViewModel(singletonComponent.application, savedStateHandle));
        map.put(BuyVipViewModel.class, () -> new BuyVipViewModel(savedStateHandle, singletonComponent.baseApiProvider.get()));
        map.put(PlayerViewModel.class, () -> new PlayerViewModel(singletonComponent.application));
        map.put(com.galdador.xctkgl.module.fragment.download.DownLoadViewModel.class, () -> new com.galdador.xctkgl.module.fragment.download.DownLoadViewModel(singletonComponent.application));
        map.put(com.galdador.xctkgl.module.fragment.picker.ImagePickerViewModel.class, () -> new com.galdador.xctkgl.module.fragment.picker.ImagePickerViewModel(singletonComponent.application));
        // Dependencies are read inside the lambda, so the recycle-bin DAO, and the database behind
        // it on first use, is fetched only when this view model is built.
        map.put(com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocViewModel.class, () -> new com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocViewModel(singletonComponent.application, singletonComponent.recycleBinDaoProvider.get()));
        map.put(com.galdador.xctkgl.module.fragment.picker.VideoPickerViewModel.class, () -> new com.galdador.xctkgl.module.fragment.picker.VideoPickerViewModel(singletonComponent.application));
        map.put(com.galdador.xctkgl.module.fragment.home.FileListViewModel.class, () -> new com.galdador.xctkgl.module.fragment.home.FileListViewModel(singletonComponent.application, savedStateHandle, singletonComponent.collectFileDaoProvider.get()));
        map.put(com.galdador.app.module.activity.main.MainViewModel.class, () -> new com.galdador.app.module.activity.main.MainViewModel(singletonComponent.application, savedStateHandle));
        map.put(com.galdador.xctkgl.module.fragment.folder.FolderViewModel.class, () -> new com.galdador.xctkgl.module.fragment.folder.FolderViewModel(singletonComponent.application, savedStateHandle));
        map.put(com.galdador.xctkgl.module.fragment.home.FolderViewModel.class, () -> new com.galdador.xctkgl.module.fragment.home.FolderViewModel(singletonComponent.application, savedStateHandle, singletonComponent.collectFileDaoProvider.get(), singletonComponent.recycleBinDaoProvider.get()));
        // Building a SearchViewModel calls two DAO providers. Whichever provider runs first also
        // creates the database if nothing has yet.
        map.put(com.galdador.xctkgl.module.fragment.search.SearchViewModel.class, () -> new com.galdador.xctkgl.module.fragment.search.SearchViewModel(singletonComponent.application, savedStateHandle, singletonComponent.queryHistoryDaoProvider.get(), singletonComponent.collectFileDaoProvider.get()));
        map.put(com.galdador.xctkgl.module.fragment.folder.file.FileListViewModel.class, () -> new com.galdador.xctkgl.module.fragment.folder.file.FileListViewModel(singletonComponent.application, savedStateHandle, singletonComponent.collectFileDaoProvider.get(), singletonComponent.recycleBinDaoProvider.get()));
        map.put(com.galdador.xctkgl.module.fragment.filemanage.FileManageViewModel.class, () -> new com.galdador.xctkgl.module.fragment.filemanage.FileManageViewModel(singletonComponent.application));
        map.put(com.galdador.xctkgl.module.fragment.folder.add.FolderAddViewModel.class, () -> new com.galdador.xctkgl.module.fragment.folder.add.FolderAddViewModel(singletonComponent.application, savedStateHandle));
        map.put(PasswordViewModel.class, () -> new PasswordViewModel(singletonComponent.application));
        map.put(RecycleBinViewModel.class, () -> new RecycleBinViewModel(singletonComponent.application, savedStateHandle, singletonComponent.recycleBinDaoProvider.get()));
        map.put(PlayerViewModel.class, () -> new PlayerViewModel(singletonComponent.application));
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty on every call, so Hilt finds no assisted factory for any class.
        return Collections.emptyMap();
    }

    /**
     * The factory factory of an activity or fragment component.
     */
    public static DefaultViewModelFactories.InternalFactoryFactory factoryFactory(SingletonComponentImpl singletonComponent) {
        // Only the key set matters to Hilt's factory, and each class is mapped to true. The
        // component built here with a throwaway handle serves only to read those keys, and its
        // providers are never called.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> key : new ViewModelComponentImpl(singletonComponent, new SavedStateHandle()).getHiltViewModelMap().keySet()) {
            keys.put(key, true);
        }
        // One builder is made per factoryFactory call and shared by every view model the resulting
        // factory creates. savedStateHandle() must precede build(), otherwise the component
        // receives the previous request's handle, or null on the first.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelComponentBuilder() {
            private SavedStateHandle handle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.handle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                // The lifecycle is dropped, and nothing in this component keeps it.
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Binds the new component to the handle set most recently.
                return new ViewModelComponentImpl(singletonComponent, handle);
            }
        });
    }
}
