/*
 * Sorts image filters into two groups, plain filters and glasses, and lists the groups in a
 * RecyclerView. Each row shows the group's name and a preview made by applying the group's first
 * filter to one shared image. Previews come from an EffectTask started on every bind, all drawing
 * through a single GPUImage that holds the preview bitmap. Tapping a row posts an
 * EffectListSelectedEvent with that group on the EventBus.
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
import com.pg.events.EffectListSelectedEvent;
import com.pg.filters.*;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class EffectsListAdapter extends RecyclerView.Adapter<EffectsListAdapter.ViewHolder> {

  /**
   * Shared by every row's task, so all previews start from the same source image.
   */
  public final GPUImage gpuImage;

  public List<EffectList> effectLists;

  public EffectsListAdapter(Context context, Bitmap preview) {
    gpuImage = new GPUImage(context);
    gpuImage.setImage(preview);
    EffectList filters = new EffectList(R.string.filters);
    EffectList glasses = new EffectList(R.string.glasses);
    // Each filter goes into exactly one group by its type, GLASS into glasses and any other into
    // filters, keeping list order; a group's first entry is the filter its row previews.
    for (Filter filter : Arrays.asList(new NoFilter(),
        new AmsterdamFilter(), new AnaFilter(), new BananasFilter(), new BlackbirdFilter(), new BoschFilter(),
        new BuilFilter(), new CharcoalFilter(), new CharlieFilter(), new ChuchuFilter(), new ComicFilter(),
        new CrossStitchFilter(), new DiamondSkyFilter(), new EdgyFilter(), new FloodlitFilter(), new HabanaFilter(),
        new HulkFilter(), new InkFilter(), new IstanbulFilter(), new JointhedotsFilter(), new KseniaFilter(),
        new LauraFilter(), new LightsUpFilter(), new LimaFilter(), new LisbonFilter(), new LondonFilter(),
        new LucyFilter(), new LyonFilter(), new MadridFilter(), new MajaFilter(), new MalagaFilter(),
        new MariellaFilter(), new MarshmallowFilter(), new MoonFilter(), new MoscowFilter(), new NatFilter(),
        new NegativeFilter(), new OchreFilter(), new PantherFilter(), new ParisFilter(), new PencilSketchFilter(),
        new PosterizeFilter(), new RachelFilter(), new RedRoomFilter(), new RobertFilter(), new RodroFilter(),
        new RomeFilter(), new RossiFilter(), new SandersFilter(), new SardiniaFilter(), new SepiaFilter(),
        new SpectrumFilter(), new SwirlFilter(), new TenerifeFilter(), new ThivatFilter(), new UpsideWorldFilter(),
        new VarsoviaFilter(), new VeronFilter(), new WickedFilter(),
        new GlassFilterG1(), new GlassFilterG2(), new GlassFilterG3(), new GlassFilterG4(), new GlassFilterG5(),
        new GlassFilterG6(), new GlassFilterG7(), new GlassFilterG8(), new GlassFilterG9(), new GlassFilterG10(),
        new GlassFilterG11(), new GlassFilterG12(), new GlassFilterG13(), new GlassFilterG14(), new GlassFilterG15(),
        new GlassFilterG16(), new GlassFilterG17(), new GlassFilterG18(), new GlassFilterG19(), new GlassFilterG20(),
        new GlassFilterG21(), new GlassFilterG22(), new GlassFilterG23(), new GlassFilterG24(), new GlassFilterG25(),
        new GlassFilterG26(), new GlassFilterG27(), new GlassFilterG28(), new GlassFilterG29(), new GlassFilterG30(),
        new GlassFilterG31(), new GlassFilterG32(), new GlassFilterG33(), new GlassFilterG34(), new GlassFilterG35(),
        new GlassFilterG36(), new GlassFilterG37(), new GlassFilterG38(), new GlassFilterG39(), new GlassFilterG40())) {
      (filter.type == Filter.Type.GLASS ? glasses : filters).filters.add(filter);
    }
    // Arrays.asList gives a fixed-size list; as built here there are always two rows.
    effectLists = Arrays.asList(filters, glasses);
  }

  @Override
  public int getItemCount() {
    return effectLists.size();
  }

  /**
   * A recycled holder may still have a task running for the group it showed before; cancelling it
   * leaves only the task for the newly bound group working on this image.
   */
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    EffectList effectList = effectLists.get(position);
    holder.effectList = effectList;
    holder.nameView.setText(effectList.nameRes);
    if (holder.task != null) {
      holder.task.cancel(true);
    }
    // filters.get(0) needs every group to hold at least one filter, or it throws
    // IndexOutOfBoundsException.
    holder.task = new EffectTask(gpuImage, effectList.filters.get(0), holder.image);
    holder.task.execute();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.effect_list_item, parent, false);
    return new ViewHolder(view);
  }

  /**
   * A named group: a string resource id for its title and its filters in insertion order.
   */
  public static class EffectList {

    public final int nameRes;
    public final List<Filter> filters = new ArrayList<>();

    public EffectList(int nameRes) {
      this.nameRes = nameRes;
    }
  }

  /**
   * Keeps the bound group so a click can post it, and the row's running task so a rebind can
   * cancel it.
   */
  public class ViewHolder extends RecyclerView.ViewHolder
                          implements View.OnClickListener {

    public EffectList effectList;
    public EffectTask task;

    public final ImageView image;
    public final TextView nameView;

    public ViewHolder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(this);
      image = (ImageView) itemView.findViewById(R.id.effect_list_img);
      nameView = (TextView) itemView.findViewById(R.id.effect_list_name);
    }

    @Override
    public void onClick(View v) {
      // effectList is set on every bind, so the click posts the group the row currently shows.
      EventBus.getDefault().post(new EffectListSelectedEvent(effectList));
    }
  }
}
