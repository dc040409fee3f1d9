/*
 * Main screen hosting five fragments in frame_layout behind a bottom navigation bar, under a
 * shared toolbar whose title and buttons change per tab. The login flag is read once from shared
 * preferences in onCreate. Through saveState and the More tab, it decides whether the notification
 * bell, login button or logout button is shown. Home loads on start, and each tab selection
 * replaces the current fragment with a new instance. Toolbar clicks open LoginActivity (only with
 * a connected network), open NotificationActivity, or start logout using the dialog builder made
 * in onCreate.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.views.common.BaseActivity;
import com.app.stealthrecruitmentapp.views.fragments.Contact;
import com.app.stealthrecruitmentapp.views.fragments.Home;
import com.app.stealthrecruitmentapp.views.fragments.JoinTeam;
import com.app.stealthrecruitmentapp.views.fragments.More;
import com.app.stealthrecruitmentapp.views.fragments.Training;

public class MainActivity extends BaseActivity {
    @BindView(R.id.loginButton)
    Button loginBtn;

    @BindView(R.id.toolbar_title)
    TextView titleText;

    @BindView(R.id.backImage)
    ImageView backImage;

    @BindView(R.id.notificationBell)
    ImageView notificationImg;

    @BindView(R.id.logoutBtn)
    ImageView logoutBtn;
    /**
     * Read once in onCreate; a later change to isLogin is seen only when the activity is created
     * again.
     */
    Boolean login;
    String email, password;
    /**
     * Built in onCreate and passed to logout; on Lollipop and above it uses the Material alert
     * dialog theme.
     */
    AlertDialog.Builder builder;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        login = sharedPrefsHelper.get("isLogin", false);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        BottomNavigationView navigation = findViewById(R.id.navigation);
        // Labels are shown on every item, not only on the selected one.
        navigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        navigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        Fragment fragment;
                        switch (item.getItemId()) {
                            case R.id.home:
                                // Only Home resets all four toolbar items from the login flag; the
                                // other tabs change just some of them.
                                saveState();
                                titleText.setText("Home");
                                fragment = Home.newInstance();
                                fragmentTransaction(fragment);
                                break;

                            // The toolbar title, not the menu id, is what the user sees: this tab
                            // is titled Job Board and hosts Training.
                            case R.id.team:
                                // logoutBtn and backImage are not touched here, so they keep
                                // whatever visibility the previous tab gave them.
                                loginBtn.setVisibility(View.GONE);
                                titleText.setText("Job Board");
                                notificationImg.setVisibility(View.GONE);
                                fragment = Training.newInstance();
                                fragmentTransaction(fragment);
                                break;

                            case R.id.uploadCv:
                                loginBtn.setVisibility(View.GONE);
                                titleText.setText("Contact");
                                notificationImg.setVisibility(View.GONE);
                                fragment = Contact.newInstance();
                                fragmentTransaction(fragment);
                                break;

                            case R.id.joinTeam:
                                loginBtn.setVisibility(View.GONE);
                                titleText.setText("Chat");
                                notificationImg.setVisibility(View.GONE);
                                fragment = JoinTeam.newInstance();
                                fragmentTransaction(fragment);
                                break;

                            case R.id.more:
                                // Logged in shows logout and hides the bell. When logged out the
                                // bell needs no change, because saveState and the other tabs never
                                // show it then.
                                if (login) {
                                    logoutBtn.setVisibility(View.VISIBLE);
                                    notificationImg.setVisibility(View.GONE);
                                } else {
                                    logoutBtn.setVisibility(View.GONE);
                                }

                                loginBtn.setVisibility(View.GONE);
                                titleText.setText("More");
                                fragment = More.newInstance();
                                fragmentTransaction(fragment);
                                break;
                        }
                        // Returning true marks the tapped item as selected in the bar.
                        return true;
                    }
                });

        //loading the default fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Startup sets the same toolbar state as the Home tab, so the buttons are correct before
        // any tab is tapped.
        titleText.setText("Home");
        saveState();
        transaction.replace(R.id.frame_layout, Home.newInstance());
        transaction.commit();

    }

    //method to handle fragment transaction
    private void fragmentTransaction(Fragment fragment) {
        // The fragment is not added to the back stack, so Back leaves the activity instead of
        // returning to the previous tab.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout, fragment);
        transaction.commit();
    }

    @OnClick({R.id.notificationBell, R.id.loginButton, R.id.logoutBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginButton:
                // LoginActivity opens only when a network is connected; otherwise a toast is the
                // only effect.
                if (isNetworkAvailable()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please to your internet.", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.notificationBell:
                Intent intent = new Intent(MainActivity.this, NotificationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;

            case R.id.logoutBtn:
                // logout comes from BaseActivity and receives the builder prepared in onCreate.
                logout(this, builder);
                break;
        }
    }

    /**
     * Logged in shows only the bell; logged out shows only the login button. Back and logout are
     * hidden either way.
     */
    private void saveState() {
        if (login) {
            backImage.setVisibility(View.GONE);
            notificationImg.setVisibility(View.VISIBLE);
            logoutBtn.setVisibility(View.GONE);
            loginBtn.setVisibility(View.GONE);
        } else {
            backImage.setVisibility(View.GONE);
            notificationImg.setVisibility(View.GONE);
            logoutBtn.setVisibility(View.GONE);
            loginBtn.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("RestrictedApi")
    public static void removeNavigationShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        menuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        menuView.buildMenuView();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports connected; getActiveNetworkInfo
        // returns null when there is no network at all.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
