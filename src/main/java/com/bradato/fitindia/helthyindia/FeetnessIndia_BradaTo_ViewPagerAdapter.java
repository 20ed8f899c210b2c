/*
 * Pager adapter that shows one WebView page per string in the given array and loads each string as
 * a URL. Pages are created on demand in instantiateItem, which adds the inflated root to the
 * container and returns that same view as the page key. That is why isViewFromObject compares the
 * two by identity and destroyItem removes the key itself.
 */
package com.bradato.fitindia.helthyindia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

public class FeetnessIndia_BradaTo_ViewPagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    String[] files;

    public FeetnessIndia_BradaTo_ViewPagerAdapter(Context c, String[] output) {
        context = c;
        files = output;
    }

    @Override
    public int getCount() {
        return files.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The item layout's root must be a LinearLayout, since both this cast and the one in
        // destroyItem depend on it.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.feetnessindia_golden_media_app_viewpager_item, container, false);

        WebView myWebView = itemView.findViewById(R.id.rank);
        myWebView.loadUrl(files[position]);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the page view from the ViewPager
        container.removeView((LinearLayout) object);

    }
}
