/*
 * Lists a mini's powers from PowersMinis entries, each with an icon looked up by drawable name and
 * a name drawn as outline plus fill. Whether a power is unlocked (isVerificationView) decides its
 * look. Unlocked powers keep full colour with the txtColorUnlockStar text colour, while locked
 * ones turn greyscale with colorTextWhioutHb text. changeColorImage does the colour switch by
 * applying a saturation matrix to the icon.
 */
package com.galvebex.chestsimulatorforclashmini.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvebex.chestsimulatorforclashmini.InterfaceUI.ItemsClickHb;
import com.galvebex.chestsimulatorforclashmini.List.PowersMinis;
import com.galvebex.chestsimulatorforclashmini.R;

import java.util.List;

public class HbMinisAdapter extends RecyclerView.Adapter<HbMinisAdapter.ViewHolder> {

    Context context;
    List<PowersMinis> items;
    private ItemsClickHb itemsClick;

    public HbMinisAdapter(List<PowersMinis> items, Context context, ItemsClickHb itemsClick) {
        this.items = items;
        this.context = context;
        this.itemsClick = itemsClick;
    }

    @Override
    public HbMinisAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_habilitityes_minis, parent, false);
        return new HbMinisAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HbMinisAdapter.ViewHolder holder, int position) {
        final PowersMinis power = items.get(position);

        try {
            // The icon is found by drawable name, and the catch keeps a missing resource from
            // stopping the name and colour updates that follow.
            int drawableResourceId = context.getResources().getIdentifier(power.getImagePower(), "drawable", context.getPackageName());
            holder.image_hability_view.setImageResource(drawableResourceId);
        } catch (Resources.NotFoundException e) {

        }

        // The name is written to both the fill and the outline views, but only the fill view's
        // colour changes below, so the outline keeps its layout colour.
        holder.txt_name_habilitie_view.setText(power.getNamePower());
        holder.txt_name_habilitie_view_sh.setText(power.getNamePower());


        // Both branches set the colour filter and text colour so a recycled holder never carries
        // over the unlocked or locked look of the power it last showed.
        if (power.isVerificationView()) {
            holder.txt_name_habilitie_view.setTextColor(context.getResources().getColor(R.color.txtColorUnlockStar));
            changeColorImage(holder.image_hability_view, 1);

        } else {
            changeColorImage(holder.image_hability_view, 0);
            holder.txt_name_habilitie_view.setTextColor(context.getResources().getColor(R.color.colorTextWhioutHb));
        }
    }

    // Saturation 1 keeps the original colours, 0 renders the image in greyscale
    public void changeColorImage(ImageView image, int isColor) {
        // A new matrix is built on every call. setSaturation receives the int promoted to float,
        // so only the values 1 (identity) and 0 (full greyscale) are passed here.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(isColor);
        image.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image_hability_view;
        TextView txt_name_habilitie_view, txt_name_habilitie_view_sh;

        public ViewHolder(View itemView) {
            super(itemView);

            image_hability_view = itemView.findViewById(R.id.image_hability_view);
            txt_name_habilitie_view = itemView.findViewById(R.id.txt_name_habilitie_view);
            txt_name_habilitie_view_sh = itemView.findViewById(R.id.txt_name_habilitie_view_sh);

            // Outline text drawn behind the main label
            txt_name_habilitie_view_sh.getPaint().setStyle(Paint.Style.STROKE);
            // Draws the stroked name copy as a 6-pixel outline behind the coloured label.
            txt_name_habilitie_view_sh.getPaint().setStrokeWidth(6f);
        }
    }


}
