package com.app.stealthrecruitmentapp.views.fragments;

import android.support.v4.app.Fragment;

public class More extends Fragment {

    public static More newInstance() {
        return new More();
    }
}
