/*
 * Shows departments as expandable groups whose children are their services, using the department
 * list handed in by ServicesFragment. A group row is filled from a Gson copy of its department:
 * getDepartmentJson serializes it and bindGroupViewHolder parses it back. A child row shows the
 * service image and name and writes its own group and child indices as text into the position
 * view. When the row is clicked, the holder parses that text back and passes the pair to the
 * fragment.
 */
package kw.com.kbt.ui.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import com.squareup.picasso.RequestCreator;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.services.Department;
import kw.com.kbt.model.services.Service;
import kw.com.kbt.ui.customViews.DepartmentViewHolder;
import kw.com.kbt.ui.customViews.ExpandableAdapter;

import timber.log.Timber;

public class DepartmentsAdapter extends ExpandableAdapter<DepartmentsAdapter.ChildViewHolder, DepartmentViewHolder, String, String> {

    /**
     * Receives the [group, child] index pair when a service row is clicked.
     */
    private ServicesFragment fragment;
    /**
     * May be null before the first load, in which case every count below is 0.
     */
    private List<Department> departments;
    private Gson gson = new Gson();

    /**
     * The fragment passes its cached list, which is still null if no response has arrived yet.
     */
    DepartmentsAdapter(List<Department> departments, ServicesFragment fragment) {
        this.departments = departments;
        this.fragment = fragment;
    }

    @Override
    protected DepartmentViewHolder createGroupViewHolder(ViewGroup parent) {
        return new DepartmentViewHolder(parent.getContext());
    }

    /**
     * Replaces the whole list and redraws every row, because no finer change notification is
     * available.
     */
    void setDepartments(List<Department> departments) {
        this.departments = departments;
        notifyDataSetChanged();
    }

    @Override
    public void bindGroupViewHolder(DepartmentViewHolder holder, int groupPosition) {
        super.bindGroupViewHolder(holder, groupPosition);
        try {
            // The department goes to JSON and back, so the holder gets a fresh Department object.
            // A null parse result leaves the row unbound, and malformed JSON is only logged.
            Department department = gson.fromJson(getDepartmentJson(groupPosition), Department.class);
            if (department != null) {
                holder.setTitle(department.getName());
                holder.loadImage(department.getImg());
            }
        } catch (com.google.gson.JsonSyntaxException e) {
            Timber.e(e);
        }
    }

    @Override
    public void bindChildViewHolder(ChildViewHolder holder, int groupPosition, int childIndex) {
        super.bindChildViewHolder(holder, groupPosition, childIndex);
        // Binds only when the group index is in range, the group and its service list exist and
        // the child index is within that list. Otherwise the recycled row keeps whatever it showed
        // before.
        if (departments != null && groupPosition < departments.size() && departments.get(groupPosition) != null &&
                departments.get(groupPosition).getServices() != null &&
                childIndex < departments.get(groupPosition).getServices().size()) {
            try {
                Service service = departments.get(groupPosition).getServices().get(childIndex);
                if (service != null) {
                    if (holder.image != null && service.getImg() != null && !service.getImg().isEmpty()) {
                        // fit() scales the image to the view's size, and the same drawable shows
                        // while loading and on failure.
                        RequestCreator request = com.squareup.picasso.Picasso.get().load(service.getImg());
                        request.fit();
                        request.placeholder(R.drawable.contact_form);
                        request.error(R.drawable.contact_form);
                        request.into(holder.image);
                    }
                    if (holder.title != null) {
                        holder.title.setText(service.getName());
                    }
                    if (holder.position != null) {
                        // "group|child" indices, read back when the item is clicked
                        String pos = String.valueOf(groupPosition) + "|" + String.valueOf(childIndex);
                        holder.position.setText(pos);
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public int getChildViewType(int groupPosition, int childIndex) {
        // There is only one child layout, so createChildViewHolder never looks at viewType.
        return 1;
    }

    @Override
    protected ChildViewHolder createChildViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public int getGroupCount() {
        if (departments != null) {
            return departments.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getChildCount(int groupPosition) {
        // A missing group or a null service list gives 0 children instead of throwing.
        if (departments != null && groupPosition < departments.size() && departments.get(groupPosition) != null &&
                departments.get(groupPosition).getServices() != null) {
            return departments.get(groupPosition).getServices().size();
        } else {
            return 0;
        }
    }

    public String getDepartmentJson(int groupPosition) {
        // Only the upper bound is checked here. An out-of-range index returns an empty string,
        // which bindGroupViewHolder then tries to parse.
        if (departments != null && groupPosition < departments.size()) {
            return gson.toJson(departments.get(groupPosition));
        }
        return "";
    }

    /**
     * It is an inner class, not static, so a click can reach the adapter's fragment.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView image;
        AppCompatTextView title;
        AppCompatTextView position;

        ChildViewHolder(View itemView) {
            super(itemView);
            // Runs DepartmentsAdapter$ChildViewHolder_ViewBinding, which fills image, title and
            // position and installs the click listeners.
            ButterKnife.bind(this, itemView);
        }

        /**
         * For example, the text "4|1" is split on an escaped pipe, because split takes a regex,
         * into "4" and "1", and the fragment receives {4, 1}.
         */
        private void selectService(String pos) {
            if (!pos.isEmpty() && pos.contains("|")) {
                String[] posParts = pos.split("\\|");
                fragment.selectService(new int[]{Integer.parseInt(posParts[0]), Integer.parseInt(posParts[1])});
            }
        }

        /**
         * Reads whatever the last bindChildViewHolder wrote, so the indices always match the row's
         * current binding.
         */
        void serviceClicked() {
            if (position != null && position.getText() != null) {
                selectService(position.getText().toString());
            }
        }
    }
}
