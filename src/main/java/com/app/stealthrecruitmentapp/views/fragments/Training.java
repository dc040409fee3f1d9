package com.app.stealthrecruitmentapp.views.fragments;

import android.support.v4.app.Fragment;

public class Training extends Fragment {

    public static Training newInstance() {
        return new Training();
    }
}
