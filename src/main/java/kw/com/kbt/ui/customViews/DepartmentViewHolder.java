/*
 * Row view for a group in an expandable list. It shows a title, an image loaded by URL, and an
 * arrow whose rotation reflects whether the group is open. ExpandableAdapter calls setExpanded
 * when binding, which sets the arrow at once for the group's current state. After a tap toggles
 * the group, the adapter calls onExpanded or onCollapsed, which animate the arrow between 0 and
 * 180 degrees.
 */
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

import com.nineoldandroids.view.ViewHelper;

import kw.com.kbt.R;

public class DepartmentViewHolder extends ExpandableViewHolder {

    AppCompatImageView arrowImage;

    AppCompatTextView titleText;

    AppCompatImageView departmentImage;

    public DepartmentViewHolder(Context context) {
        // The view is inflated with no parent, so the layout root's params are not applied. The
        // next line gives it full width and content height for RecyclerView.
        super(View.inflate(context, R.layout.item_department, null));
        itemView.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        arrowImage = itemView.findViewById(R.id.iv_arrow);

        titleText = itemView.findViewById(R.id.tv_title);
        departmentImage = itemView.findViewById(R.id.iv_department_image);
    }

    @Override
    public void onCollapsed() {
        // Animates a fraction from 1 to 0 over 200 ms, slowing toward the end. Multiplied by 180,
        // this turns the arrow from 180 back to 0 degrees; a fraction of 0.5 gives 90 degrees.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            ViewHelper.setRotation(arrowImage, (float) animation.getAnimatedValue() * 180);
            arrowImage.postInvalidate();
        });
        animator.start();
    }


    @Override
    public void onExpanded() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            ViewHelper.setRotation(arrowImage, (float) animation.getAnimatedValue() * 180);
            arrowImage.postInvalidate();
        });
        animator.start();
    }

    public void loadImage(String imageUrl) {
        // A null or empty URL leaves the image view untouched. Otherwise Picasso scales the image
        // to the view's size and shows contact_form while loading and on failure.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            RequestCreator image = Picasso.get().load(imageUrl);
            image.fit();
            image.placeholder(R.drawable.contact_form);
            image.error(R.drawable.contact_form);
            image.into(departmentImage);
        }
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Sets the rotation instantly to the end value of the animations, so a rebound holder
        // shows the correct arrow before any tap.
        ViewHelper.setRotation(arrowImage, expanded ? 180 : 0);
    }
}
