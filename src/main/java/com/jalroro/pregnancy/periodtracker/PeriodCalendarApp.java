/*
 * Application object that builds the dependency graph and injects itself. It then hooks the
 * injected PinActivityController into every activity's lifecycle and starts the Audience Network
 * ad SDK. The two injector getters hand the injected dispatchers to dagger.android, which uses
 * them to inject activities and services.
 */
package com.jalroro.pregnancy.periodtracker;

import android.app.Activity;
import android.app.Service;

import com.facebook.ads.AudienceNetworkAds;

import androidx.multidex.MultiDexApplication;

import app.di.AppInjector;
import app.pin.flow.PinActivityController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

public class PeriodCalendarApp extends MultiDexApplication implements HasActivityInjector, HasServiceInjector {

    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    public DispatchingAndroidInjector<Service> serviceInjector;
    @Inject
    public PinActivityController lifecycleCallbacks;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInjector.init(this);
        // Injection has to happen before the registration below, because lifecycleCallbacks stays
        // null until the component fills it.
        AppInjector.getInstance().getAppComponent().inject(this);
        registerActivityLifecycleCallbacks(lifecycleCallbacks);

        // The SDK is started only when it is not already initialized; the init listener ignores
        // the result, so a failed start goes unnoticed here.
        if(!(AudienceNetworkAds.isInitialized(this))) {
            AudienceNetworkAds
                    .buildInitSettings(this)
                    .withInitListener(new AudienceNetworkAds.InitListener() {
                        @Override
                        public void onInitialized(AudienceNetworkAds.InitResult initResult) {
                        }
                    })
                    .initialize();
        }
    }
}
