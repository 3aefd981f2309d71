package kw.com.kbt.ui.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import c.c.b.f_2;

import com.squareup.picasso.x;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.services.Department;
import kw.com.kbt.model.services.Service;
import kw.com.kbt.ui.customViews.DepartmentViewHolder;
import kw.com.kbt.ui.customViews.ExpandableAdapter;

import n.a.a_2;

public class DepartmentsAdapter extends ExpandableAdapter<DepartmentsAdapter.ChildViewHolder, DepartmentViewHolder, String, String> {

    private ServicesFragment fragment;
    private List<Department> departments;
    private f_2 gson = new f_2();

    DepartmentsAdapter(List<Department> departments, ServicesFragment fragment) {
        this.departments = departments;
        this.fragment = fragment;
    }

    @Override
    protected DepartmentViewHolder createGroupViewHolder(ViewGroup parent) {
        return new DepartmentViewHolder(parent.getContext());
    }

    void setDepartments(List<Department> departments) {
        this.departments = departments;
        d();
    }

    @Override
    public void bindGroupViewHolder(DepartmentViewHolder holder, int flatPosition) {
        super.bindGroupViewHolder(holder, flatPosition);
        try {
            Department department = gson.a(getDepartmentJson(flatPosition), Department.class);
            if (department != null) {
                holder.setTitle(department.getName());
                holder.loadImage(department.getImg());
            }
        } catch (c.c.b.t e) {
            a_2.b(e);
        }
    }

    @Override
    public void bindChildViewHolder(ChildViewHolder holder, int flatPosition, int childIndex) {
        super.bindChildViewHolder(holder, flatPosition, childIndex);
        if (departments != null && flatPosition < departments.size() && departments.get(flatPosition) != null &&
                departments.get(flatPosition).getServices() != null &&
                childIndex < departments.get(flatPosition).getServices().size()) {
            try {
                Service service = departments.get(flatPosition).getServices().get(childIndex);
                if (service != null) {
                    if (holder.image != null && service.getImg() != null && !service.getImg().isEmpty()) {
                        x request = com.squareup.picasso.t.b().a(service.getImg());
                        request.b();
                        request.b(R.drawable.contact_form);
                        request.a(R.drawable.contact_form);
                        request.a(holder.image);
                    }
                    if (holder.title != null) {
                        holder.title.setText(service.getName());
                    }
                    if (holder.position != null) {
                        // "group|child" indices, read back when the item is clicked
                        String pos = String.valueOf(flatPosition) + "|" + String.valueOf(childIndex);
                        holder.position.setText(pos);
                    }
                }
            } catch (Exception e) {
                a_2.b(e);
            }
        }
    }

    @Override
    public int getChildViewType(int groupPosition, int childIndex) {
        return 1;
    }

    @Override
    protected ChildViewHolder createChildViewHolder(ViewGroup parent, int viewType) {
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
        if (departments != null && groupPosition < departments.size() && departments.get(groupPosition) != null &&
                departments.get(groupPosition).getServices() != null) {
            return departments.get(groupPosition).getServices().size();
        } else {
            return 0;
        }
    }

    public String getDepartmentJson(int groupPosition) {
        if (departments != null && groupPosition < departments.size()) {
            return gson.a(departments.get(groupPosition));
        }
        return "";
    }

    class ChildViewHolder extends RecyclerView.d0 {

        AppCompatImageView image;
        AppCompatTextView title;
        AppCompatTextView position;

        ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(this, itemView);
        }

        private void selectService(String pos) {
            if (!pos.isEmpty() && pos.contains("|")) {
                String[] posParts = pos.split("\\|");
                int[] position = new int[]{Integer.parseInt(posParts[0]), Integer.parseInt(posParts[1])};
                fragment.selectService(position);
            }
        }

        void serviceClicked() {
            if (position != null && position.getText() != null) {
                selectService(position.getText().toString());
            }
        }
    }
}
