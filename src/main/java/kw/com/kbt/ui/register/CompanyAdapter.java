/*
 * Feeds a list of Company objects to a spinner-style list, showing each company's name in an
 * inflated row. The row's text view is cached in a ViewHolder stored as the view tag, so recycled
 * rows skip findViewById.
 */
package kw.com.kbt.ui.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.companies.Company;

public class CompanyAdapter extends ArrayAdapter<Company> {

    CompanyAdapter(@NonNull final Context context, @LayoutRes final int resId, @NonNull final List<Company> companies) {
        super(context, resId, companies);
    }


    /**
     * Reuses the passed row when there is one and reads its ViewHolder back from the tag.
     * Otherwise it inflates item_spinner without attaching it to the parent and stores a new
     * holder. A null item leaves the row's previous text in place.
     */
    private View bindView(View view, final int position, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        final Company item = getItem(position);

        if (view == null) {
            viewHolder = new ViewHolder();
            final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                view = layoutInflater.inflate(R.layout.item_spinner, viewGroup, false);
                viewHolder.nameText = view.findViewById(R.id.tv_spinner);

                view.setTag(viewHolder);
            }
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        if (item != null) {
            viewHolder.nameText.setText(item.getName());
        }
        return view;
    }

    @Override
    public View getView(final int position, final View view, final ViewGroup viewGroup) {
        return bindView(view, position, viewGroup);
    }

    class ViewHolder {
        AppCompatTextView nameText;
    }
}
