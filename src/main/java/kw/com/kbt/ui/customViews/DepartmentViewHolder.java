package kw.com.kbt.ui.customViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kw.com.kbt.R;

public class DepartmentViewHolder extends ExpandableViewHolder {

    AppCompatImageView arrowImage;

    AppCompatTextView titleText;

    AppCompatImageView departmentImage;

    public DepartmentViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_department, null));
        e.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        arrowImage = e.findViewById(R.id.iv_arrow);

        titleText = e.findViewById(R.id.tv_title);
        departmentImage = e.findViewById(R.id.iv_department_image);
    }

    @Override
    public void onExpanded() {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            c.d.a.a_2.a(arrowImage, (float) animation.getAnimatedValue() * 180);
            arrowImage.postInvalidate();
        });
        animator.start();
    }


    @Override
    public void onCollapsed() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            c.d.a.a_2.a(arrowImage, (float) animation.getAnimatedValue() * 180);
            arrowImage.postInvalidate();
        });
        animator.start();
    }

    public void loadImage(String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            RequestCreator image = Picasso.b().load(imageUrl);
            image.b();
            image.b(R.drawable.contact_form);
            image.a(R.drawable.contact_form);
            image.into(departmentImage);
        }
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setExpanded(boolean expended) {
        c.d.a.a_2.a(arrowImage, expended ? 180 : 0);
    }
}
