/*
 * Supplies one activity's dependencies. It keeps the app-wide SingletonComponentImpl and the
 * activity, fills LoginDefaultActivity's fields from the singleton providers, and hands out
 * builders for fragment components. View models come through ViewModelComponentImpl over the same
 * singleton component, so the login plugins and BaseApi injected here are the instances the rest
 * of the app receives.
 */
package injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.galdador.app.module.activity.main.MainActivityMarker;
import com.galdador.app.module.activity.password.PasswordActivityMarker;
import com.galdador.app.module.activity.splash.SplashActivityMarker;
import com.valvovik.base.base.login.LoginDefaultActivity;
import com.valvovik.base.base.login.LoginDefaultActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Optional;


/**
 * The component of one Hilt activity; it implements the activities' injector interfaces.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivityMarker, PasswordActivityMarker, SplashActivityMarker, LoginDefaultActivity_GeneratedInjector {

    public final SingletonComponentImpl singletonComponent;

    public final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }

    /**
     * The app's view models come from ViewModelComponentImpl; the default factory builds the others.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ViewModelComponentImpl.factoryFactory(singletonComponent);
    }

    @Override
    public void injectLoginDefaultActivity(LoginDefaultActivity activity) {
        // Optional.of gets an object on every call here, since each provider returns a built
        // plugin. Both providers are DoubleCheck, so these are the same plugin objects BaseApp
        // receives in injectApp.
        activity.qqPlugin = Optional.of(singletonComponent.loginPluginQQImplProvider.get());
        activity.setWeChatPlugin(Optional.of(singletonComponent.loginPluginWeChatImplProvider.get()));
        activity.setBaseApi(singletonComponent.baseApiProvider.get());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a fresh builder. fragment() must run before build(), or the fragment
        // component is created with a null fragment.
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
