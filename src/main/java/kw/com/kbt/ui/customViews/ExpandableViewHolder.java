/*
 * Base for group rows of ExpandableAdapter. The adapter calls setExpanded while binding, and
 * onExpanded or onCollapsed after a tap toggles the group.
 */
package kw.com.kbt.ui.customViews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder {

    public ExpandableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void  onCollapsed();
    public abstract void  onExpanded();

    public abstract void setExpanded(boolean expanded);
}
