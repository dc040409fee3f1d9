package com.app.stealthrecruitmentapp.views.activity;

import android.os.Bundle;

/*
 * The web link screen showing a document's url, titled with its name*/
public class DocumentViewer extends MoreWebLinkActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText(getIntent().getStringExtra("attach_name"));
    }
}
