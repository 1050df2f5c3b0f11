/*
 * Binds one RecyclerView cell per entry of frameIds, and each cell stacks the one shared
 * photoBitmap under that entry's frame drawable. The cell count is the list's size. A click hands
 * the cell's current position and its frame id to the listener given at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.R;

import java.util.ArrayList;

/**
 * Grid cells that show the same photo under each frame. A tap on a cell reports its position and
 * frame drawable id.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameHolder> {
    /**
     * Receives the tapped position and the frame drawable id stored in frameIds at that position,
     * both read at click time.
     */
    public interface OnFrameClickListener {
        void onItemClick(int position, int frameId);
    }

    public final Context context;
    public final ArrayList<Integer> frameIds;
    public final OnFrameClickListener listener;
    /**
     * One bitmap shown in every cell, under each frame in turn.
     */
    public final Bitmap photoBitmap;

    // selectedPosition: the frame screen passes 0, and no cell is drawn as selected.
    public FrameAdapter(Context context, ArrayList<Integer> frameIds, OnFrameClickListener listener,
                        int selectedPosition, Bitmap photoBitmap) {
        this.context = context;
        this.frameIds = frameIds;
        this.listener = listener;
        this.photoBitmap = photoBitmap;
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameHolder(LayoutInflater.from(context).inflate(R.layout.diwali_item_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(final FrameHolder holder, int position) {
        holder.photoView.setImageBitmap(photoBitmap);
        holder.frameView.setImageResource(frameIds.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the cell is tapped rather than captured at bind time,
                // so a cell that has moved since binding still reports where it is now.
                int clicked = holder.getAdapterPosition();
                listener.onItemClick(clicked, frameIds.get(clicked));
            }
        });
    }

    @Override
    public int getItemCount() {
        return frameIds.size();
    }

    /**
     * Holds the cell's two stacked image views, looked up once per inflated cell instead of on
     * each bind.
     */
    public static class FrameHolder extends RecyclerView.ViewHolder {
        public final ImageView photoView;
        public final ImageView frameView;

        public FrameHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.ivPhoto);
            frameView = itemView.findViewById(R.id.ivFrame);
        }
    }
}
