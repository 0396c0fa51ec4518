package com.bribevik.videodownloder;

import android.app.Application;

import java.util.ArrayList;

/**
 * The manifest's application. Holds the app list that the start screen shows in its grids.
 */
public class MyApplication extends Application {

    public static ArrayList<AdDataStart> arrAdDataStart = new ArrayList<>();

    /**
     * One listed app: its name, its package and the path or URL of its icon.
     */
    public static class AdDataStart {
        private final String app_name;
        private final String package_name;
        private final String app_icon;

        public AdDataStart(String app_name, String package_name, String app_icon) {
            this.app_name = app_name;
            this.package_name = package_name;
            this.app_icon = app_icon;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getApp_icon() {
            return app_icon;
        }
    }
}
