/*
 * ExpandableAdapter calls this with the group and child indexes when a child row is tapped.
 */
package kw.com.kbt.ui.customViews;

public interface OnChildClickListener {
    void onChildClick(int groupPosition, int childPosition);
}
