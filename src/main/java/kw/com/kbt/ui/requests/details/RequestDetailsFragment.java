/*
 * Shows one request's details and acts as the view that the presenter fills in. onCreateView binds
 * the layout's views, sets up the voice-note list and starts the audio service, and only then
 * attaches and starts the presenter, which pushes each field through the show and hide methods.
 * onDestroyView stops the service, stops the presenter and unbinds the views, which sets the view
 * fields back to null. Every show and hide method therefore checks its view for null and does
 * nothing after unbinding.
 */
package kw.com.kbt.ui.requests.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.keenfin.audioview.AudioService;

import app.di.component.ComponentTag;

import app.util.Logger;

import java.util.List;

import kw.com.kbt.R;

public class RequestDetailsFragment extends Fragment implements ComponentTag, RequestDetailsView {
    /**
     * Holds the latest voice-note list so that an adapter created later starts with it; it is null
     * until showVoiceNotes runs.
     */
    private List<String> voiceNotes;
    private VoiceNotesAdapter voiceNotesAdapter;

    RtlViewPager itemsPager;
    AppCompatTextView statusTV;
    AppCompatTextView titleTV;
    AppCompatTextView urgentTV;
    AppCompatTextView detailsTV;
    AppCompatTextView responseTimeTV;
    AppCompatTextView durationTV;
    AppCompatTextView replyTV;
    AppCompatTextView deadlineTV;
    RecyclerView voiceNotesRecycler;
    AppCompatTextView whyUrgentTV;
    Group pagerGroup;
    Group voiceGroup;
    Group urgentGroup;
    /**
     * Set from outside through the members injector, and it must be in place before onCreateView,
     * which calls it.
     */
    RequestDetailsPresenter presenter;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs the screen only on a fresh creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            Logger.logScreen(RequestDetailsFragment.class.getSimpleName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_request_details, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Without a context or a recycler no adapter is created, and showVoiceNotes then only
        // stores the list.
        if (getContext() != null && voiceNotesRecycler != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            voiceNotesRecycler.setLayoutManager(linearLayoutManager);
            voiceNotesAdapter = new VoiceNotesAdapter(voiceNotes);
            voiceNotesRecycler.setAdapter(voiceNotesAdapter);
        }

        // Starts the audio playback service with an explicit start action; the matching stop is in
        // onDestroyView.
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), AudioService.class);
            intent.setAction("AudioService.START");
            getContext().startService(intent);
        }

        // Attach must come before start, since the presenter renders only when it holds a view.
        presenter.attachView(this);
        presenter.start();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops the service started in onCreateView.
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), AudioService.class);
            getContext().stopService(intent);
        }

        presenter.stop();
        // Unbinding nulls every bound view field, so later presenter calls have no effect.
        unbinder.unbind();
    }

    @Override
    public void showTitle(String title) {
        if (titleTV != null) {
            titleTV.setText(title);
        }
    }

    @Override
    public void showDetails(String details) {
        if (detailsTV != null) {
            detailsTV.setText(details);
        }
    }

    @Override
    public void showStatus(int resBg, int resText) {
        if (statusTV != null) {
            statusTV.setBackgroundResource(resBg);
            statusTV.setText(resText);
        }
    }

    @Override
    public void showUrgentText(int resText) {
        if (urgentTV != null) {
            urgentTV.setText(resText);
        }
    }

    @Override
    public void showResponseTime(String responseTime) {
        if (responseTimeTV != null) {
            responseTimeTV.setText(responseTime);
        }
    }

    @Override
    public void showDuration(String duration) {
        if (durationTV != null) {
            durationTV.setText(duration);
        }
    }

    @Override
    public void showReply(String reply) {
        if (replyTV != null) {
            replyTV.setText(reply);
        }
    }

    @Override
    public void showDeadline(String deadline) {
        if (deadlineTV != null) {
            deadlineTV.setText(deadline);
        }
    }

    @Override
    public void showVoiceNotes(List<String> urls) {
        // Stores the list even when there is no adapter, so it is kept for the adapter that
        // onCreateView creates.
        voiceNotes = urls;
        if (voiceNotesAdapter != null) {
            voiceNotesAdapter.setVoiceNotes(urls);
        }
    }

    @Override
    public void hideVoice() {
        if (voiceGroup != null) {
            voiceGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPagerImages(List<String> urls) {
        if (itemsPager != null) {
            // Each call replaces the pager's adapter with a new one over the given list, whose
            // first entry is the video slot.
            ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(urls);
            itemsPager.setAdapter(imagePagerAdapter);
        }
    }

    @Override
    public void hidePager() {
        if (pagerGroup != null) {
            pagerGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWhyUrgent(String importantReason) {
        if (whyUrgentTV != null) {
            whyUrgentTV.setText(importantReason);
        }
    }

    @Override
    public void hideUrgent() {
        if (urgentGroup != null) {
            urgentGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideStatus() {
        if (statusTV != null) {
            statusTV.setVisibility(View.GONE);
        }
    }
}
