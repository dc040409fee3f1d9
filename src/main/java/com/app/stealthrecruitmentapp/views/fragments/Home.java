/*
 * Home tab fragment: inflates its layout and fills the pager with three slide drawables through
 * SlidingImage_Adapter, shown in the order slide1, slide2, slide3.
 */
package com.app.stealthrecruitmentapp.views.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.views.adapters.SlidingImage_Adapter;

import java.util.ArrayList;
import java.util.Arrays;

public class Home extends Fragment {

    public static Home newInstance() {
        return new Home();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ViewPager pager = view.findViewById(R.id.pager);
        // The list is copied into an ArrayList, which gives the adapter a list that can change
        // size; the list from Arrays.asList alone cannot.
        pager.setAdapter(new SlidingImage_Adapter(getActivity(),
                new ArrayList<>(Arrays.asList(R.drawable.slide1, R.drawable.slide2, R.drawable.slide3))));
        return view;
    }
}
