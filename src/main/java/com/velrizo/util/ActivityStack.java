/*
 * Holds every registered screen in one static, insertion-ordered set shared by the whole process.
 * Screens add and remove themselves, and finishAll closes them in registration order and then
 * empties the set.
 */
package com.velrizo.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps every open screen so that the app can close them all at once on exit.
 */
public class ActivityStack {

    // A set, so a screen registered twice is still removed by one call.
    private static final Set<Activity> activities = new LinkedHashSet<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // finish() may reach removeActivity through onDestroy, so a copy is walked.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Emptied here because finish only requests destruction, so a removeActivity that comes
        // later from onDestroy finds nothing and changes nothing.
        activities.clear();
    }
}
