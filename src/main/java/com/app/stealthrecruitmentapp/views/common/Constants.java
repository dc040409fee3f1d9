package com.app.stealthrecruitmentapp.views.common;

public class Constants {
    public static final String SHARED_PREFERENCE_BASE = "StealthRecruitmentPrefs";

    // the backend's base URL: the replacement in stubs/backend on this machine
    public static final String BASE_URL = "http://localhost:8765/";
}
