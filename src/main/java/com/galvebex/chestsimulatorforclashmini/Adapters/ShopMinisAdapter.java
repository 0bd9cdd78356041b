/*
 * Shows the mini shop as a list of cards. onCreateViewHolder inflates one card. The ViewHolder
 * finds its views once, sets up the outline text and sends card taps to the ItemsShopMinis
 * callback. onBindViewHolder fills a card from the ShopMinis at the bound position: its name, how
 * many are left, a fragment progress bar, and either a completed marker or a cost with its icon.
 * Views ending in _sh get the same text as their partner views but are drawn as thick strokes,
 * giving the shadow outline.
 */
package com.galvebex.chestsimulatorforclashmini.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsShopMinis;
import com.galvebex.chestsimulatorforclashmini.List.ShopMinis;
import com.galvebex.chestsimulatorforclashmini.R;

import java.util.List;

public class ShopMinisAdapter extends RecyclerView.Adapter<ShopMinisAdapter.ViewHolder> {

    /**
     * Read on every bind and by getItemCount. The constructor keeps the list it was given, so
     * changes to that list show only after RecyclerView rebinds.
     */
    List<ShopMinis> items;
    /**
     * Used while binding to load strings, colors and drawables, and to look up drawables by name.
     */
    Context context;
    /**
     * Receives the position of each tapped card.
     */
    private ItemsShopMinis itemsClick;
    String idType;

    public ShopMinisAdapter(List<ShopMinis> items, Context context, ItemsShopMinis itemsClick) {
        this.items = items;
        this.context = context;
        this.itemsClick = itemsClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the layout's params apply. attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_shop_minis, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position indexes the list directly. RecyclerView only binds positions below
        // getItemCount.
        ShopMinis minis = items.get(position);

        holder.full_image_shop_m.setBackgroundResource(R.drawable.ic_background_items_shop_minis);
        holder.txt_name_mini.setText(minis.getNameMini());
        holder.txt_name_mini_sh.setText(minis.getNameMini());
        // The count is followed by a space and a localized suffix, so 3 gives "3 " plus the
        // string.
        holder.txt_value_left_fragment.setText(String.valueOf(minis.getValueLeft()) + " " + context.getString(R.string.items_shop1));

        //Icon Mini
        String nombreIcon = minis.getImageIcon();
        try {
            // The item stores a drawable name, not an id. getIdentifier turns that name into an id
            // in this app's package, so the name must match a drawable resource name.
            int imageResource = context.getResources().getIdentifier(nombreIcon, "drawable", context.getPackageName());
            holder.image_mini_icon_shop.setImageResource(imageResource);
        } catch (Resources.NotFoundException e) {

        }

        //get progress bar fragments how many
        int fragmentNow;
        int fragmentFuture;
        fragmentNow = minis.getFragmentNow();
        fragmentFuture = minis.getFragmentFuture();

        // The label and its outline copy get the same text, so 3 held of 10 needed shows "3/10" on
        // both.
        holder.txt_fragments_mini_shop_sh.setText(fragmentNow + "/" + fragmentFuture);
        holder.txt_fragments_mini_shop.setText(fragmentNow + "/" + fragmentFuture);

        //Set progress bar personalized
        Drawable progressDrawable = context.getResources().getDrawable(R.drawable.desing_progress_bar_items_shop_minis);
        holder.progress_shop_mini.setProgressDrawable(progressDrawable);

        //Order how many fragments you need to have to get it mini
        // Set the max before the progress. setProgress clamps to the current max, so a recycled
        // bar with a smaller old max would cut the value. With 3 of 10 the bar is 30% full. With
        // 12 of 10 the bar is clamped to full while the label still reads "12/10".
        holder.progress_shop_mini.setMax(fragmentFuture);
        holder.progress_shop_mini.setProgress(fragmentNow);

        //Get value fragments earned
        holder.txt_value_get_fragment_sh.setText(String.valueOf("+" + minis.getValueGetFragments()));
        // A plus sign goes before the fragment reward, so 5 reads "+5".
        holder.txt_value_get_fragment.setText(String.valueOf("+" + minis.getValueGetFragments()));
        holder.txt_value_get_fragment.setTextColor(context.getResources().getColor(R.color.colorItemsShop3));

        //Validate if have fragments left and notify is ok
        if (minis.getValueLeft() == 0 || minis.getFragmentNow() >= minis.getFragmentFuture()){

            // This branch shows the completed state when none are left or when the fragments held
            // reach the requirement. For example, 10 of 10 comes here, and so does 4 of 10 with a
            // left count of 0. The cost text becomes a fixed string and the cost icon is hidden.
            holder.txt_value_cost_m.setText(context.getString(R.string.items_shop2));
            holder.image_icon_resource_m.setVisibility(View.GONE);
            holder.bg_verification_left.setVisibility(View.VISIBLE);

        }else{

            //Hidden complete notification
            holder.bg_verification_left.setVisibility(View.GONE);
            // Each branch sets both the marker's and the icon's visibility, because a recycled
            // card may arrive showing the other state.
            holder.image_icon_resource_m.setVisibility(View.VISIBLE);

            //Check the cost type and show its value and icon
            if (minis.getIdTypeCost().equalsIgnoreCase("Video")) {
                // Cost types match without regard to case, so "video" also lands here. This branch
                // shows fixed text instead of the cost number.
                holder.txt_value_cost_m.setText("VIDEO");
                holder.image_icon_resource_m.setImageResource(R.drawable.icon_brawltv);
            } else {
                if (minis.getIdTypeCost().equalsIgnoreCase("Gems")) {
                    // The Gems and Gold branches both show the numeric cost and differ only in the
                    // icon.
                    holder.txt_value_cost_m.setText(String.valueOf(minis.getValueCost()));
                    holder.image_icon_resource_m.setImageResource(R.drawable.ic_icon_resource_gems);
                } else {
                    if (minis.getIdTypeCost().equalsIgnoreCase("Gold")) {
                        holder.txt_value_cost_m.setText(String.valueOf(minis.getValueCost()));
                        holder.image_icon_resource_m.setImageResource(R.drawable.ic_icon_resource_gold);
                    }
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cards.
        return items.size();
    }

    /**
     * This is an inner class, not a static one, so the click listener can reach the adapter's
     * itemsClick.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        View bg_verification_left;
        LinearLayout full_image_shop_m;
        TextView txt_name_mini, txt_name_mini_sh, txt_value_left_fragment;
        ImageView image_mini_icon_shop;
        ProgressBar progress_shop_mini;
        TextView txt_fragments_mini_shop_sh, txt_fragments_mini_shop;
        TextView txt_value_get_fragment_sh, txt_value_get_fragment;
        ImageView image_icon_resource_m;
        TextView txt_value_cost_m;

        public ViewHolder(View view) {
            super(view);

            // Views are looked up once per holder and reused on every rebind.
            bg_verification_left = view.findViewById(R.id.bg_verification_left);
            full_image_shop_m = view.findViewById(R.id.full_image_shop_m);
            txt_name_mini = view.findViewById(R.id.txt_name_mini);
            txt_name_mini_sh = view.findViewById(R.id.txt_name_mini_sh);
            txt_value_left_fragment = view.findViewById(R.id.txt_value_left_fragment);
            image_mini_icon_shop = view.findViewById(R.id.image_mini_icon_shop);
            progress_shop_mini = view.findViewById(R.id.progress_shop_mini);
            txt_fragments_mini_shop_sh = view.findViewById(R.id.txt_fragments_mini_shop_sh);
            txt_fragments_mini_shop = view.findViewById(R.id.txt_fragments_mini_shop);
            txt_value_get_fragment_sh = view.findViewById(R.id.txt_value_get_fragment_sh);
            txt_value_get_fragment = view.findViewById(R.id.txt_value_get_fragment);
            image_icon_resource_m = view.findViewById(R.id.image_icon_resource_m);
            txt_value_cost_m = view.findViewById(R.id.txt_value_cost_m);

            //Text Shadow
            txt_value_get_fragment_sh.getPaint().setStyle(Paint.Style.STROKE);
            // The stroke settings persist on the TextView's Paint, so they are set once here and
            // not on each bind. A 6-pixel stroke turns the copy into an outline.
            txt_value_get_fragment_sh.getPaint().setStrokeWidth(6);
            txt_fragments_mini_shop_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_fragments_mini_shop_sh.getPaint().setStrokeWidth(6);
            txt_name_mini_sh.getPaint().setStyle(Paint.Style.STROKE);
            txt_name_mini_sh.getPaint().setStrokeWidth(6);

            //Click listener
            full_image_shop_m.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition reads the holder's position at tap time, not at bind
                    // time, so the index stays correct after items move.
                    itemsClick.onItemsClickMinis(getAdapterPosition());
                }
            });
        }



    }
}
