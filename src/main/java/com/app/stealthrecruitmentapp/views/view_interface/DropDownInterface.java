/*
 * Requests for registration choice lists; the skill list is fetched for a given id.
 */
package com.app.stealthrecruitmentapp.views.view_interface;

public interface DropDownInterface {
    void getTownList();

    void getSpecializationList();

    void getSkillList(String id);
}
