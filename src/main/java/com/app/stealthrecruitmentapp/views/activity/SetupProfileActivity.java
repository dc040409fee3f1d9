package com.app.stealthrecruitmentapp.views.activity;

import com.app.stealthrecruitmentapp.views.common.BaseActivity;

public class SetupProfileActivity extends BaseActivity {
}
