package com.app.stealthrecruitmentapp.views.view_interface;

/**
 * Callbacks for the two choices of Common.showAlertDialog: camera calls positive, gallery calls
 * negative.
 */
public interface AlertDialogListener {
    void positiveBtnPressed();

    void negativeBtnPressed();
}
