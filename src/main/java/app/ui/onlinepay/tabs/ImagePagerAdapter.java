/*
 * Shows a list of drawable resource ids as swipeable image pages. instantiateItem inflates one
 * item layout per position and sets its ImageView from the id at that position. It adds the view
 * to the pager's container and returns the view itself as the page key. That makes
 * isViewFromObject an identity check and lets destroyItem remove that same view.
 */
package app.ui.onlinepay.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import co.thor.nzuas.R;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    public Context context;
    public LayoutInflater inflater;
    public ArrayList<Integer> images;

    public ImagePagerAdapter(Context context, ArrayList<Integer> images) {
        this.context = context;
        this.images = images;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Page count follows the list size, so changes to the list need a notifyDataSetChanged
        // before the pager sees them.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.layout_view_pager_item, container, false);

        ImageView image = itemView.findViewById(R.id.image_view);
        image.setImageResource(images.get(position));

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        container.removeView((View) obj);
    }
}
