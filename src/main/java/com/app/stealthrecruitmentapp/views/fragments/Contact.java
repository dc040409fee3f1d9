package com.app.stealthrecruitmentapp.views.fragments;

import android.support.v4.app.Fragment;

public class Contact extends Fragment {

    public static Contact newInstance() {
        return new Contact();
    }
}
