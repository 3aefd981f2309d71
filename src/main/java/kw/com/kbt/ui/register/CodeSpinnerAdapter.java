/*
 * Adapts a list of phone codes for a drop-down. Each row shows the code's name in one text view,
 * and recycled rows are reused through a holder stored in the view's tag.
 */
package kw.com.kbt.ui.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.codes.Code;

public class CodeSpinnerAdapter extends ArrayAdapter<Code> {

    public CodeSpinnerAdapter(Context context, int resource, List<Code> codes) {
        super(context, resource, codes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return buildView(convertView, position, parent);
    }

    /**
     * A recycled convertView already carries its holder in its tag, so only new rows are inflated
     * and have their label looked up. Rows whose item is null keep their old text.
     */
    private View buildView(View convertView, int position, ViewGroup parent) {
        CodeViewHolder holder;
        Code item = getItem(position);

        if (convertView == null) {
            holder = new CodeViewHolder();
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                convertView = inflater.inflate(R.layout.item_spinner, parent, false);
                holder.label = convertView.findViewById(R.id.tv_spinner);
                convertView.setTag(holder);
            }
        } else {
            holder = (CodeViewHolder) convertView.getTag();
        }

        if (item != null) {
            holder.label.setText(item.getName());
        }

        return convertView;
    }

    /**
     * Caches the row's label view, so findViewById runs once for each inflated row.
     */
    class CodeViewHolder {

        AppCompatTextView label;

        CodeViewHolder() {
        }
    }
}
