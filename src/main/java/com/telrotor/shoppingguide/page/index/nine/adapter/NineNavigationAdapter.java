/*
 * Binds each navigation entry of the nine tab to a row showing its picture and title. Tapping a
 * row starts NineGatherGoodsListActivity with the entry's title and tag as extras. The list is
 * kept by reference, not copied, so getItemCount and onBindViewHolder read the caller's list
 * directly.
 */
package com.telrotor.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.telrotor.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.telrotor.shoppingguide.page.index.nine.bean.NineIndexBean;

import java.util.List;

/**
 * The nine tab's top navigation: an icon and a title per entry; a tap opens the gathered goods of
 * the entry's tag.
 */
public class NineNavigationAdapter extends RecyclerView.Adapter<NineNavigationAdapter.Holder> {
    /**
     * Serves both as the inflater's context and as the activity that starts the goods screen.
     */
    private final Activity activity;
    private final List<NineIndexBean.Navigation> navs;

    public NineNavigationAdapter(Activity activity, List<NineIndexBean.Navigation> navs) {
        this.activity = activity;
        this.navs = navs;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the parent's layout params apply and
        // the RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_nine_navigation, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The listener below captures this entry, and each bind sets a new listener over the old
        // one, so a recycled row always opens the entry it now shows.
        final NineIndexBean.Navigation nav = navs.get(position);
        holder.title.setText(nav.getTitle());
        ImageLoader.load(nav.getPic(), holder.pic, 22);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NineGatherGoodsListActivity.class);
                // intent_tag is the key GatherGoodsPresenterImpl reads to choose the goods it
                // requests; intent_title carries the entry's title alongside it.
                intent.putExtra("intent_title", nav.getTitle());
                intent.putExtra("intent_tag", nav.getTag());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return navs.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SuperDraweeView pic;
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            // The views are looked up once here and reused on every bind of this holder.
            pic = (SuperDraweeView) itemView.findViewById(R.id.img_nine_navigation);
            title = (TextView) itemView.findViewById(R.id.tv_nine_navigation);
        }
    }
}
