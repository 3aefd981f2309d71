/*
 * Binds the request details layout's views to the fragment's fields and clears them again. The
 * constructor looks up each id and casts it to the field's type, failing when a required view is
 * missing; the string names the field for that error. unbind nulls the same fields, which is why
 * the fragment checks each one for null.
 */
package kw.com.kbt.ui.requests.details;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.duolingo.open.rtlviewpager.RtlViewPager;

import kw.com.kbt.R;

public class RequestDetailsFragment_ViewBinding implements Unbinder {
    private RequestDetailsFragment target;

    /**
     * Called with the fragment and its inflated root view, and every lookup searches inside that
     * root.
     */
    public RequestDetailsFragment_ViewBinding(RequestDetailsFragment target, View source) {
        this.target = target;

        target.itemsPager = Utils.findRequiredViewAsType(source, R.id.pager_images, "field 'itemsPager'", RtlViewPager.class);
        target.statusTV = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTV'", AppCompatTextView.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTV'", AppCompatTextView.class);
        target.urgentTV = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'urgentTV'", AppCompatTextView.class);
        target.detailsTV = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'detailsTV'", AppCompatTextView.class);
        target.responseTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_response_time, "field 'responseTimeTV'", AppCompatTextView.class);
        target.durationTV = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'durationTV'", AppCompatTextView.class);
        target.replyTV = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'replyTV'", AppCompatTextView.class);
        target.deadlineTV = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'deadlineTV'", AppCompatTextView.class);
        target.voiceNotesRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_voice_notes, "field 'voiceNotesRecycler'", RecyclerView.class);
        target.whyUrgentTV = Utils.findRequiredViewAsType(source, R.id.tv_why_urgent, "field 'whyUrgentTV'", AppCompatTextView.class);
        // The groups bound here let the fragment hide the pager, voice and urgency sections as
        // whole blocks.
        target.pagerGroup = Utils.findRequiredViewAsType(source, R.id.group_pager, "field 'pagerGroup'", Group.class);
        target.voiceGroup = Utils.findRequiredViewAsType(source, R.id.group_voice, "field 'voiceGroup'", Group.class);
        target.urgentGroup = Utils.findRequiredViewAsType(source, R.id.group_urgent, "field 'urgentGroup'", Group.class);
    }

    @Override
    public void unbind() {
        RequestDetailsFragment target = this.target;
        // A second unbind throws, because the target reference is cleared on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops every reference to the views, so the fragment holds none after its view is
        // destroyed.
        target.itemsPager = null;
        target.statusTV = null;
        target.titleTV = null;
        target.urgentTV = null;
        target.detailsTV = null;
        target.responseTimeTV = null;
        target.durationTV = null;
        target.replyTV = null;
        target.deadlineTV = null;
        target.voiceNotesRecycler = null;
        target.whyUrgentTV = null;
        target.pagerGroup = null;
        target.voiceGroup = null;
        target.urgentGroup = null;
    }
}
