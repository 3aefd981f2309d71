/*
 * Shows a user's requests in a RecyclerView, one row per Request with a screenshot thumbnail, a
 * coloured status label, the subject and an urgency label. The list reference is shared with the
 * fragment and replaced through setRequests, which redraws every row. A row click reports its
 * adapter position to the fragment, which forwards it to the presenter.
 */
package kw.com.kbt.ui.requests;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.requests.Request;
import kw.com.kbt.utils.enums.Statuses;

public class RequestsAdapter extends RecyclerView.Adapter<RequestsAdapter.ViewHolderServices> {

    private RequestsFragment fragment;
    /**
     * May be null before the first load; getItemCount then reports zero, so no row is bound.
     */
    private List<Request> requests;

    RequestsAdapter(List<Request> requestsList, RequestsFragment fragment) {
        requests = requestsList;
        this.fragment = fragment;
    }

    @Override
    public ViewHolderServices onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_request, parent, false);
        return new ViewHolderServices(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderServices holder, int position) {
        // Guards against a null list or a position past the end of a list that was replaced.
        if (requests != null && requests.size() > position) {
            Request request = requests.get(position);

            // Loads only when the first screenshot entry is a non-empty string; only index 0 is
            // checked, so a list of "" followed by a file name falls to the placeholder branch.
            if (holder.image != null && request.getScreenshot() != null && request.getScreenshot().size() > 0
                    && request.getScreenshot().get(0) != null && !request.getScreenshot().get(0).isEmpty()) {

                // The URL is the base from the kbt.media system property, or its default, with the
                // first screenshot name appended; the same drawable is shown while loading and on
                // failure.
                Picasso.get()
                        .load(System.getProperty("kbt.media", "https://media.example/uploaded/requests/") + request.getScreenshot().get(0))
                        .fit()
                        .placeholder(R.drawable.contact_form)
                        .error(R.drawable.contact_form)
                        .into(holder.image);
            } else if (holder.image != null) {
                // A recycled holder may still have a pending load from an earlier row; cancelling
                // it keeps that load from replacing the placeholder set next.
                Picasso.get().cancelRequest(holder.image);
                holder.image.setImageResource(R.drawable.contact_form);
            }

            // Each branch sets both background and text, so a recycled row never keeps the
            // previous row's look; a status matching none of the four values hides the label.
            if (holder.status != null) {
                holder.status.setVisibility(View.VISIBLE);
                if (request.getStatus() == Statuses.WAITING.getValue()) {
                    holder.status.setBackgroundResource(R.drawable.report_waiting_bg);
                    holder.status.setText(R.string.waiting);
                } else if (request.getStatus() == Statuses.REFUSED.getValue()) {
                    holder.status.setBackgroundResource(R.drawable.report_refused_bg);
                    holder.status.setText(R.string.refused);
                } else if (request.getStatus() == Statuses.UNDERWAY.getValue()) {
                    holder.status.setBackgroundResource(R.drawable.report_underway_bg);
                    holder.status.setText(R.string.underway);
                } else if (request.getStatus() == Statuses.DONE.getValue()) {
                    holder.status.setBackgroundResource(R.drawable.report_done_bg);
                    holder.status.setText(R.string.request_done);
                } else {
                    holder.status.setVisibility(View.GONE);
                }
            }

            if (holder.title != null) {
                holder.title.setText(request.getSubject());
            }

            if (holder.urgent != null) {
                // Only 1 counts as urgent; 0, 2 or any other value shows the not-urgent text.
                int important = request.getImportant();
                holder.urgent.setText(important == 1 ? R.string.urgent : R.string.not_urgent);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (requests != null)
            return requests.size();
        else
            return 0;
    }

    /**
     * Swaps in the new list and redraws all rows at once, with no per-item change notices.
     */
    void setRequests(List<Request> requestsList) {
        requests = requestsList;
        notifyDataSetChanged();
    }

    class ViewHolderServices extends RecyclerView.ViewHolder {

        AppCompatImageView image;
        AppCompatTextView status;
        AppCompatTextView title;
        AppCompatTextView urgent;

        ViewHolderServices(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The position passed on may be RecyclerView.NO_POSITION (-1) if the row is not currently
         * laid out, such as right after a data change.
         */
        @OnClick
        void requestClicked() {
            fragment.onRequestClicked(getAdapterPosition());
        }

    }
}
