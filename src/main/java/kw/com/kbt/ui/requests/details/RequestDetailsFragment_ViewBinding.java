package kw.com.kbt.ui.requests.details;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.c_2;

import com.duolingo.open.rtlviewpager.RtlViewPager;

import kw.com.kbt.R;

public class RequestDetailsFragment_ViewBinding implements Unbinder {
    private RequestDetailsFragment target;

    public RequestDetailsFragment_ViewBinding(RequestDetailsFragment target, View source) {
        this.target = target;

        target.itemsPager = c_2.b(source, R.id.pager_images, "field 'itemsPager'", RtlViewPager.class);
        target.statusTV = c_2.b(source, R.id.tv_status, "field 'statusTV'", AppCompatTextView.class);
        target.titleTV = c_2.b(source, R.id.tv_title, "field 'titleTV'", AppCompatTextView.class);
        target.urgentTV = c_2.b(source, R.id.tv_urgent, "field 'urgentTV'", AppCompatTextView.class);
        target.detailsTV = c_2.b(source, R.id.tv_details, "field 'detailsTV'", AppCompatTextView.class);
        target.responseTimeTV = c_2.b(source, R.id.tv_response_time, "field 'responseTimeTV'", AppCompatTextView.class);
        target.durationTV = c_2.b(source, R.id.tv_duration, "field 'durationTV'", AppCompatTextView.class);
        target.replyTV = c_2.b(source, R.id.tv_reply, "field 'replyTV'", AppCompatTextView.class);
        target.deadlineTV = c_2.b(source, R.id.tv_deadline, "field 'deadlineTV'", AppCompatTextView.class);
        target.voiceNotesRecycler = c_2.b(source, R.id.recycler_voice_notes, "field 'voiceNotesRecycler'", RecyclerView.class);
        target.whyUrgentTV = c_2.b(source, R.id.tv_why_urgent, "field 'whyUrgentTV'", AppCompatTextView.class);
        target.pagerGroup = c_2.b(source, R.id.group_pager, "field 'pagerGroup'", Group.class);
        target.voiceGroup = c_2.b(source, R.id.group_voice, "field 'voiceGroup'", Group.class);
        target.urgentGroup = c_2.b(source, R.id.group_urgent, "field 'urgentGroup'", Group.class);
    }

    @Override
    public void unbind() {
        RequestDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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
