package com.app.stealthrecruitmentapp.views.fragments;

import android.support.v4.app.Fragment;

public class JoinTeam extends Fragment {

    public static JoinTeam newInstance() {
        return new JoinTeam();
    }
}
