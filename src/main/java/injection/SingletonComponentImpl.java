package injection;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import ad.AnyThinkAdConfig;
import ad.IAdConfig;

import app.database.CollectFileDao;
import app.database.QueryHistoryDao;
import app.database.RecycleBinDao;

import com.galdador.xctkgl.data.db.AppDatabase;
import com.valvovik.base.base.BaseApp;
import com.valvovik.base.config.AdRevenueRecorder;
import com.valvovik.base.config.AppConfig;
import com.valvovik.base.data.net.BaseApi;
import com.valvovik.base.data.net.LocalBaseApi;
import com.valvovik.base.di.DiModule;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Optional;
import java.util.Set;

import javax.inject.Provider;

/**
 * The application's component, written by hand where Dagger would have generated it. Each singleton is built once,
 * on first use.
 */
public final class SingletonComponentImpl implements SingletonComponent, GeneratedComponent, DiModule,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public final Application application;

    public final Provider<BaseApi> baseApiProvider = DoubleCheck.provider((Provider<BaseApi>) LocalBaseApi::new);

    public final Provider<AppConfig> appConfigProvider =
            DoubleCheck.provider((Provider<AppConfig>) () -> new AppConfig(baseApiProvider.get()));

    public final Provider<AppDatabase> appDatabaseProvider;

    public final Provider<QueryHistoryDao> queryHistoryDaoProvider;

    public final Provider<RecycleBinDao> recycleBinDaoProvider;

    public final Provider<CollectFileDao> collectFileDaoProvider;

    public final Provider<AdRevenueRecorder> adRevenueRecorderProvider = DoubleCheck.provider((Provider<AdRevenueRecorder>) AdRevenueRecorder::new);

    public final Provider<IAdConfig> adConfigProvider = DoubleCheck.provider((Provider<IAdConfig>) AnyThinkAdConfig::new);

    public SingletonComponentImpl(Application application) {
        this.application = application;
        appDatabaseProvider = DoubleCheck.provider((Provider<AppDatabase>) () -> AppDatabase.Companion.create(application));
        queryHistoryDaoProvider = () -> appDatabaseProvider.get().queryHistoryDao();
        recycleBinDaoProvider = () -> appDatabaseProvider.get().recycleBinDao();
        collectFileDaoProvider = () -> appDatabaseProvider.get().collectFileDao();
    }

    /**
     * Fills what BaseApp reads in onCreate. The sign-in plugins are not in the build yet, so both are empty.
     */
    public void injectApp(BaseApp app) {
        app.iAdConfig = adConfigProvider.get();
        app.qqLoginPlugin = Optional.empty();
        app.weChatLoginPlugin = Optional.empty();
    }

    @Override
    public boolean isDebug() {
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public Provider<AppConfig> getAppConfigProvider() {
        return appConfigProvider;
    }

    @Override
    public AdRevenueRecorder adRevenueRecorder() {
        return adRevenueRecorderProvider.get();
    }

    /**
     * Nothing switches Hilt's fragment getContext fix off.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ActivityRetainedComponentImpl(SingletonComponentImpl.this);
            }
        };
    }
}
