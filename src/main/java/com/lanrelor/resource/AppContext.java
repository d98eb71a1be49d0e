/*
 * Application subclass that publishes itself through a static instance once created, records the
 * app's version name, and holds a list of picked self-test symptoms that any screen can read,
 * extend or clear through that instance.
 */
package com.lanrelor.resource;

import android.app.Application;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The app: its version name, whether a patient is signed in, and the symptoms picked for the self
 * test.
 */
public class AppContext extends Application {
    private static AppContext instance;
    /** The version name. */
    public static String versionName;
    public static boolean isLogin;

    private final ArrayList<ListItemPossibleSymptomModel> symptoms = new ArrayList<ListItemPossibleSymptomModel>();

    /**
     * Null until onCreate has run.
     */
    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Reading the app's own package info is not expected to fail, so a failure is rethrown
            // unchecked and stops start-up.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the live list, so a caller's changes show up for every other reader.
     */
    public ArrayList<ListItemPossibleSymptomModel> getSymptoms() {
        return symptoms;
    }

    public void addSymptoms(List<ListItemPossibleSymptomModel> picked) {
        // Appends without checking for repeats, so the same symptom picked twice is held twice.
        symptoms.addAll(picked);
    }

    public void clearSymptoms() {
        symptoms.clear();
    }
}
