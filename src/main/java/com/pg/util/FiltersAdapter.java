/*
 * Shows image filters in a RecyclerView with a back item in front: position 0 is back, and
 * position n shows filters[n-1]. Each filter row gets its thumbnail from an EffectTask that uses
 * one shared GPUImage loaded with the preview bitmap. Clicks are posted on the default EventBus,
 * as GoBackEvent for the back row or EffectSelectedEvent carrying the row's filter.
 */
package com.pg.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pg.R;
import com.pg.events.EffectSelectedEvent;
import com.pg.events.GoBackEvent;
import com.pg.filters.Filter;

import de.greenrobot.event.EventBus;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.ViewHolder> {

  /**
   * Every row's EffectTask uses this one instance, which is loaded with the preview once in the
   * constructor.
   */
  public final GPUImage gpuImage;

  public List<Filter> filters;

  public FiltersAdapter(Context context, Bitmap preview, List<Filter> filters) {
    gpuImage = new GPUImage(context);
    gpuImage.setImage(preview);
    this.filters = filters;
  }

  @Override
  public int getItemCount() {
    // This is one more than the filter count because of the back item, so an empty list still
    // shows the back row.
    return filters.size() + 1;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // A recycled holder can still hold the task started for its previous filter, so that task is
    // cancelled and dropped before the row is rebound.
    if (holder.task != null) {
      holder.task.cancel(true);
      holder.task = null;
    }
    if (position == 0) {
      // The filter is null on the back row; onClick tells the back row apart by adapter position,
      // not by this field.
      holder.filter = null;
      holder.nameView.setText(R.string.back);
      holder.image.setImageResource(R.drawable.ic_arrow_back);
    } else {
      // The index is shifted by one for the back item, so position 3 shows filters.get(2).
      holder.filter = filters.get(position - 1);
      // A nameRes of 0 means there is no name resource. The text is then cleared, so a recycled
      // row keeps no stale label.
      if (holder.filter.nameRes != 0) {
        holder.nameView.setText(holder.filter.nameRes);
      } else {
        holder.nameView.setText(null);
      }
      holder.task = new EffectTask(gpuImage, holder.filter, holder.image);
      holder.task.execute();
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.filter_item, parent, false);
    return new ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder
                          implements View.OnClickListener {

    public Filter filter;
    public EffectTask task;

    public final ImageView image;
    public final TextView nameView;

    public ViewHolder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(this);
      image = (ImageView) itemView.findViewById(R.id.filter_img);
      nameView = (TextView) itemView.findViewById(R.id.filter_name);
    }

    @Override
    public void onClick(View v) {
      if (getAdapterPosition() == 0) {
        EventBus.getDefault().post(new GoBackEvent());
      } else {
        EventBus.getDefault().post(new EffectSelectedEvent(filter));
      }
    }
  }
}
