/*
 * Stores the application context in a static field during onCreate, so getContext returns null
 * until the Application has been created.
 */
package com.zenlavex.videoplayerpro;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for classes that have none, such as VideoManager.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
