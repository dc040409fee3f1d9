/*
 * Fragment showing the static contact layout. onCreateView inflates fragment_contact without
 * attaching it, because the fragment manager attaches the returned view.
 */
package com.app.stealthrecruitmentapp.views.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.stealthrecruitmentapp.R;

public class Contact extends Fragment {

    public static Contact newInstance() {
        return new Contact();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }
}
