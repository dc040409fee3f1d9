/*
 * Shows NotificationData entries in a RecyclerView, one row per entry, copying its title, message,
 * time and date as text into four TextViews. The list is kept by reference, so the owner's changes
 * appear only after the owner notifies the adapter. Rows register a click listener that does
 * nothing.
 */
package com.app.stealthrecruitmentapp.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.data.model.notificationModel.NotificationData;

import java.util.ArrayList;

public class RecyclerNotifyAdapter extends RecyclerView.Adapter<RecyclerNotifyAdapter.ViewHolder>{
    /**
     * Must be non-null by the time the RecyclerView asks for the count, since getItemCount calls
     * size() on it.
     */
    private ArrayList<NotificationData> notificationDataList;
    private Context mContext;
    public RecyclerNotifyAdapter(Context context, ArrayList<NotificationData> list) {
        this.notificationDataList = list;
        this.mContext=context;
    }

    @Override
    public int getItemCount() {
        return notificationDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder Holder, int position) {
       // Fields are read straight from the data object; TextView shows a null value as empty text.
       NotificationData dataObj=notificationDataList.get(position);

        Holder.titleTxt.setText(dataObj.title);
        Holder.messageTxt.setText(dataObj.message);
        Holder.timeTxt.setText(dataObj.time);
        Holder.dateTxt.setText(dataObj.date);


    }

    @NonNull
    @Override
    public RecyclerNotifyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params,
        // while leaving the RecyclerView to add the view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_recycler_layout,parent,false);
        return new ViewHolder(view);
    }
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
 @BindView(R.id.txtnotification) TextView messageTxt;
 @BindView(R.id.ttime) TextView timeTxt;
 @BindView(R.id.tdate) TextView dateTxt;
 @BindView(R.id.txtTitle)TextView titleTxt;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }

    }
}
