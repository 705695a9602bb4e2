package com.galdador.xctkgl;

import com.valvovik.base.base.BaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import injection.SingletonComponentImpl;

/**
 * What Hilt generates for the @HiltAndroidApp class: the holder of the singleton component, which fills BaseApp's
 * injected fields before BaseApp.onCreate reads them.
 */
public abstract class Hilt_App extends BaseApp implements GeneratedComponentManager<Object> {

    public boolean injected = false;

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonComponentImpl(Hilt_App.this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((SingletonComponentImpl) generatedComponent()).injectApp(this);
        }
        super.onCreate();
    }
}
