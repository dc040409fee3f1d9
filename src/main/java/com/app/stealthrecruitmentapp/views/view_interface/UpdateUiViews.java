/*
 * Callbacks a presenter uses on its screen: an error text, answer bodies, footer and title texts.
 */
package com.app.stealthrecruitmentapp.views.view_interface;

public interface UpdateUiViews {
    void error(String error);

    <T> void updateViews(T view);

    <T> void onFalseViews(T view);

    void setFooterName(String footer);

    void setActionBarData(String title);
}
