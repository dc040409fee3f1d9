/*
 * Shows a list of SkillData in a RecyclerView, each row a skill name with a checkbox, and keeps a
 * separate list of the checked items. The constructor seeds that list from items whose isChecked
 * is set. Checkbox changes then add items to it or remove them, and set the item's isChecked.
 * getCheckedList strips entries with repeated ids before returning it. The skill list is stored by
 * reference from the caller, and every call returns the same checked-list object.
 */
package com.app.stealthrecruitmentapp.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.data.model.SkillModel.SkillData;

import java.util.ArrayList;

public class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.ViewHolder> {
    private ArrayList<SkillData> skillList;
    /**
     * Holds references to the same SkillData objects as skillList, and may briefly hold repeats
     * until removeDuplicate runs.
     */
    private ArrayList<SkillData> checkedList = new ArrayList<>();
    private Context mContext;

    public PopupAdapter(Context context, ArrayList<SkillData> skillList) {
        this.skillList = skillList;
        mContext=context;
        // Items flagged isChecked count as selected before any row has been touched.
        for (int i = 0; i < this.skillList.size(); i++) {
            if (skillList.get(i).isChecked) {
                checkedList.add(this.skillList.get(i));
            }
        }
        removeDuplicate();
    }

    @Override
    public int getItemCount() {
        return skillList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder Holder, int position) {
        SkillData item = skillList.get(position);
        Holder.valueTxt.setText(item.skillName);
        // A recycled row still holds the listener of the item it showed before; it is removed so
        // that setting this item's state does not change the other item.
        Holder.checkBox.setOnCheckedChangeListener(null);
        Holder.checkBox.setChecked(item.getChecked());
        // The listener changes checkedList and the SkillData's own checked state, which the row
        // shows again when it is bound anew.
        Holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.isChecked = isChecked;
                if (isChecked) {
                    // Adding can create repeats, for example when an already listed item is
                    // checked again; getCheckedList removes them by id later.
                    checkedList.add(item);
                } else {
                    // List.remove(Object) matches with equals and drops only the first matching
                    // entry.
                    checkedList.remove(item);
                }
            }
        });


    }

    @NonNull
    @Override
    public PopupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rows take clicks, but onClick does nothing; selection changes come only through the checkbox
     * listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.valueTxtDrop)
        TextView valueTxt;
        @BindView(R.id.skillCheckbox)
        CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }

    }
    public ArrayList<SkillData> getCheckedList(){
        // Deduplicates before returning, so callers get at most one entry per id; the list
        // returned is the adapter's own, so changes the caller makes to it affect the adapter.
        removeDuplicate();
        return checkedList;
    }

    private void removeDuplicate(){
        // For each kept entry i, later entries with the same id are removed, and j-- rechecks the
        // slot the next element shifted into. Ids [A, B, A, A]: at i=0, index 2 is removed, giving
        // [A, B, A]; j steps back and returns to 2, which removes the last A, leaving [A, B]. The
        // first occurrence is kept and order is otherwise unchanged.
        for(int i=0;i<checkedList.size();i++){
            for(int j=i+1;j<checkedList.size();j++){
                if(checkedList.get(i).id.equals(checkedList.get(j).id)){
                    checkedList.remove(j);
                    j--;
                }
            }
        }
    }

}
