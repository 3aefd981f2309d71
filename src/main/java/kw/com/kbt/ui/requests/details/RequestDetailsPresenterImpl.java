/*
 * Turns the stored request JSON into calls on the details view. start parses the JSON with Gson
 * into a Request. It then binds media, status, title, urgency, text fields, dates, voice notes and
 * the urgency reason in that order, showing each value or hiding its section. attachView must run
 * first, because with no view, start and every bind step do nothing. Only malformed JSON is caught
 * and logged.
 */
package kw.com.kbt.ui.requests.details;

import com.google.gson.JsonSyntaxException;

import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import kw.com.kbt.R;
import kw.com.kbt.model.requests.Request;
import kw.com.kbt.utils.enums.Statuses;

import timber.log.Timber;

public class RequestDetailsPresenterImpl implements RequestDetailsPresenter {
    private RequestDetailsView view;
    private RequestJsonSource jsonSource;
    private com.google.gson.Gson gson = new com.google.gson.Gson();

    RequestDetailsPresenterImpl(RequestJsonSource jsonSource) {
        this.jsonSource = jsonSource;
    }

    @Override
    public void start() {
        if (view != null) {
            try {
                Request request = gson.fromJson(jsonSource.getJson(), Request.class);
                // Logs the parsed request re-serialised, which shows only the fields that Gson
                // mapped.
                Timber.d(gson.toJson(request));

                bindImages(request);
                bindStatus(request);
                view.showTitle(request.getSubject());

                // Only an important value of 1 counts as urgent; 0, 2 or any other number reads as
                // not urgent.
                if (request.getImportant() == 1) {
                    view.showUrgentText(R.string.urgent);
                } else {
                    view.showUrgentText(R.string.not_urgent);
                }

                view.showDetails(request.getRequest());

                // Response time and deadline are each shown only when present. Duration needs both
                // plus a context, so a request with only a start gets no duration.
                if (request.getStartTask() != null) {
                    view.showResponseTime(UiHelper.formatDate(request.getStartTask()));
                }

                if (request.getEndTask() != null) {
                    view.showDeadline(UiHelper.formatDate(request.getEndTask()));
                }

                if (request.getStartTask() != null && request.getEndTask() != null && view.getContext() != null) {
                    view.showDuration(UiHelper.formatDuration(request.getStartTask(), request.getEndTask(), view.getContext()));
                }

                if (request.getReply() != null) {
                    view.showReply(request.getReply());
                }

                bindVoice(request);
                bindImportantReason(request);
            } catch (JsonSyntaxException e) {
                Timber.e(e);
            }
        }
    }

    private void bindStatus(Request request) {
        if (view != null) {
            // Each matched status returns early; a null or unknown status falls through to hiding
            // the status label.
            if (request.getStatus() != null) {
                if (request.getStatus() == Statuses.WAITING.getValue()) {
                    view.showStatus(R.drawable.report_waiting_reverse_bg, R.string.waiting);
                    return;
                } else if (request.getStatus() == Statuses.REFUSED.getValue()) {
                    view.showStatus(R.drawable.report_refused_reverse_bg, R.string.refused);
                    return;
                } else if (request.getStatus() == Statuses.UNDERWAY.getValue()) {
                    view.showStatus(R.drawable.report_underway_reverse_bg, R.string.underway);
                    return;
                } else if (request.getStatus() == Statuses.DONE.getValue()) {
                    view.showStatus(R.drawable.report_done_reverse_bg, R.string.request_done);
                    return;
                }
            }

            view.hideStatus();
        }
    }

    private void bindVoice(Request request) {
        if (view != null) {
            // An empty list hides the voice section just as a null list does.
            if (request.getVoice() != null && request.getVoice().size() > 0) {
                view.showVoiceNotes(request.getVoice());
            } else {
                view.hideVoice();
            }
        }
    }

    private void bindImages(Request request) {
        if (view != null) {
            // The video always takes the first slot, even when there is none.
            List<String> images = new ArrayList<>();
            images.add(request.getVideo());

            if (request.getScreenshot() != null && request.getScreenshot().size() > 0) {
                images.addAll(request.getScreenshot());
            }

            // Because the video slot is always present, size 1 means video only: [v] shows the
            // pager, [null] hides it, and [null, a] shows one image page.
            if (images.size() > 1 || (images.size() == 1 && images.get(0) != null)) {
                view.showPagerImages(images);
            } else {
                view.hidePager();
            }
        }
    }

    private void bindImportantReason(Request request) {
        if (view != null) {
            // An empty reason hides the urgency section just as a null one does.
            if (request.getImportantReason() != null && !request.getImportantReason().isEmpty()) {
                view.showWhyUrgent(request.getImportantReason());
            } else {
                view.hideUrgent();
            }
        }
    }

    @Override
    public void attachView(RequestDetailsView view) {
        this.view = view;
    }

    /**
     * Nothing is released here, and the view reference is kept after stop.
     */
    @Override
    public void stop() {

    }
}
