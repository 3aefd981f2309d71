package kw.com.kbt.ui.customViews;

import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Flattens groups and their children into one list. Each group takes one row, and an expanded
 * group also takes one row per child. Group rows use view type 0, and child rows use the type
 * returned by getChildViewType.
 */
public abstract class ExpandableAdapter<CVH extends RecyclerView.ViewHolder, GVH extends RecyclerView.ViewHolder, C, G> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keyed by group index. Groups with no entry count as collapsed.
     */
    SparseBooleanArray expandedGroups = new SparseBooleanArray();

    private OnChildClickListener itemClickListener;

    @Override
    public int getItemCount() {
        int count = 0;
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            count = isGroupExpanded(i) ? count + getChildCount(i) + 1 : count + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            if (position <= 0 || isGroupExpanded(i)) {
                if (position > 0 && isGroupExpanded(i)) {
                    position--;
                    if (position < getChildCount(i)) {
                        return getChildViewType(i, position);
                    }
                    position -= getChildCount(i);
                } else if (position == 0) {
                    return 0;
                }
            } else {
                position--;
            }
        }
        // A position past the last row ends the walk here.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Child view types must be 1 or more, or child rows would get a group holder.
        if (viewType == 0) return createGroupViewHolder(parent);
        return createChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            if (position <= 0 || isGroupExpanded(i)) {
                if (position > 0 && isGroupExpanded(i)) {
                    position--;
                    if (position < getChildCount(i)) {
                        bindChildViewHolder((CVH) holder, i, position);
                        return;
                    }
                    position -= getChildCount(i);
                } else if (position == 0) {
                    bindGroupViewHolder((GVH) holder, i);
                    return;
                }
            } else {
                position--;
            }
        }
        throw new IndexOutOfBoundsException();
    }

    /***
     * Create new {@link RecyclerView.ViewHolder} for a group item.
     *
     * @param parent {@link ViewGroup} to inflate the new {@link RecyclerView.ViewHolder}.
     * @return A new instance of {@link RecyclerView.ViewHolder}.
     */
    protected abstract GVH createGroupViewHolder(ViewGroup parent);
    /***
     * Create new {@link RecyclerView.ViewHolder} for a child item.
     *
     * @param parent    {@link ViewGroup} to inflate the new {@link RecyclerView.ViewHolder}.
     * @param viewType  A viewType to inflate the correct {@link RecyclerView.ViewHolder} for each item.
     * @return A new instance of {@link RecyclerView.ViewHolder}.
     */
    protected abstract CVH createChildViewHolder(ViewGroup parent, int viewType);

    /***
     * Bind data to {@link RecyclerView.ViewHolder}, called when a new {@link RecyclerView.ViewHolder}
     * is bound to an item.
     *
     * @param holder        A {@link RecyclerView.ViewHolder} instance.
     * @param groupPosition     The position of the group, according to {{@link #getGroupCount()}
     */
    public void bindGroupViewHolder(GVH holder, int groupPosition) {
        if (holder instanceof ExpandableViewHolder) {
            ExpandableViewHolder expandableViewHolder = (ExpandableViewHolder) holder;
            expandableViewHolder.setExpanded(isGroupExpanded(groupPosition));
        }
        holder.itemView.setOnClickListener(v -> {
            if (isGroupExpanded(groupPosition)){
                collapseGroup(groupPosition);
                if (holder instanceof ExpandableViewHolder){
                    ((ExpandableViewHolder) holder).onCollapsed();
                }
            }else{
                expandGroup(groupPosition);
                if (holder instanceof ExpandableViewHolder){
                    ((ExpandableViewHolder) holder).onExpanded();
                }
            }
        });
    }

    /***
     * Bind data to {@link RecyclerView.ViewHolder}, called when a new {@link RecyclerView.ViewHolder}
     * is bound to an item.
     *
     * @param holder                {@link RecyclerView.ViewHolder} instance.
     * @param groupPosition
     * @param childPosition         The position of the item, according to {{@link #getChildCount(int)}
     */
    public void bindChildViewHolder(CVH holder, int groupPosition, int childPosition) {
        holder.itemView.setOnClickListener(
                view -> {
                    // With no listener set, clicks on child rows do nothing.
                    if (itemClickListener !=null){
                        itemClickListener.onChildClick(groupPosition, childPosition);
                    }
                }
        );
    }

    /**
     * startPosition is the flat index of this group's header row. Example: group 0 expanded with 3
     * children. For group 2 that gives 1 + 3 + 1 = 5, so its children start at 6.
     */
    public void collapseGroup(int position) {
        // Collapsing a group that is already collapsed does nothing, so no removal is reported for
        // rows that are not shown.
        if (!isGroupExpanded(position)) return;
        int startPosition = 0;
        for (int i = 0; i < position; i++) {
            startPosition++;
            if (isGroupExpanded(i)) {
                startPosition += getChildCount(i);
            }
        }
        notifyItemRangeRemoved(startPosition + 1, getChildCount(position));
        expandedGroups.put(position, false);
    }

    public void expandGroup(int position) {
        // Expanding a group that is already expanded does nothing, so its rows are never reported
        // as inserted twice.
        if (isGroupExpanded(position)) return;
        int startPosition = 0;
        for (int i = 0; i < position; i++) {
            startPosition++;
            if (isGroupExpanded(i)) {
                startPosition += getChildCount(i);
            }
        }
        notifyItemRangeInserted(startPosition + 1, getChildCount(position));
        expandedGroups.put(position, true);
    }

    boolean isGroupExpanded(int position) {
        // SparseBooleanArray returns false for missing keys, so every group starts collapsed.
        return expandedGroups.get(position);
    }

    /***
     * @param groupPosition
     * @param childPosition
     * @return childViewType, Equal or greater than 1.
     */
    public abstract int getChildViewType(int groupPosition, int childPosition);

    /***
     * @return Returns the number of groups for this adapter.
     */
    public abstract int getGroupCount();

    /***
     * Returns the number of children in the group specified by the {@code groupPosition}. This value
     * may be any integer >= 0.
     *
     * @param groupPosition the position of the group for which the children count should be returned
     * @return the children count in the specified group
     */
    public abstract int getChildCount(int groupPosition);
}
