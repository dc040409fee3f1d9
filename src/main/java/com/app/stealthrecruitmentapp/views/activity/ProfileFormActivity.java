/*
 * Holds the profile form that SetupProfileActivity and EditProfileActivity extend, leaving them
 * four hooks: the image dialog, the date picker, the camera path and submit. On create it asks
 * DropDownPresenter for towns and disciplines. Each response lands in updateViews, which fills a
 * spinner with a placeholder at position 0 and selects the stored id. Choosing a discipline
 * fetches its skills, which build the PopupAdapter behind the skills popup. onActivityResult keeps
 * the picked photo and CV in fields, and submit runs only after checkValidation passes, reading
 * the spinners through townId and disciplineId.
 */
package com.app.stealthrecruitmentapp.views.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.data.model.SkillModel.SkillBean;
import com.app.stealthrecruitmentapp.data.model.SkillModel.SkillData;
import com.app.stealthrecruitmentapp.data.model.specializationModel.SpecializationBean;
import com.app.stealthrecruitmentapp.data.model.specializationModel.SpecializationData;
import com.app.stealthrecruitmentapp.data.model.townListModel.Datum;
import com.app.stealthrecruitmentapp.data.model.townListModel.TownBean;
import com.app.stealthrecruitmentapp.presenter.DropDownPresenter;
import com.app.stealthrecruitmentapp.views.adapters.PopupAdapter;
import com.app.stealthrecruitmentapp.views.common.BaseActivity;
import com.app.stealthrecruitmentapp.views.common.FileUtils;
import com.app.stealthrecruitmentapp.views.common.RoundedImageView;
import com.app.stealthrecruitmentapp.views.view_interface.UpdateUiViews;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * The profile form shared by the registration and edit profile screens: the edit screen hides email and password*/
public abstract class ProfileFormActivity extends BaseActivity implements UpdateUiViews {
    @BindView(R.id.toolbar_title)
    TextView titleTxt;

    @BindView(R.id.profileImageForm)
    RoundedImageView profilePic;

    @BindView(R.id.firstNameEdit)
    EditText firstNameEdit;

    @BindView(R.id.lastNameEdit)
    EditText lastNameEdit;

    @BindView(R.id.emailEdit)
    EditText emailEdit;

    @BindView(R.id.passwordEdit)
    EditText passwordEdit;

    @BindView(R.id.telephoneEdit)
    EditText telephoneEdit;

    @BindView(R.id.whatsappEdit)
    EditText whatsappEdit;

    @BindView(R.id.townSpinner)
    Spinner townSpinner;

    @BindView(R.id.disciplineSpinner)
    Spinner disciplineSpinner;

    @BindView(R.id.skillsTxtForm)
    TextView skillsTxt;

    @BindView(R.id.experienceEdit)
    EditText experienceEdit;

    @BindView(R.id.currentJobEdit)
    EditText currentJobEdit;

    @BindView(R.id.noticePeriodEdit)
    EditText noticePeriodEdit;

    @BindView(R.id.cvTxtForm)
    TextView cvTxt;

    /**
     * Request codes matched in onActivityResult; PICK_FROM_CAMERA also serves as the permission
     * request code in onClick.
     */
    private final int PICK_FROM_CAMERA = 1;
    private final int SELECT_PICTURE = 2;
    private final int SELECT_DOC = 3;
    /**
     * All three must be granted before the image dialog opens.
     */
    private String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    DropDownPresenter dropDownPresenter;
    /**
     * Each server response replaces these lists whole; spinner position p maps to index p - 1
     * because position 0 is the placeholder.
     */
    List<Datum> towns = new ArrayList<>();
    List<SpecializationData> disciplines = new ArrayList<>();
    ArrayList<SkillData> skills = new ArrayList<>();
    PopupAdapter popupAdapter;
    /**
     * Ids to preselect when the lists arrive; they stay empty on the registration form, while
     * EditProfileActivity fills them from the saved profile.
     */
    String selectedTownId = "";
    String selectedDisciplineId = "";
    ArrayList<String> selectedSkillIds = new ArrayList<>();
    /**
     * Photo source sent with submit: empty until a photo is picked, then "Camera" or "Gallery",
     * with only the matching path or uri field updated.
     */
    String type = "";
    String imagePath = "";
    String docPath = "";
    Uri imageUri;
    Uri docUri;

    abstract void showImageDialog();

    abstract void showDatePicker(EditText editText);

    abstract String cameraImagePath();

    abstract void submit();

    /*
     * Function to set up the form and request the towns and disciplines*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_form);
        ButterKnife.bind(this);
        dropDownPresenter = new DropDownPresenter(this);
        dropDownPresenter.getTownList();
        dropDownPresenter.getSpecializationList();
        disciplineSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Disabled until the new discipline's SkillBean arrives and re-enables it;
                // choosing the placeholder at position 0 leaves it disabled and fetches nothing.
                skillsTxt.setEnabled(false);
                if (position > 0) {
                    // Offsets the placeholder, so position 3 reads disciplines.get(2).
                    dropDownPresenter.getSkillList(disciplines.get(position - 1).id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @OnClick({R.id.backImage, R.id.profileImageForm, R.id.skillsTxtForm, R.id.noticePeriodEdit, R.id.cvTxtForm, R.id.submitBtnForm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
            case R.id.profileImageForm:
                // the camera needs its permission, asked for at login's new user link only
                if (hasPermissions(this, PERMISSIONS)) {
                    showImageDialog();
                } else {
                    // Without every permission only the request is made, with PICK_FROM_CAMERA as
                    // its code; the image dialog is not shown on this tap.
                    requestPermissionsSafely(PERMISSIONS, PICK_FROM_CAMERA, this);
                }
                break;
            case R.id.skillsTxtForm:
                showSkillsPopup();
                break;
            case R.id.noticePeriodEdit:
                showDatePicker(noticePeriodEdit);
                break;
            case R.id.cvTxtForm:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
                startActivityForResult(intent, SELECT_DOC);
                break;
            case R.id.submitBtnForm:
                // submit, implemented by each subclass, runs only after all checks pass, which
                // keeps townId and disciplineId within the list bounds.
                if (checkValidation()) {
                    submit();
                }
                break;
        }
    }

    /*
     * Function to keep the chosen photo (camera file or gallery uri) or CV*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here, keeping the earlier photo or CV and the current type.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_FROM_CAMERA) {
            type = "Camera";
            imagePath = cameraImagePath();
            imageLoader.displayImage("file://" + imagePath, profilePic, profilePic());
        } else if (requestCode == SELECT_PICTURE) {
            type = "Gallery";
            // Only the content uri is kept for a gallery photo; imagePath is left as it was.
            imageUri = data.getData();
            imageLoader.displayImage(String.valueOf(imageUri), profilePic, profilePic());
        } else if (requestCode == SELECT_DOC) {
            // When FileUtils cannot resolve the uri to a file, the pick is ignored and the earlier
            // CV stays.
            File file = FileUtils.getFile(this, data.getData());
            if (file != null) {
                docUri = data.getData();
                docPath = file.getAbsolutePath();
                cvTxt.setText(file.getName());
            }
        }
    }

    /*
     * Function to show the skills of the chosen discipline in a popup list to check*/
    private void showSkillsPopup() {
        // Each popup gets a fresh RecyclerView, but they all share the one popupAdapter, so checks
        // made in an earlier popup are still shown.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(popupAdapter);
        // OK and every other kind of dismissal run the dismiss listener, so the label always
        // matches the adapter's checked list.
        new AlertDialog.Builder(this).setTitle("Skills").setView(recyclerView).setPositiveButton("OK", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        skillsTxt.setText(checkedSkills(false));
                    }
                }).show();
    }

    /*
     * Function to join the checked skills' ids (to send) or names (to show)*/
    String checkedSkills(boolean ids) {
        ArrayList<String> values = new ArrayList<>();
        // popupAdapter is null until a skill list has arrived, which gives an empty string.
        if (popupAdapter != null) {
            for (SkillData skill : popupAdapter.getCheckedList()) {
                values.add(ids ? skill.id : skill.skillName);
            }
        }
        // Ids are joined without spaces for sending, as in 3,7, while names are joined with a
        // space for display, as in Java, SQL.
        return TextUtils.join(ids ? "," : ", ", values);
    }

    /**
     * Precondition: townSpinner must be past the placeholder; at position 0 the index would be -1
     * and throw.
     */
    String townId() {
        return towns.get(townSpinner.getSelectedItemPosition() - 1).townId;
    }

    String disciplineId() {
        return disciplines.get(disciplineSpinner.getSelectedItemPosition() - 1).id;
    }

    String text(EditText editText) {
        return editText.getText().toString();
    }

    /*
     * Function to check the required fields, naming the first missing one*/
    private boolean checkValidation() {
        // A visible email field marks the registration form; when it is hidden, the email and
        // password checks are skipped.
        boolean account = emailEdit.getVisibility() == View.VISIBLE;
        // Short-circuit evaluation stops at the first failing check, so only one field is reported
        // per tap.
        if (_utils.checkEmpty(firstNameEdit, "First name") || _utils.checkEmpty(lastNameEdit, "Last name")
                || account && _utils.checkEmpty(emailEdit, "Email")) {
            return false;
        } else if (account && !_utils.isEmailValid(text(emailEdit))) {
            error("Please enter valid Email.");
            return false;
        } else if (account && _utils.checkEmpty(passwordEdit, "Password") || _utils.checkEmpty(telephoneEdit, "Telephone")) {
            return false;
        } else if (townSpinner.getSelectedItemPosition() < 1) {
            error("Please select Town.");
            return false;
        } else if (disciplineSpinner.getSelectedItemPosition() < 1) {
            error("Please select Discipline.");
            return false;
        }
        return true;
    }

    @Override
    public void error(String error) {
        common.showMsgOnUI(error, this);
    }

    /*
     * Function to fill the town, discipline and skill lists, selecting the stored ones*/
    @Override
    public <T> void updateViews(T view) {
        if (view instanceof TownBean) {
            towns = ((TownBean) view).data;
            ArrayList<String> names = new ArrayList<>();
            // The placeholder goes in first, so the town at index i shows at spinner position i +
            // 1.
            names.add("Select Town");
            for (Datum town : towns) {
                names.add(town.townName);
            }
            townSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
            for (int i = 0; i < towns.size(); i++) {
                // Example: towns with ids 5 and 9 and a selectedTownId of 9 give i = 1, which
                // selects position 2.
                if (towns.get(i).townId.equals(selectedTownId)) {
                    townSpinner.setSelection(i + 1);
                }
            }
        } else if (view instanceof SpecializationBean) {
            disciplines = ((SpecializationBean) view).data;
            ArrayList<String> names = new ArrayList<>();
            names.add("Select Discipline");
            for (SpecializationData discipline : disciplines) {
                names.add(discipline.name);
            }
            disciplineSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
            for (int i = 0; i < disciplines.size(); i++) {
                // Changing the selection fires the spinner listener, which then requests this
                // discipline's skills; that is how a saved profile gets its skills loaded.
                if (disciplines.get(i).id.equals(selectedDisciplineId)) {
                    disciplineSpinner.setSelection(i + 1);
                }
            }
        } else if (view instanceof SkillBean) {
            // A new list is built each time, so a null data field yields an empty popup instead of
            // the previous discipline's skills.
            skills = new ArrayList<>();
            if (((SkillBean) view).data != null) {
                skills.addAll(((SkillBean) view).data);
            }
            for (SkillData skill : skills) {
                // Prechecks every skill whose id was saved; saved ids from another discipline
                // simply match nothing.
                skill.isChecked = selectedSkillIds.contains(skill.id);
            }
            // Rebuilding the adapter drops any checks made before the discipline changed.
            popupAdapter = new PopupAdapter(this, skills);
            skillsTxt.setText(checkedSkills(false));
            skillsTxt.setEnabled(true);
        }
    }

    /**
     * Left empty: nothing on this form reacts to these callbacks.
     */
    @Override
    public <T> void onFalseViews(T view) {

    }

    @Override
    public void setFooterName(String footer) {

    }

    @Override
    public void setActionBarData(String title) {

    }
}
