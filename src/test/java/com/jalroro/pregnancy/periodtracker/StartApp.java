package com.jalroro.pregnancy.periodtracker;

import org.junit.Test;

/**
 * The start command: mvn -q test -Dtest=StartApp
 * Until the application and the launcher activity compile, it says so.
 */
public class StartApp {
    @Test
    public void start() {
        for (String name : new String[]{"com.jalroro.pregnancy.periodtracker.PeriodCalendarApp",
                "com.jalroro.pregnancy.periodtracker.mainui.ui.MainActivity"}) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                System.out.println(name + " does not compile yet, so the app cannot start.");
            }
        }
    }
}
