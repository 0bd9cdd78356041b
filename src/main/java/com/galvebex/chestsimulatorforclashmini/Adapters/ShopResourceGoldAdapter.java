/*
 * Shows the gold resource packs as shop cards, one per ShopResourceList entry. The ViewHolder
 * finds its views once and sends taps to ItemsShopResourceGold with the tapped position.
 * onBindViewHolder fills each card with a background, the pack image, the amount received and the
 * cost label with its icon. The layout and cost handling match the gems adapter. Only the
 * background drawable, the amount color and the callback method differ.
 */
package com.galvebex.chestsimulatorforclashmini.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsShopResourceGold;
import com.galvebex.chestsimulatorforclashmini.R;
import com.galvebex.chestsimulatorforclashmini.UIList.ShopResourceList;

import java.util.List;

public class ShopResourceGoldAdapter extends RecyclerView.Adapter<ShopResourceGoldAdapter.ViewHolder> {

    /**
     * Read on every bind and by getItemCount. The constructor keeps this list as given.
     */
    List<ShopResourceList> items;
    Context context;
    /**
     * Gets the position of the tapped card through onItemsClickResourceGold.
     */
    private ItemsShopResourceGold itemsClick;

    public ShopResourceGoldAdapter(List<ShopResourceList> items, Context context, ItemsShopResourceGold itemsClick) {
        this.items = items;
        this.context = context;
        this.itemsClick = itemsClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout's params apply. attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_shop_resources, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position indexes the list directly and is always below getItemCount.
        ShopResourceList shopResourceList = items.get(position);

        holder.full_image_shop_r.setBackgroundResource(R.drawable.ic_bg_shop_resource_gold);
        // getImageFull must hold a drawable resource id because it goes straight to
        // setImageResource.
        holder.image_resource_r.setImageResource(shopResourceList.getImageFull());
        holder.txt_value_get_resource.setText(String.valueOf(shopResourceList.getValueGetResource()));
        holder.txt_value_get_resource_sh.setText(String.valueOf(shopResourceList.getValueGetResource()));
        // The amount text gets its color on every bind. Its outline copy keeps the color from the
        // layout.
        holder.txt_value_get_resource.setTextColor(context.getResources().getColor(R.color.colorItemsShopResourceGems));

        // Matching ignores case, so "VIDEO" also shows the fixed "Video" text with the video icon
        // and no number.
        if (shopResourceList.getIdTypeCost().equalsIgnoreCase("Video")){
            holder.txt_cost_resource.setText("Video");
            holder.image_icon_resource_r.setImageResource(R.drawable.icon_brawltv);
        }else{
            if (shopResourceList.getIdTypeCost().equalsIgnoreCase("Gems")){
                // The Gems and Gold branches both show the numeric cost and differ only in the
                // icon they set.
                holder.txt_cost_resource.setText(String.valueOf(shopResourceList.getValueCostResource()));
                holder.image_icon_resource_r.setImageResource(R.drawable.ic_icon_resource_gems);
            }else{
                if (shopResourceList.getIdTypeCost().equalsIgnoreCase("Gold")){
                    holder.txt_cost_resource.setText(String.valueOf(shopResourceList.getValueCostResource()));
                    holder.image_icon_resource_r.setImageResource(R.drawable.ic_icon_resource_gold);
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
     * This is an inner class so the click listener can use the outer adapter's itemsClick.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView txt_cost_resource;
        ImageView image_icon_resource_r;
        TextView txt_value_get_resource;
        TextView txt_value_get_resource_sh;
        ImageView image_resource_r;

        LinearLayout full_image_shop_r;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once here and reused on every rebind of this holder.
            txt_cost_resource = itemView.findViewById(R.id.txt_cost_resource);
            image_icon_resource_r = itemView.findViewById(R.id.image_icon_resource_r);
            txt_value_get_resource = itemView.findViewById(R.id.txt_value_get_resource);
            txt_value_get_resource_sh = itemView.findViewById(R.id.txt_value_get_resource_sh);
            image_resource_r = itemView.findViewById(R.id.image_resource_r);

            full_image_shop_r = itemView.findViewById(R.id.full_image_shop_r);

            //Text Shadow
            txt_value_get_resource_sh.getPaint().setStyle(Paint.Style.STROKE);
            // The stroke style and 6-pixel width stay on the outline view's Paint, so they are not
            // set again on bind.
            txt_value_get_resource_sh.getPaint().setStrokeWidth(6);

            //List Adapter Clicked
            full_image_shop_r.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the card's place at tap time, which may differ from
                    // the position it was bound at if items moved.
                    itemsClick.onItemsClickResourceGold(getAdapterPosition());
                }
            });


        }
    }
}
