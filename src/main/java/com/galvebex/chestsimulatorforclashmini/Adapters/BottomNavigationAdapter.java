/*
 * Binds BottomNavigationList entries to tab buttons, each showing an icon and a title drawn twice
 * as an outline behind a fill. The row whose index equals positionSelected gets the "yes"
 * background and shows its label container, and every other row gets the "not" background with the
 * label hidden. A tap passes the position to ItemsBottomN, stores it as the selection, and rebinds
 * all rows so the old and new tabs both update.
 */
package com.galvebex.chestsimulatorforclashmini.Adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsBottomN;
import com.galvebex.chestsimulatorforclashmini.R;
import com.galvebex.chestsimulatorforclashmini.UIList.BottomNavigationList;

import java.util.List;

public class BottomNavigationAdapter extends RecyclerView.Adapter<BottomNavigationAdapter.ViewHolder> {

    /**
     * The starting index 2 highlights the third tab before any tap. The value is shared by all
     * holders through the inner ViewHolder class.
     */
    int positionSelected = 2;

    List<BottomNavigationList> items;
    Context context;
    private ItemsBottomN itemsClick;

    public BottomNavigationAdapter(List<BottomNavigationList> items, Context context, ItemsBottomN itemsClick) {
        this.items = items;
        this.context = context;
        this.itemsClick = itemsClick;
    }

    @Override
    public BottomNavigationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_bottom_navigation, parent, false);
        return new BottomNavigationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BottomNavigationAdapter.ViewHolder holder, int position) {
        final BottomNavigationList list = items.get(position);


        // Background and label visibility are set in both branches because recycled holders keep
        // the state of the tab they showed before.
        if (positionSelected == position) {
            holder.btn_change_fg_itms_bn.setBackgroundResource(R.drawable.ic_icon_btn_bottom_nv_yes);
            holder.txt_visibility_items_bn.setVisibility(View.VISIBLE);
        } else {
            holder.btn_change_fg_itms_bn.setBackgroundResource(R.drawable.ic_icon_btn_bottom_nv_not);
            holder.txt_visibility_items_bn.setVisibility(View.GONE);
        }

        holder.txt1_items_bn.setText(list.getTitle());
        holder.txt1_sh_items_bn.setText(list.getTitle());
        // getImage is used directly as a drawable resource id, unlike the name lookups in the
        // other adapters.
        holder.image_items_btn.setImageResource(list.getImage());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout btn_change_fg_itms_bn;
        RelativeLayout txt_visibility_items_bn;

        ImageView image_items_btn;
        TextView txt1_sh_items_bn;
        TextView txt1_items_bn;

        public ViewHolder(View itemView) {
            super(itemView);

            btn_change_fg_itms_bn = itemView.findViewById(R.id.btn_change_fg_itms_bn);
            txt_visibility_items_bn = itemView.findViewById(R.id.txt_visibility_items_bn);
            image_items_btn = itemView.findViewById(R.id.image_items_btn);
            txt1_sh_items_bn = itemView.findViewById(R.id.txt1_sh_items_bn);
            txt1_items_bn = itemView.findViewById(R.id.txt1_items_bn);


            // Outline text drawn behind the main label
            txt1_sh_items_bn.getPaint().setStyle(Paint.Style.STROKE);
            txt1_sh_items_bn.getPaint().setStrokeWidth(7f);

            btn_change_fg_itms_bn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is notified before the selection moves, so it sees the new
                    // position while the old tab is still drawn as selected.
                    itemsClick.onItemsClickBottomNavigation(getAdapterPosition());
                    positionSelected = getAdapterPosition();
                    // A full rebind repaints both the previously selected tab and the newly
                    // selected one.
                    notifyDataSetChanged();
                }
            });
        }
    }

}
