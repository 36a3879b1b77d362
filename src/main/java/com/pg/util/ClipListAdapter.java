/*
 * Adapter listing the subfolders of the clips asset directory named by R.string.clips_path. Each
 * row shows a label taken from the string resource whose name equals the folder name. It also
 * shows the first file in that folder as a preview. Tapping a row posts a ClipFolderSelectedEvent
 * with the folder's full asset path, which the holder stored at bind time.
 */
package com.pg.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.utils.ImageUtils;
import com.pg.R;
import com.pg.events.ClipFolderSelectedEvent;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ClipListAdapter extends RecyclerView.Adapter<ClipListAdapter.ViewHolder> {

  public final AssetManager assets;
  public final Context context;

  public List<String> folders;

  public ClipListAdapter(Context context) {
    this.context = context;
    String clipsPath = context.getString(R.string.clips_path);
    assets = context.getAssets();
    try {
      folders = Arrays.asList(assets.list(clipsPath));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    return folders.size();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    String folder = folders.get(position);
    // Folder names must match string resource names; for example, a folder named animals needs a
    // string resource named animals.
    int id = context.getResources().getIdentifier(folder, "string", context.getPackageName());
    holder.nameView.setText(id);
    // Full asset path stored on the holder, so the click handler posts the folder this row was
    // last bound to.
    holder.clipFolder = context.getString(R.string.clips_path) + "/" + folder;
    String imagePath;
    try {
      // The preview is whatever file assets.list returns first, so the order of that listing
      // decides the thumbnail.
      imagePath = holder.clipFolder + "/" + assets.list(holder.clipFolder)[0];
      holder.image.setImageBitmap(ImageUtils.getBitmapFromAsset(context, imagePath));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.clip_list_item, parent, false);
    return new ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder
                          implements View.OnClickListener{

    public String clipFolder;

    public final ImageView image;
    public final TextView nameView;

    public ViewHolder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(this);
      image = (ImageView) itemView.findViewById(R.id.clip_list_img);
      nameView = (TextView) itemView.findViewById(R.id.clip_list_name);
    }

    @Override
    public void onClick(View v) {
      EventBus.getDefault().post(new ClipFolderSelectedEvent(clipFolder));
    }
  }
}
