/*
 * Feeds tower names and images into the grid cells and passes cell taps back to the fragment by
 * adapter position. setTowers replaces the list as a whole and redraws every cell, and a null list
 * counts as empty. Each bind loads the tower's image URL with Picasso, scaled to fit the view, and
 * shows the app icon while loading and on failure.
 */
package kw.com.kbt.ui.chooseTower;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.towers.Tower;

public class TowersAdapter extends RecyclerView.Adapter<TowersAdapter.ViewHolderTowers> {

    private List<Tower> towers;
    private ChooseTowerFragment fragment;

    @Override
    public int getItemCount() {
        // A null list yields zero cells, so the grid can exist before any towers arrive.
        return towers != null ? towers.size() : 0;
    }

    TowersAdapter(List<Tower> towers, ChooseTowerFragment fragment) {
        this.towers = towers;
        this.fragment = fragment;
    }

    void setTowers(List<Tower> list) {
        this.towers = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolderTowers holder, int position) {
        // Skips binding when the list is shorter than the requested position.
        if (towers != null && towers.size() > position) {
            Tower tower = towers.get(position);
            if (holder.image != null) {
                if (tower.getImage() != null && !tower.getImage().isEmpty()) {
                    RequestCreator request = Picasso.get().load(tower.getImage());
                    request.fit();
                    request.placeholder(R.drawable.kbt_icon_lg);
                    request.error(R.drawable.kbt_icon_lg);
                    request.into(holder.image);
                } else {
                    // Holders are reused, so a pending load for an earlier tower is cancelled
                    // first; otherwise it could finish later and replace the default icon.
                    Picasso.get().cancelRequest(holder.image);
                    holder.image.setImageResource(R.drawable.kbt_icon_lg);
                }
            }
            if (holder.title != null)
                holder.title.setText(tower.getName());

        }
    }

    @Override
    public ViewHolderTowers onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tower, parent, false);
        return new ViewHolderTowers(itemView);
    }

    class ViewHolderTowers extends RecyclerView.ViewHolder {
        ConstraintLayout layout;
        AppCompatImageView image;
        AppCompatTextView title;

        ViewHolderTowers(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        void towerClicked() {
            // getAdapterPosition can be -1 while the layout is updating, and the presenter ignores
            // positions out of range.
            fragment.onTowerClicked(getAdapterPosition());
        }
    }
}
