/*
 * More tab fragment: lists a fixed "My Profile" row followed by the more_headings strings. Tapping
 * the profile row opens MyProfileActivity only when logged in. Any other row opens
 * MoreWebLinkActivity with that row's heading and the url at the same index of more_urls.
 */
package com.app.stealthrecruitmentapp.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.views.activity.MoreWebLinkActivity;
import com.app.stealthrecruitmentapp.views.activity.MyProfileActivity;
import com.app.stealthrecruitmentapp.views.common.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class More extends Fragment {

    public static More newInstance() {
        return new More();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.fragment_more, container, false);
        // headings and urls are parallel arrays in which url i belongs to heading i, so both
        // resources must keep the same order and length.
        final String[] headings = getResources().getStringArray(R.array.more_headings);
        final String[] urls = getResources().getStringArray(R.array.more_urls);
        ArrayList<String> rows = new ArrayList<>();
        rows.add("My Profile");
        rows.addAll(Arrays.asList(headings));
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaseActivity activity = (BaseActivity) getActivity();
                // Positions are shifted by one for the profile row: tapping row 3 sends
                // headings[2] and urls[2].
                if (position > 0) {
                    Intent intent = new Intent(activity, MoreWebLinkActivity.class);
                    intent.putExtra("heading", headings[position - 1]);
                    intent.putExtra("url", urls[position - 1]);
                    startActivity(intent);
                } else if (activity.sharedPrefsHelper.get("isLogin", false)) {
                    startActivity(new Intent(activity, MyProfileActivity.class));
                } else {
                    activity.common.showMsgOnUI("Login into your account first.", activity);
                }
            }
        });
        return listView;
    }
}
