/*
 * RecyclerView adapter over the files of one asset folder, with an extra first cell that acts as a
 * back button. Position 0 shows a back arrow and posts GoBackEvent when tapped. Each later
 * position p shows asset clipNames[p-1] as a preview, and a tap decodes the full asset and posts
 * it in a ClipsSelectedEvent. The holder keeps the asset path set at bind time so the click
 * handler can reopen the file.
 */
package com.pg.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.base.utils.ImageUtils;
import com.pg.R;
import com.pg.events.ClipsSelectedEvent;
import com.pg.events.GoBackEvent;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;

public class ClipAdapter extends RecyclerView.Adapter<ClipAdapter.ViewHolder> {

  public final AssetManager assets;
  public final String clipsPath;

  public String[] clipNames;

  public ClipAdapter(Context context, String folder) {
    assets = context.getAssets();
    clipsPath = folder;
    try {
      clipNames = assets.list(clipsPath);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    // One more than the file count, for the back cell; an empty folder produces only that cell.
    return clipNames.length + 1;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    if (position == 0) {
      // Cleared so that a recycled holder does not keep the path of a clip it showed earlier.
      holder.assetPath = null;
      holder.background.setVisibility(View.GONE);
      holder.image.setImageResource(R.drawable.ic_arrow_back);
    } else {
      // Offset by one because position 0 is the back cell; for example, position 1 shows
      // clipNames[0].
      holder.assetPath = clipsPath + "/" + clipNames[position - 1];
      holder.background.setVisibility(View.VISIBLE);
      holder.image.setImageBitmap(
          ImageUtils.getBitmapFromAsset(holder.itemView.getContext(), holder.assetPath));
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.clip_item, parent, false);
    return new ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder
                          implements View.OnClickListener {

    public String assetPath;

    public final FrameLayout background;
    public final ImageView image;

    public ViewHolder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(this);
      background = (FrameLayout) itemView.findViewById(R.id.clip_bg);
      image = (ImageView) itemView.findViewById(R.id.clip_img);
    }

    @Override
    public void onClick(View v) {
      // Uses the current adapter position, which matches the bind-time check on position 0.
      if (getAdapterPosition() == 0) {
        EventBus.getDefault().post(new GoBackEvent());
      } else {
        Bitmap clip;
        // Decodes a fresh bitmap from the asset instead of reusing the preview, and
        // try-with-resources closes the stream even if decoding fails.
        try (InputStream in = assets.open(assetPath)) {
          clip = BitmapFactory.decodeStream(in);
          EventBus.getDefault().post(new ClipsSelectedEvent(clip));
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
