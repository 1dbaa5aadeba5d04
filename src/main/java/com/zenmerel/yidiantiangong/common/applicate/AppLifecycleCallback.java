/*
 * Feeds FinishActivityManager by adding each activity when it is created and removing it when it
 * is destroyed; every other lifecycle event is left empty. It only takes effect once registered on
 * the Application, and activities created before that are never added.
 */
package com.zenmerel.yidiantiangong.common.applicate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.FinishActivityManager;

/**
 * Keeps FinishActivityManager's list of open activities up to date.
 */
public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        FinishActivityManager.getManager().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Without this removal the list would keep references to destroyed activities, and
        // currentActivity could return one of them.
        FinishActivityManager.getManager().removeActivity(activity);
    }
}
