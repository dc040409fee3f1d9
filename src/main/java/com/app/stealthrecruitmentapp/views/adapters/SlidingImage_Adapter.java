/*
 * Pages through drawable resource ids in a ViewPager, inflating one image page per position.
 * instantiateItem adds the inflated page to the container and returns that same view as the page
 * key. isViewFromObject then matches the key by equality, and destroyItem removes the page again.
 * No page state is saved or restored.
 */
package com.app.stealthrecruitmentapp.views.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.stealthrecruitmentapp.R;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {


    /**
     * Each entry is passed to setImageResource, so it must be a drawable resource id; the list
     * size is the page count.
     */
    private ArrayList<Integer> IMAGES;
    private LayoutInflater inflater;
    private Context context;


    public SlidingImage_Adapter(Context context,ArrayList<Integer> IMAGES_ARRAY) {
        this.context = context;
        this.IMAGES=IMAGES_ARRAY;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, container, false);

        ImageView imageView = imageLayout.findViewById(R.id.image);

        imageView.setImageResource(IMAGES.get(position));

        // The page must be added to the container before it is returned, since destroyItem later
        // removes the same view from it.
        container.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Equality works as the match because instantiateItem returns the page view itself as the
        // key.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager keeps no adapter state across recreation, and
        // restoreState ignores whatever it receives.
        return null;
    }

}
