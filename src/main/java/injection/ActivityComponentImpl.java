package injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.galdador.app.module.activity.main.MainActivityMarker;
import com.galdador.app.module.activity.password.PasswordActivityMarker;
import com.galdador.app.module.activity.splash.SplashActivityMarker;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;

/**
 * The component of one Hilt activity; it implements the activities' injector interfaces.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivityMarker, PasswordActivityMarker, SplashActivityMarker {

    public final SingletonComponentImpl singletonComponent;

    public final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }

    /**
     * No view model is built through Hilt's keys yet, so the default factory builds them all.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptyMap(), null);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentComponentImpl(singletonComponent, fragment);
            }
        };
    }
}
